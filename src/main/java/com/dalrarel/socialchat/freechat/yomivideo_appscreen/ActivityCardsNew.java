package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityCardnewBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * "Latest video call" screen from the home menu and ActivityExtra2. Its cards open the video rooms
 * and the girls grid; like ActivityExtra2, every Nth tap goes through an interstitial first.
 */
public class ActivityCardsNew extends yomivideo_BaseActivity {
    VideochatroomActivityCardnewBinding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_cardnew);
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewBinding.cardRoom.setOnClickListener(view -> Open(ActivityScreenRoom.class));
        ViewBinding.cardGirls.setOnClickListener(view -> Open(ActivityGirls.class));
    }

    /**
     * The tap counter is the static one the other menu screens share.
     */
    private void Open(Class<?> needclass) {
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                ShowAds(needclass);
            } else {
                startActivity(new Intent(ActivityCardsNew.this, needclass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * AM ad first, then ADX; the target opens when the ad is dismissed, or at once if none is
     * loaded.
     */
    private void ShowAds(Class<?> needclass) {
        try {
            InterstitialAd ad = ActivityScreenOne.mInterstitialAdinter != null ? ActivityScreenOne.mInterstitialAdinter : ActivityScreenOne.mInterstitialAdADXinter;
            if (ad != null) {
                ad.show(ActivityCardsNew.this);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ad closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityCardsNew.this);
                        startActivity(new Intent(ActivityCardsNew.this, needclass));
                    }
                });
            } else {
                ActivityScreenOne.LoadAdsAMinter(ActivityCardsNew.this);
                startActivity(new Intent(ActivityCardsNew.this, needclass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowbackpressAds() {
        try {
            InterstitialAd ad = ActivityScreenOne.mInterstitialAdback != null ? ActivityScreenOne.mInterstitialAdback : ActivityScreenOne.mInterstitialAdbackADX;
            if (ad != null) {
                ad.show(ActivityCardsNew.this);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ad closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityCardsNew.this);
                        finish();
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(ActivityCardsNew.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as ActivityExtra2: with back-press ads on, every Nth press shows one first.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")
                    && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }
}
