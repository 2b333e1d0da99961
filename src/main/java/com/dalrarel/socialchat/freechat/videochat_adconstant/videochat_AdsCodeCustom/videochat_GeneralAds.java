package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Places ads into a screen's placeholders. The placeholder keeps its content until an ad has
 * loaded; a failed unit is retried once with the ADX banner unit.
 */
public class videochat_GeneralAds {

    /**
     * Shows the native slot and fills its placeholder with a medium-rectangle ad.
     */
    public void ShowNativeAlternetAdd(Context context, ViewGroup fladplaceholder, FrameLayout flnative) {
        flnative.setVisibility(View.VISIBLE);
        videochat_AdsPrefs prefs = new videochat_AdsPrefs(context);
        loadInto(context, fladplaceholder, AdSize.MEDIUM_RECTANGLE, prefs.getamrectangle(), prefs.getVideochat_ADX1_AM_BANNER_ON_HOME());
    }

    public void BannerAds(Context context, FrameLayout fladplaceholder) {
        videochat_AdsPrefs prefs = new videochat_AdsPrefs(context);
        loadInto(context, fladplaceholder, AdSize.BANNER, prefs.getVideochat_AM_BANNER_ON_HOME(), prefs.getVideochat_ADX1_AM_BANNER_ON_HOME());
    }

    private void loadInto(Context context, ViewGroup placeholder, AdSize adSize, String adUnitId, String fallbackAdUnitId) {
        AdView adView = new AdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                placeholder.removeAllViews();
                placeholder.addView(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                if (fallbackAdUnitId != null) loadInto(context, placeholder, adSize, fallbackAdUnitId, null);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }
}
