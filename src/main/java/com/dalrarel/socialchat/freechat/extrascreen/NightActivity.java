/*
 * Shows a full-screen page with a native ad, a banner and four tap targets, three options plus
 * skip, that all lead to ExerciseActivity, with an interstitial put before every Nth tap. onResume
 * loads an interstitial into this class's own static fields, trying the primary unit and then the
 * ADX unit if that fails. Each tap advances the counter shared through videochat_AllAdsKeyPlace
 * and either navigates at once or calls ShowAdsclick. ShowAdsclick shows the loaded ad and
 * navigates after it closes. Each ad field is cleared as soon as its ad shows or fails to show, so
 * one loaded ad is offered at most once.
 */
package com.dalrarel.socialchat.freechat.extrascreen;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.ActivityNightBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

import java.util.Arrays;

public class NightActivity extends AppCompatActivity {
    ActivityNightBinding ViewBinding;
    /**
     * Static and written from asynchronous load callbacks. They are read by ShowAdsclick, which
     * treats null as not loaded.
     */
    public static InterstitialAd mInterstitialAdADXinter, mInterstitialAdinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the content view is set below, or requesting the feature throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //make fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Setting bar colours needs API 21. Below that the default window decoration stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable d = getResources().getDrawable(R.drawable.gradient_theme);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(d);
        }
        ViewBinding = DataBindingUtil.setContentView(NightActivity.this, R.layout.activity_night);
        // Both ad calls share one try, so an exception from the native ad skips the banner. Either
        // way, the tap handlers below are still wired.
        try {
            videochat_GeneralAds generalAds = new videochat_GeneralAds();
            generalAds.ShowNativeAlternetAdd(this,ViewBinding.fladplaceholder,ViewBinding.flnative);
            new videochat_GeneralAds().BannerAds(this,ViewBinding.fladplaceholder1);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The static click count is shared with other screens, so taps anywhere add up. Example:
        // with a stored counter of 2 and a count starting at 0, the first tap opens
        // ExerciseActivity directly and the second goes through ShowAdsclick.
        ViewBinding.rl1.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                // Parsed from a stored string on every tap. A non-numeric value or 0 throws inside
                // the modulo step and is caught below, leaving the user on this screen.
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                    startActivity(i);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Identical to the first option, so every option advances the same count toward the next
        // ad.
        ViewBinding.rl2.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                    startActivity(i);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Same flow again; the three options differ only in which view receives the tap.
        ViewBinding.rl3.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                    startActivity(i);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Skip follows the same counting and destination as the options.
        ViewBinding.rlskip.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                    startActivity(i);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });


    }

    @Override
    public void onResume() {
        // Runs on each resume, so a field cleared after an ad showed gets refilled if a new load
        // succeeds.
        LoadAdsAMinter(NightActivity.this);

        super.onResume();
    }

    /**
     * Asynchronous: the method returns before either ad has loaded, and results arrive through the
     * callbacks below.
     */
    public static void LoadAdsAMinter(Context context) {
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            // Applies to every later request made through the Mobile Ads SDK in this process.
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487"))
                            .build());



            // The primary unit id is read from preferences at call time.
            InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Only the primary slot is filled on success, and the ADX load is not
                    // attempted.
                    mInterstitialAdinter = interstitialAd;

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // The same AdRequest is reused for the ADX attempt below.
                    Log.e("xxx", "AM full failed");

                    // fall back to the ADX interstitial
                    InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            // Filled only when the primary load failed on this pass, though an
                            // older ADX ad may already be here from an earlier pass.
                            mInterstitialAdADXinter = interstitialAd;
                            Log.e("xxx", "ADX full Loaded ");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // With both loads failed, both fields keep their prior values and
                            // ShowAdsclick falls through to direct navigation if they are null.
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
     * Picks the primary interstitial first, then the ADX one, and otherwise opens ExerciseActivity
     * at once. When an ad is shown, navigation and finish wait for its dismissal or show failure.
     */
    private void ShowAdsclick() {
        try {
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(NightActivity.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // Navigation waits until the user closes the ad, so the next screen opens
                        // behind nothing.
                        Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                        // Cleared once the ad is on screen, so a later counted tap cannot pick the
                        // same interstitial.
                        mInterstitialAdinter = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Cleared before reusing the dismissal path, so a failed ad is not retried
                        // and the user still reaches ExerciseActivity.
                        mInterstitialAdinter = null;
                        onAdDismissedFullScreenContent();
                    }
                });
            } else if (mInterstitialAdADXinter != null) {
                // Reached only when no primary ad is loaded.
                mInterstitialAdADXinter.show(NightActivity.this);
                mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        Intent i = new Intent(NightActivity.this, ExerciseActivity.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");
                        // Same clearing rule as the primary ad: a shown ADX interstitial is
                        // dropped at once.
                        mInterstitialAdADXinter = null;
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        // Clears the slot and then navigates as if the ad had been closed.
                        mInterstitialAdADXinter = null;
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                // With neither ad loaded, the counted tap behaves like an ordinary one.
                Intent mainIntent = new Intent(NightActivity.this, ExerciseActivity.class);
                startActivity(mainIntent);
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    @Override
    public void onBackPressed() {
        // Terminates the process instead of returning to a previous screen.
        System.exit(0);
        finish();
    }


}
