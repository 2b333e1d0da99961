/*
 * Sets a transparent status bar and navigation bar over a gradient window background, then calls
 * bindMenu to build the screen. ActivityCardsNew overrides that one hook to change only the layout
 * and its tiles. Taps go through Open and back presses through onBackPressed. Each bumps a static
 * counter in videochat_AllAdsKeyPlace and compares it with a divisor that videochat_AdsPrefs
 * returns as a string. When the count is a multiple, an interstitial held in a static field of
 * ActivityScreenOne is shown, and navigation or finish waits for the ad's callback; otherwise the
 * action happens at once.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExtraBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * "Video call with girls" screen from the home menu. Its tiles open the girls grid and the hot
 * chicks list; like ActivityExtra2, every Nth tap goes through an interstitial first.
 */
public class ActivityExtra extends yomivideo_BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and setNavigationBarColor exist from API 21. Older devices skip the
        // block and keep the default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            // Without this flag the window does not draw the bar backgrounds, and the transparent
            // colours below would have no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            // The gradient is the window background, so it shows through the now transparent bars.
            window.setBackgroundDrawable(background);
        }
        // Called after the window setup, so whichever layout the override inflates sits on the
        // gradient window.
        bindMenu();
    }

    /**
     * Sets this menu's layout, its native ad and its tiles; ActivityCardsNew gives its own.
     */
    protected void bindMenu() {
        VideochatroomActivityExtraBinding ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_extra);
        ShowNativeAd(ViewBinding.fladplaceholder, ViewBinding.flnative);
        ViewBinding.layoutGirls.setOnClickListener(view -> Open(ActivityGirls.class));
        ViewBinding.layoutHotchicks.setOnClickListener(view -> Open(ActivityHotchicks.class));
    }

    protected void ShowNativeAd(FrameLayout fladplaceholder, FrameLayout flnative) {
        try {
            // A failure inside the ad helper is caught and only logged, so the menu tiles still
            // get their listeners.
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, fladplaceholder, flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The tap counter is the static one the other menu screens share.
     */
    protected void Open(Class<?> needclass) {
        try {
            // The counter goes up before the modulo test, so the first tap counts as 1. With a
            // divisor of "3", taps 1 and 2 open the target directly and tap 3 shows an ad.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            // The divisor is read and parsed on every tap. A non-numeric value or "0" throws,
            // which the catch below absorbs, so that tap opens nothing even though the counter has
            // already gone up.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                ShowAds(needclass);
            } else {
                startActivity(new Intent(ActivityExtra.this, needclass));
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
            // The AM field is used only when it is non-null. Otherwise this takes the ADX field,
            // which may itself be null.
            InterstitialAd ad = ActivityScreenOne.mInterstitialAdinter != null ? ActivityScreenOne.mInterstitialAdinter : ActivityScreenOne.mInterstitialAdADXinter;
            if (ad != null) {
                ad.show(ActivityExtra.this);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ad closed");
                        // Calls ActivityScreenOne.LoadAdsAMinter before starting the target. The
                        // no-ad branch below makes the same call.
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra.this);
                        startActivity(new Intent(ActivityExtra.this, needclass));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show takes the same path as a dismissal, so the user still
                        // reaches the target.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                // With no interstitial held in either field, navigation is not held back by any
                // ad.
                ActivityScreenOne.LoadAdsAMinter(ActivityExtra.this);
                startActivity(new Intent(ActivityExtra.this, needclass));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowbackpressAds() {
        try {
            // Back presses use their own pair of static interstitials, separate from the pair Open
            // uses.
            InterstitialAd ad = ActivityScreenOne.mInterstitialAdback != null ? ActivityScreenOne.mInterstitialAdback : ActivityScreenOne.mInterstitialAdbackADX;
            if (ad != null) {
                ad.show(ActivityExtra.this);
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ad closed");
                        // Calls ActivityScreenOne.LoadbackpressAds, the back-press counterpart of
                        // the call in ShowAds, before the screen closes.
                        ActivityScreenOne.LoadbackpressAds(ActivityExtra.this);
                        // finish waits until the ad closes, so this activity stays underneath
                        // while the ad is up.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show still closes the screen, so back never gets stuck on an ad
                        // that cannot display.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(ActivityExtra.this);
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
            // The counter goes up on every press, even when back-press ads are off. It is static
            // and shared, so presses on other screens count too. With a divisor of "2", the first
            // press anywhere finishes at once and the second shows an ad.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;
            // Both conditions must hold: the pref string equals "true" in any letter case, and the
            // count is a multiple of the parsed divisor. If the first is false, the divisor is
            // never read.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")
                    && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception here, such as a divisor that is not a number, still closes the screen.
            finish();
            e.printStackTrace();
        }
    }
}
