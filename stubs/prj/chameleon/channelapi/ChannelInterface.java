// Stand-in for the channel SDK (a sign-in and billing service that can't be had here). It logs each
// call with its arguments and keeps what it is handed, so that whoever plays the channel (the
// example, a test) answers through the kept callback. buy answers at once: unpaid unless a test has
// set paid.
package prj.chameleon.channelapi;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.util.Arrays;

import org.json.JSONObject;

import prj.chameleon.channelapi.cbinding.AccountActionListener;
import prj.chameleon.entity.PayParam;
import prj.chameleon.entity.UserUploadParam;

public class ChannelInterface
{
	public static final String TAG = "ChannelInterface";
	/** The code that buy answers while unpaid. */
	public static final int UNPAID = 1;

	public static IDispatcherCb callback;
	public static AccountActionListener accountListener;
	public static PayParam payParam;
	public static UserUploadParam userUploadParam;
	public static String loginRsp;
	/** Set only by a test's own call. */
	public static boolean paid;
	public static String channelId = "";
	public static String gameChannelId = "";

	private static void log(String method, Object... args)
	{
		Log.i(TAG, method + Arrays.deepToString(args));
	}

	public static void init(Activity activity, boolean option, IDispatcherCb cb)
	{
		log("init", activity, option);
		callback = cb;
	}

	public static void login(Activity activity, IDispatcherCb cb, AccountActionListener listener)
	{
		log("login", activity);
		callback = cb;
		accountListener = listener;
	}

	public static void onLoginRsp(String rsp)
	{
		log("onLoginRsp", rsp);
		loginRsp = rsp;
	}

	public static void logout(Activity activity, IDispatcherCb cb)
	{
		log("logout", activity);
		callback = cb;
	}

	/** The older form: its values fill a PayParam, callBackInfo as the order id. */
	public static void buy(Activity activity, String callBackInfo, String roleId, String roleName,
			String serverId, String productName, String productId, String payInfo,
			int productCount, int realPayMoney, String notifyUrl, IDispatcherCb cb)
	{
		PayParam param = new PayParam();
		param.setOrderId(callBackInfo);
		param.setRoleId(roleId);
		param.setRoleName(roleName);
		param.setServerId(serverId);
		param.setProductName(productName);
		param.setProductID(productId);
		param.setPayInfo(payInfo);
		param.setProductCount(productCount);
		param.setRealPayMoney(realPayMoney);
		param.setNotifyUrl(notifyUrl);
		buy(activity, param, cb);
	}

	public static void buy(Activity activity, PayParam param, IDispatcherCb cb)
	{
		log("buy", activity, param);
		payParam = param;
		callback = cb;
		cb.onFinished(paid ? 0 : UNPAID, new JSONObject());
	}

	public static void uploadUserData(Activity activity, UserUploadParam param)
	{
		log("uploadUserData", activity, param);
		userUploadParam = param;
	}

	public static void exit(Activity activity, IDispatcherCb cb)
	{
		log("exit", activity);
		callback = cb;
	}

	public static void getPlayerInfo(Activity activity, IDispatcherCb cb)
	{
		log("getPlayerInfo", activity);
		callback = cb;
	}

	public static String getChannelID()
	{
		return channelId;
	}

	public static String getGameChannelId()
	{
		return gameChannelId;
	}

	public static void onCreate(Activity activity) { log("onCreate", activity); }
	public static void onStart(Activity activity) { log("onStart", activity); }
	public static void onRestart(Activity activity) { log("onRestart", activity); }
	public static void onResume(Activity activity) { log("onResume", activity); }
	public static void onPause(Activity activity) { log("onPause", activity); }
	public static void onStop(Activity activity) { log("onStop", activity); }
	public static void onDestroy(Activity activity) { log("onDestroy", activity); }

	public static void onNewIntent(Activity activity, Intent intent)
	{
		log("onNewIntent", activity, intent);
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
	{
		log("onActivityResult", activity, requestCode, resultCode, data);
	}

	public static void onConfigurationChanged(Activity activity, Configuration newConfig)
	{
		log("onConfigurationChanged", activity, newConfig);
	}

	public static void onSaveInstanceState(Activity activity, Bundle outState)
	{
		log("onSaveInstanceState", activity, outState);
	}

	public static void onWindowFocusChanged(Activity activity, boolean hasFocus)
	{
		log("onWindowFocusChanged", activity, hasFocus);
	}

	public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults)
	{
		log("onRequestPermissionsResult", activity, requestCode, permissions, grantResults);
	}
}
