/*
 * Hosts the game and holds the SDK manager in a static field. onCreate takes the manager from
 * SdkProxyManager before forwarding its own callback. Every later lifecycle, intent, result,
 * configuration, state, window, permission and back-press callback is passed on after the
 * Activity's own super call. Unity's scripts and the tests reach the same object through
 * GetSdkManager, so code that holds no Activity can still get it.
 */
package com.alvitia.qyj3d.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.sdk.SdkProxyManager;

/**
 * The program's start. Keeps the one manager that Unity's scripts call for every SDK entry point
 * and forwards the Activity's callbacks to it.
 */
public class UnityMainActivity extends Activity
{
	private static final String TAG = "qyj3d";
	/**
	 * Static and never cleared, so it outlives a destroyed Activity; each onCreate replaces it
	 * with what SdkProxyManager.GetInstance returns.
	 */
	private static ISdkManager sdkManager;

	public static void log(String msg)
	{
		Log.d(TAG, msg);
	}

	/** The manager that initSdk and every later call run on. */
	public static ISdkManager GetSdkManager()
	{
		// Null until the first onCreate has run.
		return sdkManager;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before any forwarding. Every other callback except onWindowAttributesChanged
		// dereferences sdkManager without a check and would throw NullPointerException if it were
		// still null.
		sdkManager = SdkProxyManager.GetInstance();
		sdkManager.onCreate(this, savedInstanceState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		sdkManager.onStart(this);
	}

	@Override
	protected void onRestart()
	{
		super.onRestart();
		sdkManager.onRestart(this);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		sdkManager.onResume(this);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		sdkManager.onPause(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		sdkManager.onStop(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		sdkManager.onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		sdkManager.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		sdkManager.onActivityResult(this, requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		sdkManager.onConfigurationChanged(this, newConfig);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		sdkManager.onSaveInstanceState(this, outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		sdkManager.onRestoreInstanceState(this, savedInstanceState);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		sdkManager.onWindowFocusChanged(this, hasFocus);
	}

	@Override
	public void onWindowAttributesChanged(WindowManager.LayoutParams params)
	{
		super.onWindowAttributesChanged(params);
		// The window reports its attributes from attach, before onCreate has taken the manager.
		if (sdkManager != null)
		{
			sdkManager.onWindowAttributesChanged(this, params);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		sdkManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}

	@Override
	public void onBackPressed()
	{
		// Android's default super.onBackPressed finishes the Activity, so the manager hears of the
		// press after finishing has begun.
		super.onBackPressed();
		sdkManager.onBackPressed(this);
	}
}
