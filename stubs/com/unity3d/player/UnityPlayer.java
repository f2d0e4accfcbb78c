// Stand-in for the Unity engine, which can't be had here: it logs what Unity would receive.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer
{
	public static final String TAG = "UnityPlayer";

	public static void UnitySendMessage(String gameObject, String method, String message)
	{
		Log.i(TAG, gameObject + "." + method + ": " + message);
	}
}
