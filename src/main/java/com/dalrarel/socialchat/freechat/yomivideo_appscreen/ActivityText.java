/*
 * Shows a screen of banner images with two native ad slots, where tapping any banner leads on to
 * ActivityText2 and every Nth tap first shows an interstitial. N is read as a string from
 * videochat_AdsPrefs on each tap. The tap count is a static field on videochat_AllAdsKeyPlace that
 * ActivityText2 and ActivityText3 also increment, so the interval carries across all three
 * screens. Back presses work the same way, with their own static counter and an on/off flag and
 * interval from the same prefs, and they close the screen after an optional interstitial. The
 * interstitials are static fields of ActivityScreenOne, shown here and reloaded through its static
 * load methods.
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityTextBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * The activity is its own click listener, so all seven banner images go to the single onClick
 * below.
 */
public class ActivityText extends yomivideo_BaseActivity implements View.OnClickListener {
    /**
     * Set by DataBindingUtil in onCreate, so it is null until setContentView runs; the native ad
     * frames and banner images are reached through it.
     */
    VideochatroomActivityTextBinding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From API 21 the window draws behind transparent status and navigation bars, so the
        // gradient set as the window background shows through them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        // Must run before any ViewBinding access below, since it inflates the layout and returns
        // the generated binding.
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_text);
        // Each call fills one native frame paired with its placeholder view; a failure is only
        // logged, so the banner listeners below are still attached.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder1, ViewBinding.flnative1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        ViewBinding.imgBannerFive.setOnClickListener(this);
        ViewBinding.imgBannerSix.setOnClickListener(this);
        ViewBinding.imgBannerEight.setOnClickListener(this);
        ViewBinding.imgBannerelevan.setOnClickListener(this);
        ViewBinding.imgBannertwelve.setOnClickListener(this);
        ViewBinding.imgBannertherteen.setOnClickListener(this);
        ViewBinding.imgBannerforteen.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Every listed id takes the same path, so which banner is tapped changes neither the
        // destination nor the ad interval.
        switch (view.getId()) {
            case R.id.imgBannerFive:
            case R.id.imgBannerEight:
            case R.id.imgBannerSix:
            case R.id.imgBannerforteen:
            case R.id.imgBannertwelve:
            case R.id.imgBannertherteen:
            case R.id.imgBannerelevan:
                try {
                    // The counter goes up before the interval is checked, so with an interval of
                    // 3, taps 1 and 2 open ActivityText2 directly and tap 3 shows the interstitial
                    // (3 % 3 == 0).
                    videochat_AllAdsKeyPlace.VideoCallScreelClick += 1;
                    // A non-numeric interval, or 0 so that the modulo throws ArithmeticException,
                    // lands in the catch below: the tap then neither shows an ad nor navigates,
                    // though the counter has already grown.
                    int i = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % i == 0) {
                        ShowAdshotgirls();
                    } else {
                        startActivity(new Intent(this, ActivityText2.class));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * The first shared interstitial is tried before the second. When one is shown, ActivityText2
     * opens after it is dismissed or fails to show, and a new one is requested. When neither is present, a
     * load is still requested and ActivityText2 opens at once.
     */
    private void ShowAdshotgirls() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityText.this);
                // In this branch ActivityText2 is opened only from this callback.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityText.this);
                        startActivity(new Intent(ActivityText.this, ActivityText2.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show reuses the dismissal path, so the user still reaches
                        // ActivityText2 and a replacement is requested.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityText.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The ADX branch also reloads through LoadAdsAMinter, the same call used
                        // after the first ad.
                        ActivityScreenOne.LoadAdsAMinter(ActivityText.this);
                        startActivity(new Intent(ActivityText.this, ActivityText2.class));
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
                ActivityScreenOne.LoadAdsAMinter(ActivityText.this);

                startActivity(new Intent(ActivityText.this, ActivityText2.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same order for the back-press ads. finish() runs after the ad is dismissed or fails to show, or
     * at once when neither ad is held.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityText.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityText.this);
                        finish();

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
            }else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityText.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityText.this);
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
            }  else {
                ActivityScreenOne.LoadbackpressAds(ActivityText.this);

                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The count grows on every back press, even when back-press ads are off, and it is
            // static, so presses on the other Text screens count toward the same interval.
            videochat_AllAdsKeyPlace.backpressadCount = (videochat_AllAdsKeyPlace.backpressadCount + 1);

            // The flag is compared ignoring case, so "TRUE" also enables the ads; any other value
            // closes the screen at once.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {

                int intCounter = Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter());

                // With an interval of 2, press 1 gives 1 % 2 = 1 and finishes, and press 2 gives 0
                // and goes to ShowbackpressAds, which finishes once the ad closes.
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
            // Any exception above, such as a non-numeric interval or an interval of 0, still
            // closes the screen; exceptions inside ShowbackpressAds are caught there and do not
            // reach this handler.
            finish();
            e.printStackTrace();
        }
    }
}
