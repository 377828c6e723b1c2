// Stand-in for the StartApp ad SDK's StartAppSDK: ad services are not rebuilt here.
package com.startapp.android.publish;

import android.content.Context;

/**
 * init ignores every argument, returnAds included, and never checks the ids.
 */
public class StartAppSDK {
	/** Keeps nothing: there is no ad server to register with. */
	public static void init(Context context, String developerId, String appId, boolean returnAds) {
	}
}
