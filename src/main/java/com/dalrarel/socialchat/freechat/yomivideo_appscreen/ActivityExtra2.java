/*
 * Shows a menu screen with four tiles that open other screens, and shows an interstitial ad before
 * the navigation on every Nth tap. Each tile handler raises the static tap counter in
 * videochat_AllAdsKeyPlace, which ActivityGirls also raises, and tests it against the counter
 * stored in videochat_AdsPrefs. On a match, one of three ShowAds methods runs; otherwise the
 * target screen opens directly. Those methods take whichever interstitial ActivityScreenOne holds
 * in its static fields, AM first and ADX second. Back presses follow the same pattern with their
 * own counter, on/off flag and ad slots, and end in finish().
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExtra2Binding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * The tap and back-press counters live in static fields outside this class, so they keep counting
 * across new instances of this screen.
 */
public class ActivityExtra2 extends yomivideo_BaseActivity {
    /**
     * Data binding for videochatroom_activity_extra2. It is assigned in onCreate before any
     * listener is attached, and every click handler reads its views.
     */
    VideochatroomActivityExtra2Binding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStatusBarColor and setNavigationBarColor exist only from API 21, hence the version
        // check; older devices keep the default window look.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            // Without this flag the window ignores the bar colours set below. With transparent
            // bars, the gradient set as the window background shows behind them.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        // Inflates the layout and makes it the content view; every view used below comes from this
        // binding.
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_extra2);
        // The native ad setup is wrapped so that a failure there does not stop the tile listeners
        // below from being attached.
        try {
            videochat_GeneralAds GM = new videochat_GeneralAds();
            GM.ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ViewBinding.layoutStrangerCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Example with a stored counter of "3": taps 1 and 2 open ActivityText
                    // directly, and tap 3 gives 3 % 3 == 0, so an ad is shown first. The counter
                    // is static and shared by all four tiles here and by ActivityGirls, so a tap
                    // on any of them moves the same cycle forward.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
                    // The counter is read from preferences and parsed again on each tap. A
                    // non-numeric value throws NumberFormatException and a value of 0 throws
                    // ArithmeticException. Both are caught below, so the tap then opens nothing.
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsnext();
                    } else {
                        startActivity(new Intent(ActivityExtra2.this, ActivityText.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Random call tile: it follows the same counting rule, but its target is ActivityCardsNew,
        // reached through ShowAdscardnew when the count matches.
        ViewBinding.layoutRandomCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdscardnew();
                    } else {
                        startActivity(new Intent(ActivityExtra2.this, ActivityCardsNew.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Room tile: it leads to ActivityScreenRoom, going through ShowAdsroom when the count
        // matches the stored counter.
        ViewBinding.clickRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsroom();
                    } else {
                        startActivity(new Intent(ActivityExtra2.this, ActivityScreenRoom.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The one-to-one tile has the same ad path and the same target, ActivityText, as the
        // stranger tile.
        ViewBinding.layoutOneToOneCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                        ShowAdsnext();
                    } else {
                        startActivity(new Intent(ActivityExtra2.this, ActivityText.class));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Shows the AM interstitial if it is loaded, otherwise the ADX one. ActivityText opens
     * when the ad is dismissed or fails to show, so the new screen does not open over the ad.
     */
    private void ShowAdsnext() {
        // Both interstitials are static fields of ActivityScreenOne, so an ad loaded on another
        // screen can be shown here. The if/else order gives the AM slot precedence over ADX.
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        // Requests a new interstitial before navigating so that one can be ready
                        // for the next counted tap. The ADX branch below also calls this same AM
                        // loader.
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityText.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure goes to the dismiss handler, so the user still reaches
                        // ActivityText when the ad cannot be displayed.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityText.class));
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
            } else {
                // No ad is loaded: request one for the next counted tap and navigate at once, so a
                // counted tap still opens the screen.
                ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                startActivity(new Intent(ActivityExtra2.this, ActivityText.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same AM-then-ADX choice as ShowAdsnext, but every branch ends by opening ActivityScreenRoom,
     * either from the ad callback or directly.
     */
    private void ShowAdsroom() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityScreenRoom.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Falls through to the dismiss path, so a failed ad still leads to the
                        // room screen.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityScreenRoom.class));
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
            } else {
                // Nothing loaded: start a load for a later counted tap and open the room right
                // away.
                ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                startActivity(new Intent(ActivityExtra2.this, ActivityScreenRoom.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same choice and reload steps as ShowAdsroom, with ActivityCardsNew as the destination on
     * every branch.
     */
    private void ShowAdscardnew() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityCardsNew.class));
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Routing failure through the dismiss handler keeps the card screen
                        // reachable when the ad cannot be shown.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                        startActivity(new Intent(ActivityExtra2.this, ActivityCardsNew.class));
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
            } else {
                // Nothing loaded: start a load for a later tap and open ActivityCardsNew at once.
                ActivityScreenOne.LoadAdsAMinter(ActivityExtra2.this);
                startActivity(new Intent(ActivityExtra2.this, ActivityCardsNew.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /***handling back press condition*******/
    private void ShowbackpressAds() {
        // Back press ads use their own slots and loader, separate from the tile interstitials. The
        // screen finishes after the ad is dismissed or fails to show.
        try {
            // The AM back-press slot is tried first and the ADX slot only when it is null.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityExtra2.this);
                        // Finishing only inside the callback keeps this screen under the ad until
                        // the ad closes.
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure takes the dismiss path, so the screen still closes and a
                        // new back-press ad is requested.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityExtra2.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityExtra2.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                // Nothing loaded: begin loading for the next counted back press and close the
                // screen right away.
                ActivityScreenOne.LoadbackpressAds(ActivityExtra2.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * super.onBackPressed() is never called. Every path that closes the screen does so through
     * finish(), including the catch block.
     */
    @Override
    public void onBackPressed() {
        try {
            // Example with the flag "true" and a counter of "2": the first press finishes
            // directly, and the second gives 2 % 2 == 0, so it goes through ShowbackpressAds. The
            // count is static and shared with ActivityGirls.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;
            // The flag is compared without regard to case, so "TRUE" also turns ads on. With any
            // other value the screen closes at once, even though the press was already counted
            // above.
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
            // An unparsable or zero back-press counter lands here, and the screen still closes.
            finish();
            e.printStackTrace();
        }
    }

}
