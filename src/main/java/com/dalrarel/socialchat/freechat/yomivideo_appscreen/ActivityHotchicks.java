/*
 * Shows a two-column grid of host cards and places an interstitial ad in front of some profile
 * opens and some back presses. onCreate styles the window, adds a banner, and gives the grid an
 * Adapter_chicks built from the host images and names in videochat_AllAdsKeyPlace plus the three
 * arrays below. Card taps come back through OnClickListener and raise a click counter kept in
 * videochat_AllAdsKeyPlace. Each tap whose count divides evenly by the remote counter goes through
 * ShowAdscards, which opens ActivityHotchicks_profileview only after the ad closes or fails. Back
 * presses follow the same pattern with their own shared counter, and both paths use the
 * interstitials held statically by ActivityScreenOne.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHotchicksBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;

/**
 * Of the AdapterCallBack methods, only OnClickListener does any work here; the image and video
 * variants are empty.
 */
public class ActivityHotchicks extends yomivideo_BaseActivity implements AdapterCallBack {
    /**
     * Set in onCreate before anything reads its fladplaceholder or recyclergirls views.
     */
    VideochatroomActivityHotchicksBinding ViewBinding;

    /**
     * Holds 20 entries, as do tvage and tvkm. All three go to the adapter together with the host
     * images and names. Each label keeps its trailing comma as part of the text.
     */
    static String[] tvlocation = new String[]{
            "Bihar,",
            "Chhattisgarh,",
            "Delhi,",
            "Sonipat,",
            "Dwarka,",
            "Goa,",
            "Panaji,",
            "Calangute,",
            "Jharkhand,",
            "Ranchi,",
            "Jamshedpur,",
            "Dhanbad,",
            "Kerala,",
            "Mumbai,",
            "Pune,",
            "Thane,",
            "Versova,",
            "Sonpur,",
            "Mirzapur,",
            "Muzaffarpur,",
    };

    /**
     * Ages are kept as display strings, not numbers. Duplicates such as "22" are allowed.
     */
    static String[] tvage = new String[]{
            "20",
            "25",
            "23",
            "30",
            "24",
            "21",
            "28",
            "27",
            "26",
            "22",
            "29",
            "31",
            "32",
            "33",
            "22",
            "28",
            "26",
            "27",
            "21",
            "29",
    };

    /**
     * Each distance label already carries its unit, so nothing here formats it.
     */
    static String[] tvkm = new String[]{
            "1.65km",
            "32.8km",
            "15.0km",
            "6.23km",
            "4.52km",
            "9.63km",
            "7.78km",
            "45.8km",
            "23.5km",
            "36.2km",
            "22.9km",
            "35.0km",
            "45.2km",
            "17.0km",
            "21.2km",
            "12.9km",
            "7.5km",
            "8.9km",
            "9.15km",
            "10.5km",
    };

    /**
     * Builds the screen in a fixed order: window styling, then the binding, then the banner and
     * grid, which read views from that binding.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting status and navigation bar colours needs API 21, so older devices keep the
        // default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            // Transparent bar colours only take effect with this flag set, which lets the gradient
            // background show behind the system bars.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_hotchicks);
        // A banner failure is caught and printed so that the grid below still loads without an ad.
        try {
            videochat_GeneralAds ga = new videochat_GeneralAds();
            ga.BannerAds(this, ViewBinding.fladplaceholder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two cards per row.
        ViewBinding.recyclergirls.setLayoutManager(new GridLayoutManager(this, 2));
        ViewBinding.recyclergirls.setAdapter(new Adapter_chicks(this,
                videochat_AllAdsKeyPlace.hostimgs,
                videochat_AllAdsKeyPlace.hostnames, tvlocation, tvage, tvkm));
    }

    /**
     * Counts every card tap and shows an interstitial on each tap whose count is a multiple of the
     * remote counter; any other tap opens the profile directly. For example, with a counter of
     * "3", taps 1 and 2 open the profile and tap 3 goes through ShowAdscards. The object and pos
     * arguments are not read.
     */
    @Override
    public <T> void OnClickListener(T object, int pos) {
        try{
            // The count rises before the check, so the first tap counts as 1.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;

            // A counter that is not a number, or is "0", throws in parseInt or the modulo. The
            // catch below only prints it, so that tap opens nothing.
            if ((videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter())==0))
            {
                ShowAdscards();
            }
            else {
                startActivity(new  Intent(ActivityHotchicks.this, ActivityHotchicks_profileview.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the first loaded interstitial, AM before ADX, and opens the profile only from the
     * dismiss callback, so navigation waits for the ad to close. With neither ad loaded, it calls
     * LoadAdsAMinter and opens the profile at once.
     */
    private void ShowAdscards() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityHotchicks.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // LoadAdsAMinter is called on every exit from this method once the current
                        // ad has been used.
                        ActivityScreenOne.LoadAdsAMinter(ActivityHotchicks.this);
                        startActivity(new  Intent(ActivityHotchicks.this, ActivityHotchicks_profileview.class));

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show takes the dismissal path, so the tap still leads to the
                        // profile.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });

            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityHotchicks.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        // The ADX path also calls LoadAdsAMinter, the same loader as the AM path.
                        ActivityScreenOne.LoadAdsAMinter(ActivityHotchicks.this);
                        startActivity(new  Intent(ActivityHotchicks.this, ActivityHotchicks_profileview.class));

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
                // No ad is held, so navigation does not wait.
                ActivityScreenOne.LoadAdsAMinter(ActivityHotchicks.this);
                startActivity(new  Intent(ActivityHotchicks.this, ActivityHotchicks_profileview.class));
            }
        } catch (Exception e) {
            // An exception here is only printed, and the profile is not opened.
            e.printStackTrace();

        }
    }

    /**
     * Image taps are ignored on this screen.
     */
    @Override
    public <T> void OnImageClickListener(T object, int pos) {}

    /**
     * Video taps are ignored on this screen.
     */
    @Override
    public <T> void OnVideoClickListener(T object, int pos) {}


    /**
     * Shows a back-press ad only when the remote switch reads "true" (in any case) and the shared
     * back counter is a multiple of the remote back counter. For example, with switch "TRUE" and
     * counter "2", the first press finishes the screen and the second shows the ad. Any exception
     * still finishes the screen.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;

            // Because && short-circuits, the counter is not parsed when the switch is off, but the
            // count still rises.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") &&
                    (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(
                            new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0)) {
                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Works like ShowAdscards but uses the back-press ads and LoadbackpressAds, and it finishes
     * the screen instead of opening a profile.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityHotchicks.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityHotchicks.this);
                        // finish runs only after dismissal, so the grid stays underneath while the
                        // ad is up.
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
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityHotchicks.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityHotchicks.this);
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
                // No back-press ad is held: LoadbackpressAds is called and the screen closes at
                // once.
                ActivityScreenOne.LoadbackpressAds(ActivityHotchicks.this);
                finish();
            }
        } catch (Exception e) {
            // Unlike onBackPressed, a failure here is only printed, and the screen stays open.
            e.printStackTrace();

        }
    }
}
