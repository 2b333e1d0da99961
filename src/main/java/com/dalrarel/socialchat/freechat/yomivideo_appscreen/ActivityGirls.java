/*
 * Shows a three-column grid with a medium-rectangle banner above it, and opens ActivityScreenRoom
 * when the AdapterCallBack click method is called. That method raises the same static tap counter
 * as ActivityExtra2. On every Nth tap it shows an interstitial from ActivityScreenOne's static
 * slots and opens the room only once the ad is dismissed or fails. The banner first tries the AM
 * rectangle unit and tries an ADX unit only if that load fails. Back presses raise their own
 * static counter and may show a back-press interstitial before finish().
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityGirlsBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;

/**
 * Implements AdapterCallBack so this activity can be handed to Adapter_girls. Of the three
 * callbacks, only OnClickListener does anything.
 */
public class ActivityGirls extends yomivideo_BaseActivity implements AdapterCallBack {
    VideochatroomActivityGirlsBinding ViewBinding;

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
        // Inflates videochatroom_activity_girls; the banner code and the grid setup below both
        // read views from this binding.
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_girls);
        try {
                // The native frame is made visible before any ad has loaded. The placeholder
                // inside it keeps its layout content until a banner arrives.
                ViewBinding.flnative.setVisibility(View.VISIBLE);
                // MEDIUM_RECTANGLE is the 300x250 dp banner size.
                final AdView adView = new AdView(getActivityContext());
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                // The unit id is read from preferences on each onCreate, so a changed id takes
                // effect the next time the screen is created.
                adView.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getamrectangle());
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        try {
                            // Clearing the placeholder first leaves the loaded banner as its only
                            // child.
                            ViewBinding.fladplaceholder.removeAllViews();
                            ViewBinding.fladplaceholder.addView(adView);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Fallback: a second AdView with the ADX unit is built only after the AM
                        // load fails. This inner adView shadows the outer one, so the placeholder
                        // receives the ADX view.
                        try {
                            ViewBinding.flnative.setVisibility(View.VISIBLE);
                            final AdView adView = new AdView(getActivityContext());
                            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
                            adView.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getVideochat_ADX1_AM_BANNER_ON_HOME());
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adView.loadAd(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        Log.e("xxx", "ADX banner Loaded ");
                                        ViewBinding.fladplaceholder.removeAllViews();
                                        ViewBinding.fladplaceholder.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Three equal columns; the adapter is given this activity, which is also the click
        // callback.
        ViewBinding.recyclergirls.setLayoutManager(new GridLayoutManager(this, 3));
        ViewBinding.recyclergirls.setAdapter(new Adapter_girls(this));
    }

    /**
     * Image taps are ignored on this screen.
     */
    @Override
    public <T> void OnImageClickListener(T item, int pos) {

    }

    /**
     * Video taps are ignored as well.
     */
    @Override
    public <T> void OnVideoClickListener(T item, int pos) {

    }

    /**
     * The item and position are ignored, so every grid item leads to the same room screen.
     */
    @Override
    public <T> void OnClickListener(T item, int pos) {
        try {
            // Example with a counter of "4": taps 1 to 3 open ActivityScreenRoom directly, and tap
            // 4 goes through ShowAdsroom. Taps made in ActivityExtra2 move the same count forward.
            videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
            // A zero or non-numeric counter throws here and the exception is caught, so the tap
            // then opens nothing.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                ShowAdsroom();
            } else {
                startActivity(new Intent(this, ActivityScreenRoom.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ShowAdsroom() {
        try {
            // The AM interstitial takes precedence over ADX. Both are static slots on
            // ActivityScreenOne shared with other screens.
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityGirls.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        // Requests the next interstitial and then opens the room; the ADX branch
                        // uses this same loader.
                        ActivityScreenOne.LoadAdsAMinter(ActivityGirls.this);
                        startActivity(new Intent(ActivityGirls.this, ActivityScreenRoom.class));

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure takes the dismiss path, so the room still opens.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityGirls.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityGirls.this);
                        startActivity(new Intent(ActivityGirls.this, ActivityScreenRoom.class));

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "ADX ready to show");
                    }
                });
            } else {
                // No ad is ready: load one for a later counted tap and open the room at once.
                ActivityScreenOne.LoadAdsAMinter(ActivityGirls.this);
                startActivity(new Intent(ActivityGirls.this, ActivityScreenRoom.class));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back press ad: the screen finishes after the ad is dismissed or fails to show, or at once if
     * none is loaded.
     */
    private void ShowbackpressAds() {
        try {
            // The AM back-press slot is used first; the ADX slot is used only when it is null.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityGirls.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        // Starts loading the next back-press ad before this screen goes away.
                        ActivityScreenOne.LoadbackpressAds(ActivityGirls.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityGirls.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityGirls.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Failure reuses the dismiss handler, so the screen still finishes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                // Nothing loaded: request a back-press ad for next time and close now.
                ActivityScreenOne.LoadbackpressAds(ActivityGirls.this);
                finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does not call super.onBackPressed(); closing always goes through finish(), even from the
     * catch block.
     */
    @Override
    public void onBackPressed() {
        try {
            // The count is static and shared with ActivityExtra2. With the flag "true" and a
            // counter of "2", every second press shows an ad before closing.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;
            // The flag is compared without regard to case. Any other value closes the screen at
            // once, although this press was already counted.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            // An unparsable or zero back-press counter ends up here, and the screen still closes.
            finish();
            e.printStackTrace();
        }
    }

}
