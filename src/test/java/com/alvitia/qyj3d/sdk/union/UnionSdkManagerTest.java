/*
 * Plays both Unity and the channel around the kept manager. A test calls an entry point, then
 * answers through ChannelInterface.callback with a result code and JSON. It reads what Unity
 * received from the UnityPlayer stub's log, and what the channel was handed from the stub's kept
 * PayParam or UserUploadParam, flattened by reflection.
 */
package com.alvitia.qyj3d.sdk.union;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.PublicTool;
import com.alvitia.qyj3d.SdkUnityFunction;
import com.alvitia.qyj3d.activity.UnityMainActivity;
import com.ijunhai.sdk.common.util.SdkInfo;
import com.ijunhai.sdk.common.util.TimeUtil;
import com.unity3d.player.UnityPlayer;

import prj.chameleon.channelapi.ChannelInterface;

/** Each job as Unity calls it: through the manager that UnityMainActivity keeps. */
@RunWith(RobolectricTestRunner.class)
public class UnionSdkManagerTest
{
	private UnityMainActivity activity;
	private ISdkManager sdk;

	@Before
	public void start()
	{
		activity = Robolectric.buildActivity(UnityMainActivity.class).setup().get();
		sdk = UnityMainActivity.GetSdkManager();
		// paid and loginRsp are static on the stub; resetting them keeps one test's values out of
		// another's asserts.
		ChannelInterface.paid = false;
		ChannelInterface.loginRsp = null;
	}

	/** The channel answers the call it was last handed. */
	private static void answer(int code, String data) throws Exception
	{
		// A null data argument passes a null JSONObject rather than an empty one, as the login
		// failure case does.
		ChannelInterface.callback.onFinished(code, data == null ? null : new JSONObject(data));
	}

	private void init(int code) throws Exception
	{
		// Hands the channel a callback, then answers it at once: code 0 means success, and 3 is
		// the failure code used below.
		sdk.initSdk(activity, activity);
		answer(code, "{}");
	}

	/** What Unity last received on that method, or null. */
	private static String unity(String method)
	{
		String prefix = SdkUnityFunction.UNITY_OBJECT + "." + method + ": ";
		String found = null;
		// The loop keeps the last match, so a method messaged twice gives its latest message; null
		// means none since the log was last cleared.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(UnityPlayer.TAG))
		{
			if (item.msg.startsWith(prefix))
			{
				found = item.msg.substring(prefix.length());
			}
		}
		return found;
	}

	private static Map<String, Object> payParam()
	{
		// obj2Map keys by the stub's private field names, such as productID, and boxes int fields
		// as Integer, which is why the asserts compare against int literals.
		return PublicTool.obj2Map(ChannelInterface.payParam);
	}

	private static Map<String, Object> uploaded()
	{
		return PublicTool.obj2Map(ChannelInterface.userUploadParam);
	}

	@Test
	public void initFailureDropsEveryGuardedJob() throws Exception
	{
		init(3);
		assertEquals("failure", unity("InitSdkCallBack"));
		// Clears the log so that only the calls made after the failed init are checked for
		// silence.
		ShadowLog.clear();
		sdk.login(activity, activity, "");
		sdk.onLoginVerifyed(activity, "{}");
		sdk.logout(activity, activity);
		sdk.payNew(activity, activity, "{}");
		sdk.createRoleLogNew(activity, activity, "{}");
		sdk.roleLvUpgradeLogNew(activity, activity, "{}");
		sdk.enterSceneLogNew(activity, activity, "{}");
		sdk.enterServerLog(activity, activity, "{}");
		sdk.exitGameLog(activity, activity, "{}");
		sdk.showExitDialog(activity, activity);
		assertTrue(ShadowLog.getLogsForTag(ChannelInterface.TAG).isEmpty());
		assertTrue(ShadowLog.getLogsForTag(UnityPlayer.TAG).isEmpty());

		// A second init succeeds after the failure, so a failed init can be retried.
		init(0);
		assertEquals("success", unity("InitSdkCallBack"));
	}

	@Test
	public void login() throws Exception
	{
		init(0);
		// Set before login because the success message carries them as channel_id, game_channel_id
		// and game_id.
		ChannelInterface.channelId = "8";
		ChannelInterface.gameChannelId = "8001";
		SdkInfo.getInstance().gameId = "42";
		sdk.login(activity, activity, "");
		answer(0, "{\"uid\":\"7\",\"user_name\":\"n\",\"session_id\":\"s\",\"others\":\"o\",\"extra\":\"x\"}");
		// Of the channel's fields, extra is dropped and others is kept, placed after the three
		// ids.
		assertEquals("{\"uid\":\"7\",\"user_name\":\"n\",\"session_id\":\"s\",\"channel_id\":\"8\","
				+ "\"game_channel_id\":\"8001\",\"game_id\":\"42\",\"others\":\"o\"}", unity("LoginSdkCallBack"));
		// A failed login still messages Unity, with an empty string.
		answer(5, null);
		assertEquals("", unity("LoginSdkCallBack"));

		ChannelInterface.accountListener.onAccountLogout();
		assertEquals("", unity("LogoutSdkCallBack"));
	}

	@Test
	public void onLoginVerifyed() throws Exception
	{
		init(0);
		// Text that isn't JSON never reaches the channel, so loginRsp stays null.
		sdk.onLoginVerifyed(activity, "not json");
		assertNull(ChannelInterface.loginRsp);
		sdk.onLoginVerifyed(activity, "{\"uid\":\"7\",\"token\":\"t\",\"other\":\"x\"}");
		// Only uid and token are passed on, wrapped with code 0; other is dropped.
		assertEquals("{\"code\":0,\"loginInfo\":{\"uid\":\"7\",\"token\":\"t\"}}", ChannelInterface.loginRsp);
	}

	@Test
	public void logout() throws Exception
	{
		init(0);
		sdk.logout(activity, activity);
		// Code 21 brings no message; only 22 tells Unity of the logout.
		answer(21, "{}");
		assertNull(unity("LogoutSdkCallBack"));
		answer(22, "{}");
		assertEquals("", unity("LogoutSdkCallBack"));
	}

	@Test
	public void payRunsBeforeInitAndSplitsCustom() throws Exception
	{
		// No init here. The custom field is split at commas: fields 0 and 4 form the order id
		// "a,ORD", and field 6 is the notify URL. 6 at exchange 10 gives 60 items and 600 in paid
		// money.
		sdk.pay(activity, activity, "r1", "Ann", "5", "s1", "S", "6", "10", "p1", "60 Gems", "desc", "a,b,c,d,ORD,f,URL");
		Map<String, Object> param = payParam();
		assertEquals("a,ORD", param.get("orderId"));
		assertEquals(" Gems", param.get("productName"));
		assertEquals(60, param.get("productCount"));
		assertEquals(600, param.get("realPayMoney"));
		assertEquals("URL", param.get("notifyUrl"));
		assertEquals("desc", param.get("payInfo"));
		// The unpaid stub answers 1, which Unity receives after "err|".
		assertEquals("err|" + ChannelInterface.UNPAID, unity("SDKPayResultCallBack"));

		ChannelInterface.paid = true;
		// With one custom field, the order id is "a," and the URL is empty. 6.5 gives 65 and 650,
		// and a paid answer reaches Unity as "suc|0".
		sdk.pay(activity, activity, "r1", "Ann", "5", "s1", "S", "6.5", "10", "p1", "65 Gems", "desc", "a");
		assertEquals("a,", payParam().get("orderId"));
		assertEquals(65, payParam().get("productCount"));
		assertEquals(650, payParam().get("realPayMoney"));
		assertEquals("", payParam().get("notifyUrl"));
		assertEquals("suc|0", unity("SDKPayResultCallBack"));

		assertThrows(NumberFormatException.class, () -> sdk.pay(activity, activity, "r1", "Ann", "5", "s1", "S",
				"six", "10", "p1", "60 Gems", "desc", "a"));
	}

	@Test
	public void payNew() throws Exception
	{
		init(0);
		sdk.payNew(activity, activity, "{\"playerId\":\"r1\",\"playerName\":\"Ann\",\"serverId\":\"s1\",\"postAmount\":\"6\","
				+ "\"exchange\":\"10\",\"productId\":\"p1\",\"productName\":\"60 Gems\",\"productDesc\":\"desc\","
				+ "\"agent\":\"A1\",\"orderId\":\"99\",\"payCallbackUrl\":\"URL\"}");
		Map<String, Object> param = payParam();
		// payNew joins agent and orderId into the order id and, unlike pay, sends "err|" with no
		// code on failure.
		assertEquals("A1,99", param.get("orderId"));
		assertEquals(60, param.get("productCount"));
		assertEquals(600, param.get("realPayMoney"));
		assertEquals(" Gems", param.get("productName"));
		assertEquals("desc", param.get("payInfo"));
		assertEquals("URL", param.get("notifyUrl"));
		assertEquals("r1", param.get("roleId"));
		assertEquals("p1", param.get("productID"));
		assertEquals("err|", unity("SDKPayResultCallBack"));

		// Only amount and exchange are given, so the other fields may be missing.
		sdk.payNew(activity, activity, "{\"postAmount\":\"6.5\",\"exchange\":\"10\"}");
		assertEquals(65, payParam().get("productCount"));
		assertEquals(650, payParam().get("realPayMoney"));
	}

	@Test
	public void roleDataUploads() throws Exception
	{
		init(0);
		String role = "{\"playerId\":\"r1\",\"vipLevel\":\"3\",\"diamond\":\"50\",\"dianFeng\":\"4\",\"dianFengLv\":\"5\","
				+ "\"roleCTime\":\"100\",\"roleUTime\":\"200\"}";
		sdk.createRoleLogNew(activity, activity, role);
		Map<String, Object> upload = uploaded();
		// createRoleLogNew reports action 2; roleLevel comes from dianFengLv and career_level from
		// dianFeng.
		assertEquals(2, upload.get("actionType"));
		assertEquals("r1", upload.get("roleId"));
		assertEquals(5, upload.get("roleLevel"));
		assertEquals(4, upload.get("career_level"));
		assertEquals(3, upload.get("vipLevel"));
		assertEquals(50, upload.get("balance"));
		assertEquals(100L, upload.get("roleCreateTime"));
		assertEquals(200L, upload.get("roleUpdateTime"));
		sdk.roleLvUpgradeLogNew(activity, activity, role);
		// The level-up, scene and exit logs report actions 3, 1 and 6.
		assertEquals(3, uploaded().get("actionType"));
		sdk.enterSceneLogNew(activity, activity, role);
		assertEquals(1, uploaded().get("actionType"));
		sdk.exitGameLog(activity, activity, role);
		assertEquals(6, uploaded().get("actionType"));

		// before and after bracket the call, so the fallback time can be checked without fixing
		// the clock.
		long before = TimeUtil.unixTime();
		sdk.enterServerLog(activity, activity, "{\"vipLevel\":\"x\",\"diamond\":\"50\",\"dianFengLv\":\"5\"}");
		upload = uploaded();
		long after = TimeUtil.unixTime();
		assertEquals(1, upload.get("actionType"));
		// A vipLevel that isn't a number becomes 0 here, while pay throws on a bad amount.
		assertEquals(0, upload.get("vipLevel"));
		assertEquals(50, upload.get("balance"));
		assertEquals(5, upload.get("roleLevel"));
		// Missing times fall back to the unix time, which the code reads once for each.
		for (String time : new String[] {"roleCreateTime", "roleUpdateTime"})
		{
			long value = (Long) upload.get(time);
			assertTrue(before <= value && value <= after);
		}
	}

	@Test
	public void exit() throws Exception
	{
		init(0);
		sdk.showExitDialog(activity, activity);
		answer(25, "{\"content\":33}");
		// Content 33 brings no message; content 1 sends SdkEitSuccessCallBack.
		assertNull(unity("SdkEitSuccessCallBack"));
		answer(25, "{\"content\":1}");
		assertEquals("", unity("SdkEitSuccessCallBack"));

		assertTrue(sdk.hasExitDialog(activity));
		// Code 26 messages ShowGameExitCallBack and turns hasExitDialog false.
		answer(26, "{}");
		assertEquals("", unity("ShowGameExitCallBack"));
		assertFalse(sdk.hasExitDialog(activity));

		ShadowLog.clear();
		// exitGame messages Unity directly, with no channel answer; the log is cleared first so
		// the earlier message can't match.
		sdk.exitGame();
		assertEquals("", unity("SdkEitSuccessCallBack"));
	}

	@Test
	public void getRealNameInfo() throws Exception
	{
		// No init here, and the channel's answer reaches Unity as JSON with the code as retCode
		// and the answer under data.
		sdk.getRealNameInfo(activity);
		answer(3, "{\"age\":20}");
		assertEquals("{\"retCode\":3,\"data\":{\"age\":20}}", unity("GetRealNameInfoCallBack"));
	}

	@Test
	public void getGameChannelId()
	{
		ChannelInterface.gameChannelId = "8001";
		// The value comes straight from the stub's gameChannelId.
		assertEquals("8001", sdk.getGameChannelId(activity));
	}
}
