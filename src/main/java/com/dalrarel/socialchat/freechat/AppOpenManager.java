/*
 * Loads and shows an app open ad each time the process comes to the foreground, using the most
 * recently started or resumed activity as the host. Building the manager registers it for activity
 * callbacks and for the process lifecycle. Each ON_START calls showAdIfAvailable, which shows a
 * cached ad or else calls fetchAd. The static isFirstTime flag marks a launch ad: while it is set,
 * a loaded ad is shown at once. The first dismissal, show failure or load failure clears the flag
 * and then calls the AdDismissedListener, so that listener fires once for each time the flag is
 * set.
 */
package com.dalrarel.socialchat.freechat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.dalrarel.socialchat.freechat.videochat_adconstant.AdDismissedListener;

/**
 * Manager for loading and presenting an app open ad.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks
{

    /**
     * Static, so every instance shares it, and each constructor overwrites it with its argument.
     */
    private static boolean isFirstTime = true;
    /**
     * Static and overwritten by each constructor, so every load uses the unit id of the most
     * recently built manager.
     */
    private static String ad_unit_id;
    private AppOpenAd appOpenAd = null;
    /**
     * Set only when the SDK reports the ad on screen and cleared on dismissal; a failed show
     * leaves it unchanged.
     */
    private static boolean isShowingAd = false;
    /**
     * Written by the activity callbacks below and cleared when that activity is destroyed.
     */
    private Activity currentActivity;


    private final yomivideo_App myApplication;
    private final AdDismissedListener adDismissedListener;

    public AppOpenManager(yomivideo_App myApplication, AdDismissedListener adDismissedListener, boolean isFirstTime, String current_ad_unit_id)
    {
        this.myApplication = myApplication;
        this.adDismissedListener = adDismissedListener;
        AppOpenManager.isFirstTime = isFirstTime;
        ad_unit_id = current_ad_unit_id;
        // Registering here means activity tracking and ON_START handling begin as soon as the
        // manager exists, with no separate start call.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    /**
     * Comes from ProcessLifecycleOwner, so it fires when the whole app starts or returns from the
     * background, not when moving between the app's own activities.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart()
    {
        showAdIfAvailable();
    }


    public void fetchAd()
    {

        // Skips the request while an unshown ad is cached, so at most one ad is held at a time.
        if (isAdAvailable())
        {
            return;
        }

        AppOpenAd.AppOpenAdLoadCallback loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback()
                {

                    @Override
                    public void onAdLoaded(AppOpenAd ad)
                    {
                        appOpenAd = ad;
                        // Only the launch ad is shown straight after loading; later loads stay
                        // cached until the next ON_START.
                        if (isFirstTime)
                        {
                            showAdIfAvailable();
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError)
                    {

                        // Clearing the flag and notifying the listener lets the caller continue
                        // without an ad; later load failures are silent, and nothing retries here.
                        if (isFirstTime)
                        {
                            isFirstTime = false;
                            adDismissedListener.onAdDismissed();

                        }

                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(myApplication, ad_unit_id, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback
        );
    }

    public void showAdIfAvailable()
    {
        // If an ad is already on screen, control falls through to fetchAd, which returns at once
        // when an ad is cached.
        if (!isShowingAd && isAdAvailable())
        {
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback()
                    {
                        @Override
                        public void onAdDismissedFullScreenContent()
                        {

                            // The shown ad is dropped and a fresh one is requested, so the next
                            // foreground event can have one ready.
                            appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                            if (isFirstTime)
                            {
                                isFirstTime=false;
                                adDismissedListener.onAdDismissed();
                            }

                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError)
                        {
                            // isShowingAd is left as is and no new load starts here; the next
                            // showAdIfAvailable finds no ad and fetches one.
                            appOpenAd = null;
                            if (isFirstTime)
                            {
                                isFirstTime=false;
                                adDismissedListener.onAdDismissed();
                            }

                        }

                        @Override
                        public void onAdShowedFullScreenContent()
                        {
                            isShowingAd = true;
                        }
                    };


            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // This is the last started or resumed activity. It becomes null when that activity is
            // destroyed.
            appOpenAd.show(currentActivity);

        }
        else
        {
            // Example: on the first ON_START the cache is empty, so a load starts; if isFirstTime
            // is set, onAdLoaded then shows it.
            fetchAd();
        }
    }

    private AdRequest getAdRequest()
    {
        AdRequest request = new AdRequest.Builder().build();
        return request;
    }

    public boolean isAdAvailable()
    {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {

    }

    @Override
    public void onActivityStarted(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity)
    {

    }

    @Override
    public void onActivityPaused(Activity activity)
    {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {

    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        // Only the tracked activity clears the reference, so destroying some other activity keeps
        // the current host.
        if (currentActivity == activity)
        {
            currentActivity = null;
        }
    }
}
