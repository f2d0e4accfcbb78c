/*
 * Declares the calls between the game's Unity scripts and one channel SDK: setup, sign-in and
 * sign-out, payment, role-data reports and the exit dialog, plus hooks that mirror the Activity
 * callbacks UnityMainActivity forwards. Most report methods come in pairs: an older form with one
 * String per field, and a New form that takes the same data as one JSON string. Most methods
 * return void, so UnionSdkManagerTest reads their outcomes from the messages sent to Unity and
 * from what the channel was handed.
 */
package com.alvitia.qyj3d;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * What the game's Unity scripts call on the channel SDK, through the manager that
 * UnityMainActivity keeps.
 */
public interface ISdkManager
{
	/**
	 * UnionSdkManagerTest expects that after a failed init, login, onLoginVerifyed, logout,
	 * payNew, the New role logs, enterServerLog, exitGameLog and showExitDialog all do nothing,
	 * and that a later successful init works.
	 */
	void initSdk(Activity activity, Context context);
	void login(Activity activity, Context context, String customInfo);
	void onLoginVerifyed(Activity activity, String data);
	void logoutSuccess();
	void switchAccount(Activity activity, Context context);
	boolean hasLogout();
	void logout(Activity activity, Context context);
	boolean hasSwitchAccount();
	void exitGame();
	/**
	 * UnionSdkManagerTest expects this to run without initSdk. Amount and exchange must parse as
	 * numbers, since "six" throws NumberFormatException; 6 at exchange 10 becomes 60 items and 600
	 * in paid money.
	 */
	void pay(Activity activity, Context context, String roleId, String roleName, String roleLv,
			String serverId, String serverName, String amount, String exchange, String productId,
			String productName, String productDesc, String custom);
	void payNew(Activity activity, Context context, String dataJsonStr);
	void createRoleLog(Activity activity, Context context, String roleId, String roleName,
			String roleType, String roleLv, String roleVipLv, String roleSex, String roleCTime,
			String partyName, String serverId, String serverName, String diamond, String moneyType,
			String custom);
	void createRoleLogNew(Activity activity, Context context, String dataJsonStr);
	void roleLvUpgradeLog(Activity activity, Context context, String roleId, String roleName,
			String roleType, String roleLv, String roleVipLv, String roleSex, String roleCTime,
			String partyName, String serverId, String serverName, String diamond, String moneyType,
			String custom);
	void roleLvUpgradeLogNew(Activity activity, Context context, String dataJsonStr);
	void enterSceneLog(Activity activity, Context context, String roleId, String roleName,
			String roleType, String roleLv, String roleVipLv, String roleSex, String roleCTime,
			String partyName, String serverId, String serverName, String diamond, String moneyType,
			String custom);
	void enterSceneLogNew(Activity activity, Context context, String dataJsonStr);
	void buyItemLog(Activity activity, Context context, String dataJsonStr);
	void exitGameLog(Activity activity, Context context, String dataJsonStr);
	void enterServerLog(Activity activity, Context context, String dataJsonStr);
	/**
	 * UnionSdkManagerTest sees this true after showExitDialog and false once the channel answers
	 * that dialog with code 26.
	 */
	boolean hasExitDialog(Context context);
	void showExitDialog(Activity activity, Context context);
	boolean hasChannelCenter(Context context);
	void openChannelCenter(Activity activity, Context context);
	void onCreate(Activity activity, Bundle savedInstanceState);
	void onStart(Activity activity);
	void onStop(Activity activity);
	void onDestroy(Activity activity);
	void onResume(Activity activity);
	String getGameChannelId(Activity activity);
	String getChannelParameter1();
	String getChannelParameter2();
	void onPause(Activity activity);
	void onRestart(Activity activity);
	void onNewIntent(Activity activity, Intent intent);
	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
	void onConfigurationChanged(Activity activity, Configuration newConfig);
	void onSaveInstanceState(Activity activity, Bundle outState);
	void onRestoreInstanceState(Activity activity, Bundle savedInstanceState);
	void onWindowFocusChanged(Activity activity, boolean hasFocus);
	void onWindowAttributesChanged(Activity activity, WindowManager.LayoutParams attrs);
	void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
	void loginLog(Activity activity, Context context, String dataJsonStr);
	void logoutLog(Activity activity, Context context, String dataJsonStr);
	void onBackPressed(Activity activity);
	void getRealNameInfo(Activity activity);
}
