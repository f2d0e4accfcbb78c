package com.alvitia.qyj3d;

import com.unity3d.player.UnityPlayer;

public class SdkUnityFunction
{
	/** The game object whose scripts receive the SDK's callbacks. */
	public static final String UNITY_OBJECT = "SdkManager";

	/** Sends msg to the named method of the game's SDK object. */
	public static void CBUnity(String method, String msg)
	{
		UnityPlayer.UnitySendMessage(UNITY_OBJECT, method, msg);
	}

	/** Joins the parts with "|": ("err", "") gives "err|". */
	public static String GenerateString(String... parts)
	{
		return String.join("|", parts);
	}
}
