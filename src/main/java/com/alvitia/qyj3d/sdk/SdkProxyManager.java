/*
 * Supplies the game's ISdkManager, building a new UnionSdkManager on every call with no caching.
 */
package com.alvitia.qyj3d.sdk;

import com.alvitia.qyj3d.ISdkManager;
import com.alvitia.qyj3d.sdk.union.UnionSdkManager;

public class SdkProxyManager {

	public static ISdkManager GetInstance()
    {
		return new UnionSdkManager();
    }
}
