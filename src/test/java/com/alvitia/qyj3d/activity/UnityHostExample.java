/*
 * Runs one session end to end. It creates the Activity, takes the kept manager and sets the
 * channel's ids. It then alternates manager calls with answers given through the callback the stub
 * last kept, so each answer must follow the call it replies to.
 */
package com.alvitia.qyj3d.activity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.alvitia.qyj3d.ISdkManager;
import com.ijunhai.sdk.common.util.SdkInfo;

import prj.chameleon.channelapi.ChannelInterface;

/**
 * Starts UnityMainActivity (Robolectric plays Android) and plays Unity's and the channel's parts.
 * Run it with the README's start command; the log shows what Unity receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample
{
	@Test
	public void run() throws Exception
	{
		ShadowLog.stream = System.out;
		UnityMainActivity activity = Robolectric.buildActivity(UnityMainActivity.class).setup().get();
		ISdkManager sdk = UnityMainActivity.GetSdkManager();
		ChannelInterface.channelId = "8";
		ChannelInterface.gameChannelId = "8001";
		SdkInfo.getInstance().gameId = "42";

		sdk.initSdk(activity, activity);
		// Code 0 answers initSdk as a success, which UnionSdkManagerTest shows login needs.
		ChannelInterface.callback.onFinished(0, new JSONObject());
		sdk.login(activity, activity, "");
		ChannelInterface.callback.onFinished(0, new JSONObject("{\"uid\":\"10001\"}"));
		// The stub's buy answers at once, unpaid here, so no separate answer follows payNew.
		sdk.payNew(activity, activity, "{\"postAmount\":\"6\",\"exchange\":\"10\",\"productName\":\"60 Gems\",\"agent\":\"A1\",\"orderId\":\"99\"}");
		sdk.enterServerLog(activity, activity, "{\"playerId\":\"1\",\"vipLevel\":\"2\",\"diamond\":\"300\"}");
		sdk.showExitDialog(activity, activity);
		ChannelInterface.callback.onFinished(26, new JSONObject());
	}
}
