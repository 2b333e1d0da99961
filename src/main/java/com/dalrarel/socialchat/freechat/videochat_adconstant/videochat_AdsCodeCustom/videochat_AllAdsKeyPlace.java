package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Process-wide ad state: the tap and back-press counters the screens compare with the stored
 * intervals, the fake-call counter, the "back from a call" flags of the recall screens, the host
 * lists filled by videochat_RootClass, and the interstitial shown when a screen opens.
 */
public class videochat_AllAdsKeyPlace {
    public static int VideoCallScreelClick = 0;
    public static int backpressadCount = 0;
    public static int fakeCount = 0;
    public static boolean isfromrecall, isfromrecall2, isfromrecall3, isfromrecall4;
    public static String[] hostimgs, hostnames, strFBNative, strFBFullscreen;

    private static InterstitialAd interstitialAd;

    /**
     * Whether fakeCount has reached the stored fake-call count; a count that is not a number never
     * does.
     */
    public static boolean isFakeCallTurn(Context context) {
        try {
            return fakeCount == Integer.parseInt(new videochat_AdsPrefs(context).getfakeCount());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Loads one interstitial unless one is already waiting: the primary unit first, the ADX unit
     * if that fails.
     */
    public static void LoadInterstitialAds(Activity activity) {
        if (interstitialAd == null) load(activity, false);
    }

    /**
     * Shows the waiting interstitial; with none loaded yet, one is loaded and shown as it arrives.
     */
    public static void ShowInterstitialAdsOnCreate(Activity activity) {
        if (interstitialAd == null) {
            load(activity, true);
            return;
        }
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        ad.show(activity);
    }

    private static void load(Activity activity, boolean showWhenLoaded) {
        videochat_AdsPrefs prefs = new videochat_AdsPrefs(activity);
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAdLoadCallback onLoaded = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                if (showWhenLoaded && !activity.isFinishing()) ShowInterstitialAdsOnCreate(activity);
            }
        };
        InterstitialAd.load(activity, prefs.getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                onLoaded.onAdLoaded(ad);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                InterstitialAd.load(activity, prefs.getVideochat_ADX1_AM_INTERTITIAL(), adRequest, onLoaded);
            }
        });
    }
}
