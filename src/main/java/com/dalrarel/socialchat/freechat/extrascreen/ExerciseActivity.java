/*
 * Runs one full-screen onboarding screen that shows a native-slot ad and a banner ad, counts
 * clicks on its choice rows and skip button, then moves to NameActivity. Each click raises the
 * shared counter videochat_AllAdsKeyPlace.VideoCallScreelClick. When that counter divides evenly
 * by the stored ads counter, a preloaded interstitial is shown first and NameActivity opens on its
 * dismissal. onResume reloads interstitials into the two static fields each time the screen comes
 * forward, and ShowAdsclick reads them, preferring the primary ad over the ADX one.
 */
package com.dalrarel.socialchat.freechat.extrascreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.ActivityExerciseBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

import java.util.Arrays;

/**
 * Onboarding step after NightActivity: three choice rows and a skip button, all leading to
 * NameActivity. Every Nth click shows an interstitial first, as on NightActivity.
 */
public class ExerciseActivity extends AppCompatActivity {
    ActivityExerciseBinding ViewBinding;
    /**
     * These fields are static, so loaded ads outlive this instance. Within this class the ADX
     * field is set only when the primary load fails.
     */
    public static InterstitialAd mInterstitialAdADXinter, mInterstitialAdinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The version check guards the status and navigation bar colour calls, which exist from
        // Lollipop on. The gradient becomes the window background behind the transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable d = getResources().getDrawable(R.drawable.gradient_theme);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(d);
        }
        ViewBinding = DataBindingUtil.setContentView(ExerciseActivity.this, R.layout.activity_exercise);
        try {
            // A failure in either ad call is caught here, so the click listeners below are still
            // set.
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
            new videochat_GeneralAds().BannerAds(this, ViewBinding.fladplaceholder1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Which row was picked is not passed on, as on NightActivity.
        View.OnClickListener next = view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                // The counter is read from preferences as text on each click, after the shared
                // count has already been raised. With a counter of 3, clicks 3, 6 and 9 take the
                // ad path and the rest go straight on. A non-number throws NumberFormatException
                // and a zero throws ArithmeticException at the modulo; both are caught below, and
                // the click then opens nothing.
                int adcounter = Integer.parseInt(new videochat_AdsPrefs(getApplicationContext()).getVideochat_VideoCallAdsCounter());
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0) {
                    ShowAdsclick();
                } else {
                    OpenNext();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        };
        ViewBinding.rl1.setOnClickListener(next);
        ViewBinding.rl2.setOnClickListener(next);
        ViewBinding.rl3.setOnClickListener(next);
        ViewBinding.rlskip.setOnClickListener(next);
    }

    private void OpenNext() {
        startActivity(new Intent(ExerciseActivity.this, NameActivity.class));
        // finish removes this screen from the back stack, so back from NameActivity does not
        // return here.
        finish();
    }

    @Override
    public void onResume() {
        // Loading on every resume means a newly loaded ad replaces whatever the matching static
        // field held.
        LoadAdsAMinter(ExerciseActivity.this);
        super.onResume();
    }

    /**
     * Loads the primary interstitial, and the ADX unit only when that fails.
     */
    public static void LoadAdsAMinter(Context context) {
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            // Sets a process-wide request configuration before each load; the listed device ids
            // receive test ads.
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487"))
                            .build());
            InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    mInterstitialAdinter = interstitialAd;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    Log.e("xxx", "AM full failed");
                    // The fallback reuses the same AdRequest with the ADX unit id from
                    // preferences. Its failure is only logged, leaving both fields as they were.
                    InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdADXinter = interstitialAd;
                            Log.e("xxx", "ADX full Loaded ");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            Log.e("xxx", "ADX failed");
                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Primary ad, then ADX, else straight on. With an ad shown, NameActivity opens on dismissal.
     */
    private void ShowAdsclick() {
        try {
            // The primary ad wins whenever it is non-null; the ADX ad is used only when no primary
            // ad has loaded.
            InterstitialAd ad = mInterstitialAdinter != null ? mInterstitialAdinter : mInterstitialAdADXinter;
            if (ad != null) {
                ad.show(ExerciseActivity.this);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ad closed");
                        OpenNext();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled like a dismissal, so the user still reaches
                        // NameActivity.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                OpenNext();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // As on the other onboarding screens, back ends the process.
        System.exit(0);
        finish();
    }
}
