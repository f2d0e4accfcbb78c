// Stand-in for the channel SDK's time helper (a sign-in and billing service that can't be had here).
package com.ijunhai.sdk.common.util;

public class TimeUtil
{
	/** Seconds since 1970. */
	public static long unixTime()
	{
		return System.currentTimeMillis() / 1000;
	}
}
