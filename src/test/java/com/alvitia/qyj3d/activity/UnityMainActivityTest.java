/*
 * Checks three things: that UnityMainActivity keeps a manager after setup, that SDK calls made
 * through it reach the channel stub, and that Activity callbacks are forwarded. It checks each one
 * by searching the stub's log.
 */
package com.alvitia.qyj3d.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.alvitia.qyj3d.ISdkManager;

import prj.chameleon.channelapi.ChannelInterface;

@RunWith(RobolectricTestRunner.class)
public class UnityMainActivityTest
{
	private static boolean channelGot(String method)
	{
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ChannelInterface.TAG))
		{
			// The stub logs each call as its name followed by the deepToString of its arguments,
			// which starts with "[". Matching on the name plus "[" keeps a longer method name that
			// merely starts with this one from matching.
			if (item.msg.startsWith(method + "["))
			{
				return true;
			}
		}
		return false;
	}

	@Test
	public void keepsTheInitedManagerAndForwardsLifecycle() throws Exception
	{
		ActivityController<UnityMainActivity> controller = Robolectric.buildActivity(UnityMainActivity.class).setup();
		UnityMainActivity activity = controller.get();
		ISdkManager sdk = UnityMainActivity.GetSdkManager();
		assertNotNull(sdk);
		assertSame(sdk, UnityMainActivity.GetSdkManager());

		// A later entry point runs on the manager that initSdk ran on.
		sdk.initSdk(activity, activity);
		ChannelInterface.callback.onFinished(0, new JSONObject());
		UnityMainActivity.GetSdkManager().login(activity, activity, "");
		assertTrue(channelGot("login"));

		// Clears the log so that the onResume found comes from the resume below, not from setup.
		ShadowLog.clear();
		controller.pause().resume();
		assertTrue(channelGot("onResume"));
	}
}
