// Stand-in for the channel SDK's game info (a sign-in and billing service that can't be had here).
package com.ijunhai.sdk.common.util;

public class SdkInfo
{
	private static final SdkInfo INSTANCE = new SdkInfo();
	/** The game id, set by whoever plays the channel. */
	public String gameId = "";

	public static SdkInfo getInstance()
	{
		return INSTANCE;
	}

	public String getGameId()
	{
		return gameId;
	}
}
