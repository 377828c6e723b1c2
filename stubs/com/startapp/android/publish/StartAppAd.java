// Stand-in for the StartApp ad SDK's StartAppAd: ad services are not rebuilt here, so it shows no ad.
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;

public class StartAppAd {
	/**
	 * The context is ignored and nothing is kept, whereas the real StartAppAd uses it to load and
	 * show ads.
	 */
	public StartAppAd(Context context) {
	}

	/** Shows nothing; there is no ad server behind this stand-in. */
	public void showAd() {
	}

	/** Loads nothing. */
	public void loadAd() {
	}

	/** Shows no slider. */
	public static void showSlider(Activity activity) {
	}
}
