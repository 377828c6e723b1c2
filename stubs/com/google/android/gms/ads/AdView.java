// Stand-in for Google's banner AdView: an empty view that layouts inflate; ad services are not rebuilt here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/**
	 * Only the constructor used by XML inflation exists; Google's AdView also has a constructor
	 * that takes only a Context.
	 */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads no ad; the banner stays empty. */
	public void loadAd(AdRequest request) {
	}
}
