/*
 * Shows a menu of call options with a native ad, and puts an interstitial ad in front of some of
 * its navigations. Each click on one of the four option views increments the static
 * VideoCallScreelClick counter. When the count is a multiple of the counter stored in
 * videochat_AdsPrefs, ShowAdstrangercall or ShowAdsrandomcall shows a loaded interstitial and
 * moves on only after it closes or fails; otherwise the target screen opens at once. The
 * interstitial objects and their load methods are static members of ActivityScreenOne, which this
 * screen reads and calls. Back presses follow the same counter pattern with backpressadCount and
 * the back-press ads.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.LoadAdsAMinter;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.LoadbackpressAds;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdADXinter;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdback;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdbackADX;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdinter;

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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityNearbymeBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class ActivityScreenNearbyMe extends yomivideo_BaseActivity {

    /**
     * Data-binding object for videochatroom_activity_nearbyme. It is assigned in onCreate before
     * any listener is attached, and every view used below comes from it.
     */
    VideochatroomActivityNearbymeBinding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the status and navigation bars are made transparent and the
        // gradient drawable becomes the window background, so the gradient shows behind both bars.
        // Older devices keep the theme's defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        // Inflates the layout and returns its binding; this must come before every ViewBinding
        // access below.
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_nearbyme);
        videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
        // Only the text "true", in any letter case, shows the random-call layout and clickRoom.
        // Any other stored value hides both, so users cannot reach those two click listeners.
        if(myPrefsone.gethostlistflag().equalsIgnoreCase("true"))
        {
            ViewBinding.layoutRandomCall.setVisibility(View.VISIBLE);
            ViewBinding.clickRoom.setVisibility(View.VISIBLE);
        }
        else
        {
            ViewBinding.layoutRandomCall.setVisibility(View.GONE);
            ViewBinding.clickRoom.setVisibility(View.GONE);
        }
        // Any exception thrown by the native ad call is only printed, so the screen still goes on
        // to set up its listeners.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(ActivityScreenNearbyMe.this,ViewBinding.fladplaceholder,ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Opens ActivityScreenRoom, with an interstitial first on every Nth click. The counter is
        // static, so it keeps counting across all four buttons and across new instances of this
        // screen. Example with a stored counter of "3": clicks 1 and 2 open the room directly, and
        // click 3 gives 3 % 3 == 0 and goes through ShowAdstrangercall.
        ViewBinding.layoutStrangerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
                    // Integer.parseInt throws on a non-numeric value, and the modulo throws
                    // ArithmeticException on "0". Both land in the catch below, so the click
                    // neither shows an ad nor opens a screen, although the counter has already
                    // been incremented.
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(myPrefsone.getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdstrangercall();
                    }
                    else {
                        startActivity(new Intent(ActivityScreenNearbyMe.this, ActivityScreenRoom.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same counting rule as above, but the destination is ActivityScreenHostlist and the ad
        // path is ShowAdsrandomcall.
        ViewBinding.layoutRandomCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(myPrefsone.getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsrandomcall();
                    }
                    else {
                        startActivity(new Intent(ActivityScreenNearbyMe.this, ActivityScreenHostlist.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Behaves exactly like layoutRandomCall, and its visibility follows the same host-list
        // flag.
        ViewBinding.clickRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(myPrefsone.getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsrandomcall();
                    }
                    else {
                        startActivity(new Intent(ActivityScreenNearbyMe.this, ActivityScreenHostlist.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Same rule and destination as layoutStrangerCall, so these two buttons differ only in
        // their views.
        ViewBinding.layoutOneToOneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(myPrefsone.getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdstrangercall();
                    }
                    else {
                        startActivity(new Intent(ActivityScreenNearbyMe.this, ActivityScreenRoom.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Shows the first loaded interstitial, trying mInterstitialAdinter before
     * mInterstitialAdADXinter, and opens ActivityScreenHostlist once the user is done with it.
     * Navigation happens in onAdDismissedFullScreenContent, so the host list does not open while
     * the ad is on screen. With neither ad loaded, it calls LoadAdsAMinter and navigates at once.
     */
    private void ShowAdsrandomcall() {
        try{
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(ActivityScreenNearbyMe.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadAdsAMinter(ActivityScreenNearbyMe.this);
                        startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenHostlist.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure is routed through the dismiss handler, so the user still
                        // reaches the host list and LoadAdsAMinter still runs.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            }
            else if (mInterstitialAdADXinter != null) {
                mInterstitialAdADXinter.show(ActivityScreenNearbyMe.this);
                mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The ADX branch calls the same LoadAdsAMinter as the primary branch.
                        LoadAdsAMinter(ActivityScreenNearbyMe.this);
                        startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenHostlist.class));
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
            }
            else {
                LoadAdsAMinter(ActivityScreenNearbyMe.this);
                startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenHostlist.class));
            }

        } catch (Exception e) {
            // An exception here is only printed, and this method then opens no screen.
            e.printStackTrace();
        }
    }
    /**
     * Same steps as ShowAdsrandomcall but with ActivityScreenRoom as the destination: the primary
     * interstitial first, then the ADX one, and with neither loaded an immediate LoadAdsAMinter
     * followed by navigation.
     */
    private void ShowAdstrangercall() {
        try{
            if (mInterstitialAdinter != null) {
                mInterstitialAdinter.show(ActivityScreenNearbyMe.this);
                mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadAdsAMinter(ActivityScreenNearbyMe.this);
                        startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenRoom.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failure to show still reaches the room through the dismiss path.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            }
            else if (mInterstitialAdADXinter != null) {
                mInterstitialAdADXinter.show(ActivityScreenNearbyMe.this);
                mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadAdsAMinter(ActivityScreenNearbyMe.this);
                        startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenRoom.class));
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
            }
            else {
                LoadAdsAMinter(ActivityScreenNearbyMe.this);
                startActivity(new Intent(ActivityScreenNearbyMe.this,ActivityScreenRoom.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Back-press interstitial. The screen closes after the ad is dismissed or fails to show, or right away
     * when no back ad is loaded.
     */
    private void ShowbackpressAds() {
        try {
            // Only one ad is shown per press, and the primary back ad is used if both are loaded.
            // Each of the three paths calls LoadbackpressAds before finish.
            if (mInterstitialAdback != null) {
                mInterstitialAdback.show(ActivityScreenNearbyMe.this);
                mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadbackpressAds(ActivityScreenNearbyMe.this);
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
            }
            else if (mInterstitialAdbackADX != null) {
                mInterstitialAdbackADX.show(ActivityScreenNearbyMe.this);
                mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        LoadbackpressAds(ActivityScreenNearbyMe.this);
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
            }
            else
            {
                LoadbackpressAds(ActivityScreenNearbyMe.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Every back press increments the static backpressadCount, even when back-press ads are
     * switched off. ActivityScreenRoom increments the same field, so presses on both screens add
     * to one count. With the flag "true" and a stored counter of "2", a count of 1 gives 1 % 2 ==
     * 1 and finishes, while a count of 2 gives 0 and shows the back ad first.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
            // The && short-circuits, so when the flag is not "true" the counter string is never
            // parsed. A non-numeric or zero counter throws into the catch, which still finishes
            // the screen.
            if (myPrefsone.getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                ShowbackpressAds();
            }
            else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }
}
