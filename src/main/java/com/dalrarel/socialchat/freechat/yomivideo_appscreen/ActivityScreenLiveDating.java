/*
 * Presents a menu of tiles that lead either to the room screen or to the host list, placing
 * interstitial ads in front of some taps. onCreate styles the window, fills two native-ad slots
 * and shows or hides four host-list tiles based on a flag read from videochat_AdsPrefs. All six
 * tiles bump one static tap counter; when it reaches a multiple of the configured counter,
 * ShowAdshostlist or ShowAdshotgirls shows an interstitial held by ActivityScreenOne and navigates
 * after it closes, otherwise the target opens directly. Back presses follow the same
 * counter-and-modulo scheme with the back-press interstitial and end in finish().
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityLivedatingBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

public class ActivityScreenLiveDating extends yomivideo_BaseActivity {
    /**
     * Set in onCreate before any listener is attached; every tile handler and ad call reads its
     * views.
     */
    VideochatroomActivityLivedatingBinding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gradient is drawn behind transparent system bars; the bar color setters need API 21,
        // hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_livedating);

        try {
            // Each call gets a placeholder frame and a native frame; if the first throws, the
            // second is skipped and the error is only logged.
            new videochat_GeneralAds().ShowNativeAlternetAdd(ActivityScreenLiveDating.this, ViewBinding.fladplaceholder,ViewBinding.flnative);
            new videochat_GeneralAds().ShowNativeAlternetAdd(ActivityScreenLiveDating.this, ViewBinding.fladplaceholder1, ViewBinding.flnative1);
        }catch (Exception e){
            e.printStackTrace();
        }

        // The flag is compared case-insensitively with "true"; any other value hides the four
        // host-list tiles, and a view set to GONE takes no taps, so their listeners never fire.
        if (new videochat_AdsPrefs(getActivityContext()).gethostlistflag().equalsIgnoreCase("true")) {
            ViewBinding.clickRoom.setVisibility(View.VISIBLE);
            ViewBinding.clickLiveGirlsChat.setVisibility(View.VISIBLE);
            ViewBinding.clickRoom1.setVisibility(View.VISIBLE);
            ViewBinding.clickVideoStreaming.setVisibility(View.VISIBLE);

        }else {
            ViewBinding.clickRoom.setVisibility(View.GONE);
            ViewBinding.clickLiveGirlsChat.setVisibility(View.GONE);
            ViewBinding.clickRoom1.setVisibility(View.GONE);
            ViewBinding.clickVideoStreaming.setVisibility(View.GONE);
        }

        // The counter is bumped before the check; with a counter of "4", taps 1 to 3 open the room
        // directly and tap 4 goes through ShowAdshotgirls, which opens the room after the ad.
        ViewBinding.clickHotGirls.setOnClickListener(v -> {

            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                // The preference is parsed on every tap; "0" or a non-number throws, the catch
                // only logs it, nothing opens, and the counter stays incremented.
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {

                    ShowAdshotgirls();

                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenRoom.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });


        // Shares the counter with every other tile, so taps add up across tiles: with "2", a
        // hot-girls tap then a room tap puts the ad in front of the host list.
        ViewBinding.clickRoom.setOnClickListener(v -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdshostlist();
                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Same gate and target as the room tile.
        ViewBinding.clickLiveGirlsChat.setOnClickListener(v -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdshostlist();
                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Same gate and target as the room tile.
        ViewBinding.clickRoom1.setOnClickListener(v -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdshostlist();
                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Same gate and target as the room tile.
        ViewBinding.clickVideoStreaming.setOnClickListener(v -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdshostlist();
                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // Like the hot-girls tile, this leads to the room screen.
        ViewBinding.clickLiveVideoChat.setOnClickListener(v -> {
            try {
                videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdshotgirls();
                } else {
                    startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenRoom.class));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Opens the host list behind an interstitial: the primary ad is tried first, then the ADX one,
     * and with neither loaded it requests another load and opens the list at once.
     */
    private void ShowAdshostlist() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityScreenLiveDating.this);
                // The callback is set after show(). The host list opens when the ad is dismissed
                // or fails to show, and a new interstitial is requested then for the next gated tap.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                        startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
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

            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                // Reached only when the primary ad is null; dismissal and a failed show both
                // reload and open the host list, as above.
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityScreenLiveDating.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                        startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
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
                // A new load is still requested here, so a later gated tap may find an ad ready;
                // navigation is not delayed.
                ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenHostlist.class));
            }

        } catch (Exception e) {
            // An exception is only logged, so the tap then opens nothing.
            e.printStackTrace();
        }
    }

    /**
     * Mirrors ShowAdshostlist but opens ActivityScreenRoom; both methods use the same two ad
     * fields and the same reload call.
     */
    private void ShowAdshotgirls() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityScreenLiveDating.this);
                // The callback is set after show(); dismissal or a failed show requests a fresh
                // interstitial and opens the room.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                        startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenRoom.class));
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

            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                // Used only when the primary ad is null; the flow after dismissal is the same as
                // above.
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityScreenLiveDating.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                        startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenRoom.class));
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
                // With no ad loaded, another load is requested and the room opens directly.
                ActivityScreenOne.LoadAdsAMinter(ActivityScreenLiveDating.this);
                startActivity(new Intent(ActivityScreenLiveDating.this, ActivityScreenRoom.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //------------ Back Press Ads
    private void ShowbackpressAds() {

        // Back-press ad: primary first, then ADX. The activity finishes after dismissal or a failed show, or
        // at once when no ad is loaded. If an exception is thrown, it is only logged and the
        // screen stays open.
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityScreenLiveDating.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The next back-press ad is requested before this screen closes, so
                        // another screen's back press can use it.
                        ActivityScreenOne.LoadbackpressAds(ActivityScreenLiveDating.this);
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
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityScreenLiveDating.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityScreenLiveDating.this);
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
                ActivityScreenOne.LoadbackpressAds(ActivityScreenLiveDating.this);
                finish();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // on BackPress Show Interstitial Ad
    @Override
    public void onBackPressed() {
        try {
            // The same static counter the host list's back press uses, so presses on both screens
            // add up: with "2", backing out of the host list (count 1, plain finish) and then this
            // screen (count 2) shows the ad.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;

            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                // Parsed on every press; "0" or a non-number throws, and the catch below finishes
                // instead.
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception e) {
            // Any failure still finishes, so back always leaves the screen.
            finish();
            e.printStackTrace();
        }
    }

}
