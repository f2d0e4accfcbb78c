// Stand-in for the channel SDK (a sign-in and billing service that can't be had here).
package prj.chameleon.entity;

public class PayParam
{
	private int realPayMoney;
	private String orderId;
	private String roleId;
	private String roleName;
	private String serverId;
	private String productID;
	private int productCount;
	private String productName;
	private String payInfo;
	private String notifyUrl;

	public void setRealPayMoney(int realPayMoney) { this.realPayMoney = realPayMoney; }
	public void setOrderId(String orderId) { this.orderId = orderId; }
	public void setRoleId(String roleId) { this.roleId = roleId; }
	public void setRoleName(String roleName) { this.roleName = roleName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setProductID(String productID) { this.productID = productID; }
	public void setProductCount(int productCount) { this.productCount = productCount; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setPayInfo(String payInfo) { this.payInfo = payInfo; }
	public void setNotifyUrl(String notifyUrl) { this.notifyUrl = notifyUrl; }
}
