/* Stand-in for Google Mobile Ads (play-services-ads, not served): events of an AdView banner. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
