/*
 * Keeps one shared interstitial ad, loaded with the splash interstitial ID from
 * videochat_AdsPrefs, and shows it on request. loadAdMobAd caches each loaded ad, or clears the
 * cache on failure, then forwards the result. showAdMobAd shows the cached ad and, once it closes
 * or fails to show, starts the next load and notifies the listener.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;

public class AdUtils {
    /**
     * Created lazily by getInstance; the cached ad lives on this one object, so every caller
     * shares it.
     */
    public static AdUtils adUtils;
    private InterstitialAd adModInterstitialAd;

    public static AdUtils getInstance() {
        if (adUtils != null) return adUtils;
        adUtils = new AdUtils();
        return adUtils;

    }

    public InterstitialAd getAmbInterstitialInstance() {
        if (adModInterstitialAd != null) return adModInterstitialAd;
        else return null;
    }

    public void loadAdMobAd(Activity activity, InterstitialAdLoadCallback interstitialAdLoadCallback) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            videochat_AdsPrefs videochatAdsPrefs=new videochat_AdsPrefs(activity);
            String adMobAdId = videochatAdsPrefs.getVideochat_Splash_AM_INTERTITIAL();
            // An unset or empty ID means no request is made and the callback is never called.
            if (adMobAdId != null && !adMobAdId.isEmpty()) {
                InterstitialAd.load(activity, adMobAdId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        try {
                            // The ad is cached before the caller's callback runs, so reloads from
                            // showAdMobAd, which pass a null callback, still replace the cached
                            // ad.
                            adModInterstitialAd = interstitialAd;
                            interstitialAdLoadCallback.onAdLoaded(interstitialAd);
                        } catch (Exception ignored) {

                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        try {
                            adModInterstitialAd = null;
                            interstitialAdLoadCallback.onAdFailedToLoad(loadAdError);
                        } catch (Exception ignored) {
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Catches exceptions thrown while building the request, reading the ID or starting the
            // load; results that arrive later are handled inside the callbacks.
            adModInterstitialAd = null;
        }

    }

    public void showAdMobAd(Activity activity, AdDismissedListener adDismissedListener) {
        try {
            if (getAmbInterstitialInstance() != null) {
                // The callback is attached before show, so both a close and a show failure lead to
                // the reload and the listener.
                getAmbInterstitialInstance().setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        try {
                            // The shown ad stays cached until this reload replaces it or fails and
                            // clears it.
                            loadAdMobAd(activity, null);
                            adDismissedListener.onAdDismissed();
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        try {
                            loadAdMobAd(activity, null);
                            adDismissedListener.onAdDismissed();
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                    }
                });
                getAmbInterstitialInstance().show(activity);
            } else {
                // With no ad ready, a load starts for next time and the caller continues at once
                // instead of waiting.
                loadAdMobAd(activity, null);
                adDismissedListener.onAdDismissed();
            }
        } catch (Exception ignored) {
        }
    }


}
