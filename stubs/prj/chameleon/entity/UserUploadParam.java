// Stand-in for the channel SDK (a sign-in and billing service that can't be had here).
package prj.chameleon.entity;

public class UserUploadParam
{
	private int actionType;
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	private int roleLevel;
	private int career_level;
	private String partyName;
	private int vipLevel;
	private int balance;
	private long roleCreateTime;
	private long roleUpdateTime;

	public void setActionType(int actionType) { this.actionType = actionType; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setServerName(String serverName) { this.serverName = serverName; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
	public void setCareer_level(int career_level) { this.career_level = career_level; }
	public void setPartyName(String partyName) { this.partyName = partyName; }
	public void setVipLevel(int vipLevel) { this.vipLevel = vipLevel; }
	public void setBalance(int balance) { this.balance = balance; }
	public void setRoleCreateTime(long roleCreateTime) { this.roleCreateTime = roleCreateTime; }
	public void setRoleUpdateTime(long roleUpdateTime) { this.roleUpdateTime = roleUpdateTime; }
}
