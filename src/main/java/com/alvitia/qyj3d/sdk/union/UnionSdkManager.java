/*
 * Connects the game's ISdkManager calls to the ChannelInterface channel SDK and reports results
 * back to the Unity side through SdkUnityFunction.CBUnity, using named callbacks. initSdk must run
 * first, because its asynchronous callback sets isSdkInited, and most channel-facing methods log
 * and return while that flag is false. Login, logout, payment and exit go to the channel with
 * IDispatcherCb callbacks that turn result codes into Unity callbacks. The role-reporting methods
 * parse a JSON string into a UserUploadParam through GetUploadUserData, stamp an action type on it
 * and upload it. Most activity lifecycle events are passed straight to the matching
 * ChannelInterface method, and several interface methods are empty or return fixed values.
 */
package com.alvitia.qyj3d.sdk.union;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import java.math.BigDecimal;

import com.ijunhai.sdk.common.util.SdkInfo;
import com.ijunhai.sdk.common.util.TimeUtil;
import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.PublicTool;
import com.alvitia.qyj3d.SdkUnityFunction;
import com.alvitia.qyj3d.activity.UnityMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

import prj.chameleon.channelapi.ChannelInterface;
import prj.chameleon.channelapi.IDispatcherCb;
import prj.chameleon.channelapi.cbinding.AccountActionListener;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

public class UnionSdkManager implements ISdkManager
{
	/**
	 * Starts true, so hasExitDialog reports a channel exit dialog until showExitDialog's callback
	 * returns code 26. Nothing sets it back to true.
	 */
	private Boolean _hasExitDialog = true;
	/**
	 * Written only by the initSdk callback. It is read as the guard by login, onLoginVerifyed,
	 * logout, payNew, the *New and exitGameLog/enterServerLog reporters, and showExitDialog.
	 */
	private Boolean isSdkInited = false;
	
	@Override
	public void initSdk(final Activity activity, final Context context)
	{
		// The result arrives asynchronously, so guarded calls made before the callback runs are
		// dropped. A failed init also sets the flag back to false, which disables the guarded
		// methods again even after an earlier success.
		ChannelInterface.init(activity, true, new IDispatcherCb(){
			public void onFinished(final int code, final JSONObject data)
			{
				if(code == 0)
				{
					UnityMainActivity.log("initSdk success");
					isSdkInited = true;
					SdkUnityFunction.CBUnity("InitSdkCallBack","success");
				}
				else
				{
					UnityMainActivity.log("initSdk faild");
					isSdkInited = false;
					SdkUnityFunction.CBUnity("InitSdkCallBack","failure");
				}
			}
		});
	}

	@Override
	public void login(final Activity activity, final Context context,
			final String customInfo)
	{
		// A call made before init succeeds is dropped with only a log line, and Unity receives no
		// LoginSdkCallBack.
		if(!isSdkInited)
		{
			UnityMainActivity.log("login on sdk not inited");
			return;
		}
		
		ChannelInterface.login(activity, new IDispatcherCb(){
			public void onFinished(final int code, final JSONObject data)
			{
				if(code == 0)
				{
			        // If building the payload throws, the exception is caught with nothing done,
			        // so in that case Unity gets no LoginSdkCallBack at all.
			        try
			        {
						// Merges the channel's login data with channel and game ids read from the
						// SDK into one object, for example
						// {"uid":"u1","user_name":"n1","session_id":"s1","channel_id":...,"game_channel_id":...,"game_id":...,"others":...},
						// which Unity receives as a single JSON string.
						JSONObject infoDetail = new JSONObject();
						infoDetail.put("uid", PublicTool.GetJsonValue(data, "uid"));
						infoDetail.put("user_name", PublicTool.GetJsonValue(data, "user_name"));
						infoDetail.put("session_id", PublicTool.GetJsonValue(data, "session_id"));
						infoDetail.put("channel_id", ChannelInterface.getChannelID());
						infoDetail.put("game_channel_id", ChannelInterface.getGameChannelId());
						infoDetail.put("game_id", SdkInfo.getInstance().getGameId());
						infoDetail.put("others", PublicTool.GetJsonValue(data, "others"));
						String loginInfo = infoDetail.toString();
						SdkUnityFunction.CBUnity("LoginSdkCallBack", loginInfo);
			        }
		            catch (Exception ex)
		            {
		            }
				}
				else
				{
					UnityMainActivity.log("登录失败  = " + String.valueOf(code));
					// Failure sends an empty string, so the Unity handler can tell failure from
					// success by the empty payload.
					SdkUnityFunction.CBUnity("LoginSdkCallBack","");
				}
			}
		}
		,new AccountActionListener(){
			// A logout started by the channel itself reaches Unity through the same
			// LogoutSdkCallBack as a logout the game asked for.
			public void onAccountLogout()
			{
				logoutSuccess();
			}
		});		
	}

	@Override
	public void onLoginVerifyed(final Activity activity,final String data)
	{
		if(!isSdkInited)
		{
			UnityMainActivity.log("onLoginVerifyed on sdk not inited");
			return;
		}
		
        try
		{
			// Wraps the verified uid and token as {"code":0,"loginInfo":{"uid":...,"token":...}}
			// for onLoginRsp. If data is not valid JSON, the stack trace is printed and onLoginRsp
			// is not called.
			JSONObject loginJson = new JSONObject();
			JSONObject dataJson = new JSONObject(data);
			loginJson.put("uid", PublicTool.GetJsonValue(dataJson, "uid"));
			loginJson.put("token", PublicTool.GetJsonValue(dataJson, "token"));
			
			JSONObject result = new JSONObject();
			result.put("code", 0);
			result.put("loginInfo", loginJson);

			ChannelInterface.onLoginRsp(result.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void logoutSuccess()
	{
		// Shared by the logout callback and the account listener set up in login, so both paths
		// send Unity the same empty-payload callback.
		UnityMainActivity.log("注销账号成功!");
		SdkUnityFunction.CBUnity("LogoutSdkCallBack","");
	}

	@Override
	public void switchAccount(final Activity activity,final Context context)
	{
	}

	@Override
	public boolean hasLogout()
	{
		// Fixed capability flag: logout is always offered, and account switching
		// (hasSwitchAccount) never is.
		return true;
	}

	@Override
	public void logout(final Activity activity,final Context context)
	{
		if(!isSdkInited)
		{
			UnityMainActivity.log("logout on sdk not inited");
			return;
		}
		
		ChannelInterface.logout(activity, new IDispatcherCb(){
    		public void onFinished(final int code, final JSONObject data)
    		{
    			//22 表示注销成功
    			if(22 == code)
    			{
    				logoutSuccess();
    			}
    		}
    	});
	}

	@Override
	public boolean hasSwitchAccount()
	{
		return false;
	}

	@Override
	public void exitGame()
	{
		// Does not call the channel; it reports exit success to Unity straight away.
		SdkUnityFunction.CBUnity("SdkEitSuccessCallBack","");
	}

	/**
	 * Unlike payNew, pay makes no isSdkInited check, and it reads the order data from positional
	 * comma fields of custom rather than from JSON.
	 */
	@Override
	public void pay(final Activity activity,final Context context,
			final String roleId, final String roleName,
			final String roleLv, final String serverId,
			final String serverName,
			final String amount, final String exchange,
			final String productId, final String productName,
			final String productDesc,final String custom)
	{
		// custom must not be null. Its first field and its fifth field (if present) form
		// callBackInfo, and the seventh field (if present) is notifyUrl. For example
		// "a,b,c,d,o5,f,url" gives callBackInfo "a,o5" and notifyUrl "url", while "a,b" gives "a,"
		// and an empty notifyUrl.
		String[] sArray = custom.split(",");
		String orderId = "";
		if(sArray.length > 4)
		{
			orderId = sArray[4];
		}
		String callBackInfo = sArray[0]+","+orderId;
		
		// Count is amount times exchange, for example 6 * 10 = 60; either may be a decimal, and a
		// fraction of an item is dropped. A non-numeric amount or exchange throws
		// NumberFormatException out of this method.
		int productCount = new BigDecimal(amount).multiply(new BigDecimal(exchange)).intValue();
		// Removes every occurrence of the count's digits from the name. With count 60, "60 Gems"
		// becomes " Gems", and "600 Gems" becomes "0 Gems" because digits inside other numbers are
		// cut too.
		String productNameNew = productName.replace(productCount+"", "");
		// The amount is converted to hundredths, for example "6" becomes 600 and "6.5" 650.
		int PayMoney = new BigDecimal(amount).movePointRight(2).intValue();
		//后台的回调地址
		String notifyUrl = "";
		if(sArray.length > 6)
		{
			notifyUrl = sArray[6];
		}
				
		// Uses the positional overload of buy. The callback sends "suc" or "err" together with the
		// numeric code to SDKPayResultCallBack.
		ChannelInterface.buy(activity,callBackInfo,roleId,roleName,
				serverId,productNameNew,productId,productDesc,
				productCount,PayMoney,notifyUrl,new IDispatcherCb(){
				public void onFinished(final int code, final JSONObject data)
				{
					if(code == 0)
					{
						UnityMainActivity.log("pay success~~~~~");
						SdkUnityFunction.CBUnity("SDKPayResultCallBack",SdkUnityFunction.GenerateString("suc", String.valueOf(code)));
					}
					else
					{
						UnityMainActivity.log("支付失败  = " + String.valueOf(code));
						SdkUnityFunction.CBUnity("SDKPayResultCallBack",SdkUnityFunction.GenerateString("err", String.valueOf(code)));
					}
				}
			}
			);
	}
	
	@Override
	public void payNew(final Activity activity,final Context context,final String dataJsonStr)
	{
		if(!isSdkInited)
		{
			UnityMainActivity.log("payNew on sdk not inited");
			return;
		}
		
		try
		{
			UnityMainActivity.log("payNew+++++0" + dataJsonStr);
			// Reads the order from named JSON keys instead of comma fields. A JSONException skips
			// the buy, and Unity then gets no pay callback.
			JSONObject dataJson = new JSONObject(dataJsonStr);
			String roleId = PublicTool.GetJsonValue(dataJson, "playerId");
			String roleName = PublicTool.GetJsonValue(dataJson, "playerName");
			String serverId = PublicTool.GetJsonValue(dataJson, "serverId");
			String amount = PublicTool.GetJsonValue(dataJson, "postAmount");
			String exchange = PublicTool.GetJsonValue(dataJson, "exchange");
			String productId = PublicTool.GetJsonValue(dataJson, "productId");
			String productName = PublicTool.GetJsonValue(dataJson, "productName");
			String productDesc = PublicTool.GetJsonValue(dataJson, "productDesc");
			String agent = PublicTool.GetJsonValue(dataJson, "agent");
			String orderId = PublicTool.GetJsonValue(dataJson, "orderId");
			String notifyUrl = PublicTool.GetJsonValue(dataJson, "payCallbackUrl");
				
			// The agent goes in front of the order id, so agent "a1" and orderId "o9" give
			// "a1,o9". This matches the two-field shape that pay builds from custom.
			orderId = agent + "," + orderId;	
			// Uses the same count, name trimming and hundredths conversion as pay. A non-numeric
			// postAmount or exchange throws NumberFormatException, which the JSONException catch
			// does not handle.
			int productCount = new BigDecimal(amount).multiply(new BigDecimal(exchange)).intValue();
			productName = productName.replace(productCount+"", "");
			int PayMoney = new BigDecimal(amount).movePointRight(2).intValue();
			
			PayParam payData = new PayParam();
			payData.setRealPayMoney(PayMoney);
			payData.setOrderId(orderId);
			payData.setRoleId(roleId);
			payData.setRoleName(roleName);
			payData.setServerId(serverId);
			payData.setProductID(productId);
			payData.setProductCount(productCount);
			payData.setProductName(productName);
			payData.setPayInfo(productDesc);
			payData.setNotifyUrl(notifyUrl);
			
			ChannelInterface.buy(activity, payData, new IDispatcherCb() {
				@Override
				public void onFinished(int code, JSONObject data) {
					if(code == 0)
					{
						UnityMainActivity.log("pay success~~~~~");
						SdkUnityFunction.CBUnity("SDKPayResultCallBack",SdkUnityFunction.GenerateString("suc", String.valueOf(code)));
					}
					else
					{
						UnityMainActivity.log("支付失败  = " + String.valueOf(code));
						// Unlike pay, the failure callback here carries an empty code instead of
						// the numeric one.
						SdkUnityFunction.CBUnity("SDKPayResultCallBack",SdkUnityFunction.GenerateString("err", ""));
					}
				}
			});
			// Runs right after buy is dispatched, so it logs the request that was sent, not its
			// result.
			UnityMainActivity.log("payNew+++++1" + new JSONObject(PublicTool.obj2Map(payData)).toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void createRoleLog(final Activity activity,final Context context,
			final String roleId, final String roleName,
			final String roleType, final String roleLv,
			final String roleVipLv, final String roleSex,
			final String roleCTime, final String partyName,
			final String serverId, final String serverName,
			final String diamond,final String moneyType, final String custom)
	{
	}
	
	private UserUploadParam GetUploadUserData(final String dataJsonStr)
	{
		// The object is returned even when the string is not JSON; in that case no setter has run,
		// and callers upload a default UserUploadParam.
		UserUploadParam upData = new UserUploadParam();
		try
		{
			JSONObject dataJson = new JSONObject(dataJsonStr);
			String roleId = PublicTool.GetJsonValue(dataJson, "playerId");
			String roleName = PublicTool.GetJsonValue(dataJson, "playerName");
			String roleVipLv = PublicTool.GetJsonValue(dataJson, "vipLevel");
			String roleCTime = PublicTool.GetJsonValue(dataJson, "roleCTime");
			String roleUTime = PublicTool.GetJsonValue(dataJson, "roleUTime");
			String partyName = PublicTool.GetJsonValue(dataJson, "partyName");
			String serverId = PublicTool.GetJsonValue(dataJson, "serverId");
			String serverName = PublicTool.GetJsonValue(dataJson, "serverName");
			String diamond = PublicTool.GetJsonValue(dataJson, "diamond");	
			String dianFeng = PublicTool.GetJsonValue(dataJson, "dianFeng");
			String dianFengLv = PublicTool.GetJsonValue(dataJson, "dianFengLv");
			
			int roleVipLvInt = 0;
			int diamondInt = 0;
			int dianFengInt = 0;
			int dianFengLvInt = 0;
			// Both times default to TimeUtil.unixTime(), so a missing or unparsable roleCTime or
			// roleUTime is reported as the current time.
			long roleCTimeLong = TimeUtil.unixTime();
			long roleUTimeLong = TimeUtil.unixTime();
			// Each parse has its own try, so a field that fails keeps only itself at its default.
			// For example, a bad vipLevel leaves vipLevel at 0 and diamond as sent.
			try{ roleVipLvInt = Integer.parseInt(roleVipLv); }catch(Exception ex){}
			try{ diamondInt = Integer.parseInt(diamond); }catch(Exception ex){}
			try{ dianFengInt = Integer.parseInt(dianFeng); }catch(Exception ex){}
			try{ dianFengLvInt = Integer.parseInt(dianFengLv); }catch(Exception ex){}
			try{ roleCTimeLong = Long.parseLong(roleCTime); }catch(Exception ex){}
			try{ roleUTimeLong = Long.parseLong(roleUTime); }catch(Exception ex){}
			
			upData.setServerId(serverId);
			upData.setServerName(serverName);
			upData.setRoleId(roleId);
			upData.setRoleName(roleName);
			// Role level is taken from dianFengLv and career level from dianFeng, while vipLevel
			// fills its own field.
			upData.setRoleLevel(dianFengLvInt);
			upData.setCareer_level(dianFengInt);
			upData.setPartyName(partyName);
			upData.setVipLevel(roleVipLvInt);
			upData.setBalance(diamondInt);
			upData.setRoleCreateTime(roleCTimeLong);
			upData.setRoleUpdateTime(roleUTimeLong);
		}catch(JSONException e){
			e.printStackTrace();
		}
		
		return upData;
	}
	
	@Override
	public void createRoleLogNew(final Activity activity,final Context context,final String dataJsonStr)
	{
		// The input is logged before the init check, so this line appears even when the upload is
		// then dropped.
		UnityMainActivity.log("createRoleLogNew+++++0" + dataJsonStr);
		if(!isSdkInited)
		{
			UnityMainActivity.log("createRoleLogNew on sdk not inited");
			return;
		}
		
		UserUploadParam upData = GetUploadUserData(dataJsonStr);
		// The reporting methods differ only in the action type they stamp: 2 here, 3 for level-up,
		// 1 for both enter-scene and enter-server, and 6 for exit.
		upData.setActionType(2);
		ChannelInterface.uploadUserData(activity, upData);
		UnityMainActivity.log("createRoleLogNew+++++1" + new JSONObject(PublicTool.obj2Map(upData)).toString());
	}
	
	@Override
	public void roleLvUpgradeLog(final Activity activity,final Context context,
			final String roleId, final String roleName,
			final String roleType, final String roleLv,
			final String roleVipLv, final String roleSex,
			final String roleCTime, final String partyName,
			final String serverId, final String serverName,
			final String diamond,final String moneyType, final String custom)
	{
	}
	
	@Override
	public void roleLvUpgradeLogNew(final Activity activity,final Context context,final String dataJsonStr)
	{
		UnityMainActivity.log("roleLvUpgradeLogNew+++++0" + dataJsonStr);
		if(!isSdkInited)
		{
			UnityMainActivity.log("roleLvUpgradeLogNew on sdk not inited");
			return;
		}
		
		UserUploadParam upData = GetUploadUserData(dataJsonStr);
		// Stamps the same parsed data as createRoleLogNew, differing only in action type.
		upData.setActionType(3);
		ChannelInterface.uploadUserData(activity, upData);
		UnityMainActivity.log("roleLvUpgradeLogNew+++++1" + new JSONObject(PublicTool.obj2Map(upData)).toString());
	}
	
	@Override
	public void enterSceneLog(final Activity activity,final Context context,
			final String roleId, final String roleName,
			final String roleType, final String roleLv,
			final String roleVipLv, final String roleSex,
			final String roleCTime, final String partyName,
			final String serverId, final String serverName,
			final String diamond,final String moneyType, final String custom)
	{
	}
	
	@Override
	public void enterSceneLogNew(final Activity activity,final Context context,final String dataJsonStr)
	{
		UnityMainActivity.log("enterSceneLogNew+++++0" + dataJsonStr);
		if(!isSdkInited)
		{
			UnityMainActivity.log("enterSceneLogNew on sdk not inited");
			return;
		}
		
		UserUploadParam upData = GetUploadUserData(dataJsonStr);
		// Uses the same action type as enterServerLog, so uploads from these two methods cannot be
		// told apart by type.
		upData.setActionType(1);
		ChannelInterface.uploadUserData(activity, upData);
		UnityMainActivity.log("enterSceneLogNew+++++1" + new JSONObject(PublicTool.obj2Map(upData)).toString());
	}
	
	@Override
	public void buyItemLog(final Activity activity,final Context context,final String dataJsonStr)
	{
	}
	
	@Override
	public void exitGameLog(final Activity activity,final Context context,final String dataJsonStr)
	{
		UnityMainActivity.log("exitGameLog+++++0" + dataJsonStr);
		if(!isSdkInited)
		{
			UnityMainActivity.log("exitGameLog on sdk not inited");
			return;
		}

		UserUploadParam upData = GetUploadUserData(dataJsonStr);
		// Like the other reporters, it uploads whatever GetUploadUserData returns, even if parsing
		// failed.
		upData.setActionType(6);
		ChannelInterface.uploadUserData(activity, upData);
		UnityMainActivity.log("exitGameLog+++++1" + new JSONObject(PublicTool.obj2Map(upData)).toString());
	}
	
	@Override
	public void enterServerLog(final Activity activity,final Context context,final String dataJsonStr)
	{
		UnityMainActivity.log("enterServerLog+++++0" + dataJsonStr);
		if(!isSdkInited)
		{
			UnityMainActivity.log("enterServerLog on sdk not inited");
			return;
		}
		
		UserUploadParam upData = GetUploadUserData(dataJsonStr);
		upData.setActionType(1);
		ChannelInterface.uploadUserData(activity, upData);
		UnityMainActivity.log("enterServerLog+++++1" + new JSONObject(PublicTool.obj2Map(upData)).toString());
	}
	
	@Override
	public boolean hasExitDialog(final Context context)
	{
		// Stays true until a showExitDialog callback has returned code 26.
		return _hasExitDialog;
	}

	@Override
	public void showExitDialog(final Activity activity,final Context context)
	{
		if(!isSdkInited)
		{
			UnityMainActivity.log("showExitDialog on sdk not inited");
			return;
		}
		
		ChannelInterface.exit(activity, new IDispatcherCb(){
			public void onFinished(final int retCode, final JSONObject data)
			{
				// Return codes other than 25 and 26 fall through the switch, and nothing is sent
				// to Unity.
				switch(retCode)
				{
				//渠道有退出界面
				case 25:
					UnityMainActivity.log("channel has exit ui");
					// A missing content key defaults to 33, so it is treated like a cancel and no
					// exit callback fires.
					int result = data.optInt("content", 33);
					if(result != 33)//33 为点了取消
					{
						SdkUnityFunction.CBUnity("SdkEitSuccessCallBack","");
					}
					break;
				//渠道没有退出界面
				case 26:
					// From now on hasExitDialog reports false, and Unity is told to show the
					// game's own exit prompt.
					_hasExitDialog = false;
					UnityMainActivity.log("channel has not exit ui");
					SdkUnityFunction.CBUnity("ShowGameExitCallBack","");
					break;
				}
			}
		});		
	}

	@Override
	public boolean hasChannelCenter(final Context context)
	{
		// Fixed flag, so callers are expected to skip openChannelCenter, which is empty.
		return false;
	}

	@Override
	public void openChannelCenter(final Activity activity,final Context context)
	{
	}
	
	@Override
	public void onCreate(final Activity activity,final Bundle savedInstanceState)
	{
		// Each lifecycle hook with a body passes the activity on to the ChannelInterface method of
		// the same name.
		ChannelInterface.onCreate(activity);
	}

	@Override
	public void onStart(final Activity activity)
	{
		ChannelInterface.onStart(activity);
	}

	@Override
	public void onStop(final Activity activity)
	{
		ChannelInterface.onStop(activity);
	}

	@Override
	public void onDestroy(final Activity activity)
	{
		ChannelInterface.onDestroy(activity);
	}

	@Override
	public void onResume(final Activity activity)
	{
		ChannelInterface.onResume(activity);
	}

	@Override
	public String getGameChannelId(final Activity activity)
	{
		// The activity argument is not used, and the id comes straight from ChannelInterface.
		return ChannelInterface.getGameChannelId();
	}

	@Override
	public String getChannelParameter1()
	{
		// This channel supplies no extra parameter, so both getChannelParameter methods return
		// null.
		return null;
	}

	@Override
	public String getChannelParameter2() {
		return null;
	}

	@Override
	public void onPause(final Activity activity) {
		ChannelInterface.onPause(activity);
	}

	@Override
	public void onRestart(final Activity activity) {
		ChannelInterface.onRestart(activity);
	}

	@Override
	public void onNewIntent(final Activity activity,final Intent intent) {
		ChannelInterface.onNewIntent(activity, intent);
	}

	@Override
	public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
		ChannelInterface.onActivityResult(activity,requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(final Activity activity,Configuration newConfig) {
		ChannelInterface.onConfigurationChanged(activity,newConfig);
	}

	@Override
	public void onSaveInstanceState(final Activity activity,final Bundle outState) {
		ChannelInterface.onSaveInstanceState(activity,outState);
	}

	@Override
	public void onRestoreInstanceState(final Activity activity,final Bundle savedInstanceState)
	{
	}

	@Override
	public void onWindowFocusChanged(final Activity activity,boolean hasFocus)
	{
		 ChannelInterface.onWindowFocusChanged(activity, hasFocus);
	}

	@Override
	public void onWindowAttributesChanged(final Activity activity,WindowManager.LayoutParams attrs)
	{
	}

	@Override
	public void onRequestPermissionsResult(final Activity activity,int requestCode, String[] permissions, int[] grantResults)
	{
		// Passes the permission results on so the channel SDK sees grants it may have requested
		// itself.
		ChannelInterface.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
	}

	@Override
	public void loginLog(final Activity activity,final Context context,final String dataJsonStr)
	{
	}

	@Override
	public void logoutLog(final Activity activity,final Context context,final String dataJsonStr)
	{
	}

	@Override
	public void onBackPressed(final Activity activity)
	{
	}

	@Override
	public void getRealNameInfo(final Activity activity)
	{
		UnityMainActivity.log("getRealNameInfo+++++");
		// Runs without the isSdkInited check that the other channel calls make.
		ChannelInterface.getPlayerInfo(activity, new IDispatcherCb(){
			@Override
			public void onFinished(final int retCode, final JSONObject data)
			{
				switch(retCode)
				{
				default:
					// The switch has only a default branch, so every retCode is sent to Unity as
					// {"retCode":n,"data":{...}}, whether the call succeeded or failed.
					JSONObject json = new JSONObject();
					try {
						json.put("retCode", retCode);
						json.put("data", data);
						SdkUnityFunction.CBUnity("GetRealNameInfoCallBack",json.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					UnityMainActivity.log("getRealNameInfo:" + data.toString());
					break;
				}
			}
		});	
	}
}
