/*
 * Shows a full-screen page with a native ad and two buttons, next and skip, that both lead to
 * ActivityScreenOne, with an interstitial put before every Nth tap. Each onResume asks
 * LoadAdsAMinter to load an interstitial into this class's static fields, trying the primary unit
 * first and the ADX unit only when that load fails. The tap handlers bump a counter shared through
 * videochat_AllAdsKeyPlace. When the counter divides evenly by the stored ad counter, they hand
 * off to ShowAdsclick, which shows whichever ad is loaded and navigates after it closes.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.ActivityName2Binding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne;

import java.util.Arrays;

public class NameActivity extends AppCompatActivity {
    ActivityName2Binding ViewBinding;
    /**
     * Static, so a loaded ad outlives the activity instance that requested it. Both are filled
     * asynchronously by LoadAdsAMinter's callbacks, so either may still be null when a tap
     * arrives.
     */
    public static InterstitialAd mInterstitialAdADXinter,mInterstitialAdinter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set below, or the framework
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Status and navigation bar colours need API 21. Older devices keep the default window
        // background and bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            Drawable d = getResources().getDrawable(R.drawable.gradient_theme);
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            w.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            w.setBackgroundDrawable(d);
        }
        ViewBinding = DataBindingUtil.setContentView(NameActivity .this, R.layout.activity_name2);
        // Ad setup errors are caught so the buttons below still get wired when the native ad
        // fails.
        try {
            videochat_GeneralAds generalAds = new videochat_GeneralAds();
            generalAds.ShowNativeAlternetAdd(this,ViewBinding.fladplaceholder,ViewBinding.flnative);

        }catch (Exception e){
            e.printStackTrace();
        }




        // The click count is static and shared with other screens that use it, so the Nth tap is
        // counted across screens. Example: with a stored counter of 3 and a count starting at 0,
        // taps 1 and 2 go straight to ActivityScreenOne and tap 3 goes through ShowAdsclick.
        ViewBinding.rlnext.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                // The stored counter is a string parsed on every tap. A non-numeric value throws
                // NumberFormatException and a value of 0 makes the modulo throw
                // ArithmeticException; both are caught below, so the tap then does nothing.
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NameActivity.this, ActivityScreenOne.class);
                    startActivity(i);
                    finish();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        });

        // Same logic as the next button, so both buttons advance the same count.
        ViewBinding.rlskip.setOnClickListener(view -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;

                videochat_AdsPrefs mysharedpreferences = new videochat_AdsPrefs(getApplicationContext());
                int adcounter = Integer.parseInt(mysharedpreferences.getVideochat_VideoCallAdsCounter());

                if(videochat_AllAdsKeyPlace.VideoCallScreelClick % adcounter == 0)
                {
                    ShowAdsclick();
                }else {
                    Intent i = new Intent(NameActivity.this, ActivityScreenOne.class);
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
        // Runs on every resume, so each return to the screen starts a fresh request whose result
        // replaces the static field it lands in.
        LoadAdsAMinter(NameActivity.this);

        super.onResume();
    }



    /**
     * Static so any screen holding a Context can call it. It returns at once, and the fields are
     * only set later in the load callbacks.
     */
    public static void LoadAdsAMinter(Context context) {
        try {

            AdRequest adRequest = new AdRequest.Builder().build();
            // This configuration is global to the Mobile Ads SDK and applies to every later
            // request, not just this one.
            MobileAds.setRequestConfiguration(
                    new RequestConfiguration.Builder()
                            .setTestDeviceIds(Arrays.asList("9DDA7BD7C691466DCC13C677A89BBF9D", "B3AF6AC3E4AD28AA64E991F4E7158487"))
                            .build());



            // The ad unit id is read from the preferences wrapper at call time, so a changed value
            // takes effect on the next load.
            InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Only the primary field is set here; the ADX field keeps whatever an earlier
                    // fallback stored.
                    mInterstitialAdinter = interstitialAd;

                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // The same AdRequest is reused for the fallback load.
                    Log.e("xxx", "AM full failed");

                    // fall back to the ADX interstitial
                    InterstitialAd.load(context, new videochat_AdsPrefs(context).getVideochat_ADX1_AM_INTERTITIAL(), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                            mInterstitialAdADXinter = interstitialAd;
                            Log.e("xxx", "ADX full Loaded ");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // When both loads fail, neither field changes, and ShowAdsclick
                            // navigates directly unless an earlier load left an ad behind.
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
     * Prefers the primary ad, then ADX, and otherwise navigates at once. When an ad is shown,
     * navigation and finish happen after it is dismissed or fails to show.
     */
    private void ShowAdsclick() {
        try {
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(NameActivity.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // Cleared so the next counted tap does not reuse a shown interstitial. A
                        // new one only arrives through the next LoadAdsAMinter.
                        mInterstitialAdinter = null;
                        Intent i = new Intent(NameActivity.this, ActivityScreenOne.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is routed through the dismissal path, so the user still
                        // moves on to ActivityScreenOne.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (mInterstitialAdADXinter != null) {
                mInterstitialAdADXinter.show(NameActivity.this);
                mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        Intent i = new Intent(NameActivity.this, ActivityScreenOne.class);
                        startActivity(i);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");
                    }
                });
            } else {
                Intent mainIntent = new Intent(NameActivity.this, ActivityScreenOne.class);
                startActivity(mainIntent);
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    @Override
    public void onBackPressed() {
        // Ends the whole process instead of returning to an earlier screen.
        System.exit(0);
       finish();
    }
}
