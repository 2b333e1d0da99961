/*
 * Shows a second screen with one native ad slot and a single banner that leads on to
 * ActivityText3, showing an interstitial first on every Nth tap. The tap count is the static field
 * on videochat_AllAdsKeyPlace shared with ActivityText and ActivityText3, and N is read from
 * videochat_AdsPrefs on each tap, so the interval continues from wherever the earlier screen left
 * it. Back presses advance their own shared counter and, when the prefs enable it, show a
 * back-press interstitial before closing. Ads are taken from, and reloaded into, static fields of
 * ActivityScreenOne.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityText2Binding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class ActivityText2 extends yomivideo_BaseActivity {
    /**
     * Set by DataBindingUtil in onCreate and null before that; the native frame and the banner are
     * reached through it.
     */
    VideochatroomActivityText2Binding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the system bars are made transparent and the gradient window background
        // shows behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_text2);
        // Only one native frame and placeholder pair is filled here; a failure is logged and the
        // banner listener is still set.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewBinding.imgBannerSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Because the counter is shared, if ActivityText left it at 2 and the interval
                    // is 3, the first tap here becomes number 3 and shows the interstitial.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick += 1;
                    // A non-numeric interval, or an interval of 0, throws inside this try, so the
                    // tap is logged and ignored, with no navigation.
                    int i = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % i == 0) {
                        ShowAdsnext();

                    } else {

                        startActivity(new Intent(ActivityText2.this, ActivityText3.class));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * The first shared interstitial is preferred over the second. ActivityText3 opens on dismissal
     * or failure to show, after a replacement is requested. With neither ad held, a load is requested and
     * navigation happens at once.
     */
    private void ShowAdsnext() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityText2.this);
                // In this branch ActivityText3 is opened only from this callback.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityText2.this);
                        startActivity(new Intent(ActivityText2.this, ActivityText3.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show falls back to the dismissal path, so the reload and the
                        // navigation still happen.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityText2.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The ADX branch reloads through LoadAdsAMinter as well.
                        ActivityScreenOne.LoadAdsAMinter(ActivityText2.this);
                        startActivity(new Intent(ActivityText2.this, ActivityText3.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else {
                ActivityScreenOne.LoadAdsAMinter(ActivityText2.this);
                startActivity(new Intent(ActivityText2.this, ActivityText3.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the first back-press interstitial, then the second; with neither held it requests a
     * load and finishes at once. When an ad is shown, finish() waits for it to be dismissed or
     * fail to show, and either way a new back-press ad is requested.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityText2.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityText2.this);
                        finish();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled like a dismissal, so the screen still closes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityText2.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityText2.this);
                        finish();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(ActivityText2.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Incremented on every press, whether or not back-press ads are enabled; the static
            // field is shared with the other Text screens.
            videochat_AllAdsKeyPlace.backpressadCount = (videochat_AllAdsKeyPlace.backpressadCount + 1);
            // Any value other than "true", ignoring case, closes the screen without an ad.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                int intCounter = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter());
                // With an interval of 4, presses 1 to 3 finish directly and press 4 (4 % 4 == 0)
                // goes through ShowbackpressAds.
                int counter = videochat_AllAdsKeyPlace.backpressadCount % intCounter;
                if (counter == 0) {
                    // validation for interval
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception e) {
            // A bad interval, such as non-numeric text or 0, still closes the screen;
            // ShowbackpressAds catches its own exceptions, so they do not reach here.
            finish();
            e.printStackTrace();
        }
    }
}
