/*
 * Shows a third screen with one native ad slot and a single banner that opens ActivityScreenRoom,
 * showing an interstitial first on every Nth tap. It counts taps in the same static field as
 * ActivityText and ActivityText2 and reads N from videochat_AdsPrefs on each tap. Back presses
 * advance a separate shared counter and, when the prefs enable them, show a back-press
 * interstitial before finish(). Interstitials are held in static fields of ActivityScreenOne and
 * reloaded through its static methods after use.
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityText3Binding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class ActivityText3 extends yomivideo_BaseActivity {
    /**
     * Set by DataBindingUtil in onCreate; the native frame and imgBannerEight are reached through
     * it, so it is null before setContentView.
     */
    VideochatroomActivityText3Binding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the status and navigation bars turn transparent over the gradient window
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_text3);
        // Fills the single native frame; a failure is only logged, so the banner listener below is
        // still attached.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewBinding.imgBannerEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The counter is shared with the earlier screens, so with an interval of 5 and
                    // a count of 4 carried over, the first tap here shows the interstitial.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick += 1;
                    // If the interval is not a number or is 0, the exception is caught below and
                    // the tap does nothing beyond raising the counter.
                    int i = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % i == 0) {
                        ShowAdsroom();

                    } else {
                        startActivity(new Intent(ActivityText3.this, ActivityScreenRoom.class));

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The first shared interstitial is tried, then the second. ActivityScreenRoom opens on
     * dismissal or a failed show, after a new ad is requested. Without either ad, a load is requested and the room
     * opens at once.
     */
    private void ShowAdsroom() {
        try {

            if (ActivityScreenOne.mInterstitialAdinter != null) {
                // Here the callback is registered before show(), so it is in place when the ad
                // starts.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityText3.this);
                        startActivity(new Intent(ActivityText3.this, ActivityScreenRoom.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show follows the dismissal path, so the room still opens and a
                        // reload is requested.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
                ActivityScreenOne.mInterstitialAdinter.show(ActivityText3.this);
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityText3.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The ADX branch reloads through LoadAdsAMinter too, the same call as the
                        // first branch.
                        ActivityScreenOne.LoadAdsAMinter(ActivityText3.this);
                        startActivity(new Intent(ActivityText3.this, ActivityScreenRoom.class));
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
                ActivityScreenOne.LoadAdsAMinter(ActivityText3.this);
                startActivity(new Intent(ActivityText3.this, ActivityScreenRoom.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the first back-press interstitial, then the second, and with neither it requests a
     * load and finishes at once. When an ad is shown, finish() runs only from its callback, after
     * dismissal or a failed show, each of which also requests a new back-press ad.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                // Registered before show(), so the close handling is attached when the ad appears.
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityText3.this);
                        finish();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is treated as a dismissal, so the screen still closes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
                ActivityScreenOne.mInterstitialAdback.show(ActivityText3.this);
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityText3.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        // The ADX back-press ad also triggers LoadbackpressAds before the screen
                        // closes.
                        ActivityScreenOne.LoadbackpressAds(ActivityText3.this);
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
                ActivityScreenOne.LoadbackpressAds(ActivityText3.this);

                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Counts every back press, even with back-press ads disabled, in a static field shared
            // with the other Text screens.
            videochat_AllAdsKeyPlace.backpressadCount = (videochat_AllAdsKeyPlace.backpressadCount + 1);
            // Only "true", ignoring case, enables the interstitial; any other value closes
            // straight away.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {

                int intCounter = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter());

                // With an interval of 3, presses 1 and 2 finish directly and press 3 gives 3 % 3 =
                // 0 and shows the ad.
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
            // Errors above, such as a non-numeric interval or one of 0, still close the screen;
            // exceptions thrown inside ShowbackpressAds are caught there instead.
            finish();
            e.printStackTrace();
        }
    }
}
