// Stand-in for Google's InterstitialAd: the app only names it as a field's type.
package com.google.android.gms.ads;

/**
 * Has no members, unlike Google's InterstitialAd, which loads and shows full-screen ads.
 */
public class InterstitialAd {
}
