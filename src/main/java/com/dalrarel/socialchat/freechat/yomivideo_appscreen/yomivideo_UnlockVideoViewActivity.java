/*
 * Gates one user's video behind either a 10-coin payment or a watched rewarded interstitial ad,
 * and then opens the video viewer. onCreate styles the window, shows a medium-rectangle banner
 * with a second ad unit as fallback, and preloads the rewarded ad. It then reads the gallery and
 * user master from the intent extras and wires the buttons. Both unlock paths end in LoadVideo,
 * which records the id in TinyDB and starts the viewer with the same extras. The isloaded and
 * isrewarded flags tie together the ad load callback, the free-watch button, the reward listener
 * and the dismiss callback, while back presses feed a shared counter that sometimes shows an
 * interstitial before finishing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.TinyDB;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityUnlockVideoViewBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements OnUserEarnedRewardListener so the activity itself can be passed as the reward
 * listener when the rewarded ad is shown.
 */
public class yomivideo_UnlockVideoViewActivity extends yomivideo_BaseActivity implements OnUserEarnedRewardListener {
    VideochatroomActivityUnlockVideoViewBinding binding;
    yomivideo_UserMaster userMaster;
    yomivideo_User user;
    int width;
    yomivideo_Gallery gallery;

    private final String TAG = "UnlockvideoActivity";

    /**
     * Set only by onUserEarnedReward and cleared when the ad is dismissed; a dismissal opens the
     * video only while this is true, so closing an ad early unlocks nothing.
     */
    private boolean isrewarded = false;
    /**
     * True only between a successful load and the next tap on the free-watch button; it keeps that
     * button from calling show on a null or already used ad.
     */
    boolean isloaded = false;
    TinyDB tinydb;
    /**
     * Replaced by every successful loadAd, so it always holds the latest preloaded ad.
     */
    private RewardedInterstitialAd rewardedInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status and navigation bars transparent over the gradient drawn as the window
        // background; the version check guards calls that need API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_unlock_video_view);
        tinydb = new TinyDB(getApplicationContext());
        try {
            // Primary banner: the medium rectangle uses the unit id from the ad preferences and
            // goes into the placeholder once loaded.
            binding.flnative.setVisibility(View.VISIBLE);
            AdView adView = new AdView(getActivityContext());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getamrectangle());
            adView.loadAd(new AdRequest.Builder().build());
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        // Clearing the placeholder first keeps at most one banner in it.
                        binding.fladplaceholder.removeAllViews();
                        binding.fladplaceholder.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // Fallback: a second banner with the ADX unit id is tried once; if that also
                    // fails, nothing is retried and the placeholder stays empty.
                    super.onAdFailedToLoad(loadAdError);
                    try {
                        binding.flnative.setVisibility(View.VISIBLE);
                        AdView view = new AdView(getActivityContext());
                        view.setAdSize(AdSize.MEDIUM_RECTANGLE);
                        view.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getVideochat_ADX1_AM_BANNER_ON_HOME());
                        view.loadAd(new AdRequest.Builder().build());
                        view.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    Log.e("xxx", "ADX banner Loaded ");
                                    binding.fladplaceholder.removeAllViews();
                                    binding.fladplaceholder.addView(view);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                                super.onAdFailedToLoad(adError);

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
        // Starts loading the rewarded ad early so the free-watch button can work on the first tap.
        loadAd();
        
        Display display = getWindowManager().getDefaultDisplay();
        width = display.getWidth();
        user = yomivideo_App.user;

        // The screen needs both extras; the gallery is only passed on to the video screen, while
        // the user master supplies the name, id and picture shown here.
        Bundle bundle = getIntent().getExtras();
        gallery = (yomivideo_Gallery) bundle.getSerializable(yomivideo_BundleConstant.Gallery);

        userMaster = (yomivideo_UserMaster) bundle.getSerializable(yomivideo_BundleConstant.AGENT);

        binding.btnPurchase.setOnClickListener(v -> {
            // The check uses the locally cached coin count against the same 10 coins that
            // DeductGift asks the server to take; with 9 coins, for example, the user is sent to
            // the coin screen instead.
            if (user.getCoin() >= 10) {
                DeductGift();
            } else {
                Intent intent = new Intent(getActivityContext(), yomivideo_CoinActivity.class);
                startActivity(intent);
            }
        });

        binding.btnFreewatch.setOnClickListener(v -> {
            if (isloaded) {
                // The flag is cleared before show so a second quick tap cannot show the same ad
                // twice, and loadAd starts the next ad at once; if that load fails, later taps
                // only get the toast.
                isloaded = false;
                rewardedInterstitialAd.show(this, this);
                loadAd();
            } else {
                Toast.makeText(this, "Error Loading Video, Try After Some Time!", Toast.LENGTH_SHORT).show();
                Log.e("xxx", "The rewardedInterstitialAd wasn't loaded yet.");
            }
        });

        binding.name.setText(userMaster.getFirstName() + " " + userMaster.getLastName());
        binding.id.setText("Id:" + userMaster.getId());

        // The picture URL is the panel base URL plus the profile image path; Glide shows the
        // imgpreview drawable if loading fails.
        String imageurl = ConstantKt.PanelURL + userMaster.getProfile_img();

        Glide.with(this).asBitmap().load(imageurl).error(R.drawable.imgpreview).into(binding.image);

        binding.iconbck.setOnClickListener(view -> finish());
    }

    /**
     * Each successful load sets isloaded, stores the ad and attaches its full-screen callback; a
     * failed load only clears the flag and does not retry, so a new attempt happens only after the
     * next show.
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, new videochat_AdsPrefs(this).getvideochat_RewardVideoAd(), new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedInterstitialAd rewardedAd) {
                isloaded = true;
                rewardedInterstitialAd = rewardedAd;


                rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when ad fails to show.
                        Log.e(TAG, "onAdFailedToShowFullScreenContent");
                        // Nothing is reset here because the click handler already cleared isloaded
                        // and started a new load before showing.
                        Toast.makeText(yomivideo_UnlockVideoViewActivity.this, "Error Loading Video, Try After Some Time!", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when ad is shown.
                        Log.e(TAG, "onAdShowedFullScreen");
                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when ad is dismissed; opens the video only if the reward was earned.

                        Log.e(TAG, "onAdDismissedFullScreen");
                        // Resetting the flag means a later ad dismissed without a reward cannot
                        // open the video on the strength of an old reward.
                        if (isrewarded) {
                            isrewarded = false;
                            LoadVideo();
                        }
                    }
                });

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isloaded = false;
                Log.e(TAG, "onAdFailedToLoad");

            }
        });
    }

    /**
     * Sends a deductCoin event with the user id and an amount of 10 through the payment endpoint;
     * the server's reply, not the local count, decides the new balance.
     */
    public void DeductGift() {
        JsonObject json = new JsonObject();
        json.addProperty("eventName", "deductCoin");
        json.addProperty("id", user.getUserId());
        json.addProperty("deductCoin", 10);

        RestClient.getAPIService(yomivideo_UnlockVideoViewActivity.this).payment(json).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // With a body, the remaining coins from data.RemainCoin are stored on the app-wide
                // user and persisted by Update, and the local reference is refreshed. A debit is
                // then logged and the video opens; an empty body falls through to the coin
                // purchase screen.
                if (response.body() != null) {
                    yomivideo_App.user.setCoin(response.body().getAsJsonObject("data").get("RemainCoin").getAsInt());
                    yomivideo_App.Update();
                    user = yomivideo_App.user;
                    // Records the 10-coin debit, marked DR, with the label Video watch.
                    yomivideo_ConstantMethod.panelCoinUser(10, "DR", user.getUserId(), "Video watch", -1, null, "Video watch",null);
                    LoadVideo();
                } else {
                    Intent intent = new Intent(getActivityContext(), yomivideo_CoinActivity.class);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is treated like a refused payment and leads to the coin
                // purchase screen.
                Intent intent = new Intent(getActivityContext(), yomivideo_CoinActivity.class);
                startActivity(intent);
            }
        });

    }

    private void LoadVideo() {

        // Reloads the unlocked-id list from TinyDB into the shared constant, appends this user's
        // id only if it is absent, and writes it back. For example [5, 8] with id 9 becomes [5, 8,
        // 9], while id 8 leaves it unchanged.
        yomivideo_Constant.arrayvideoids = tinydb.getListString("arrayvideoidkey");
        if (!yomivideo_Constant.arrayvideoids.contains(userMaster.getId())) {
            Log.e("xxx", userMaster.getId() + " video id added !");
            yomivideo_Constant.arrayvideoids.add(userMaster.getId());
            tinydb.putListString("arrayvideoidkey", yomivideo_Constant.arrayvideoids);
        }

        // The viewer receives the same two objects under the same keys this screen read them from.
        Intent intent = new Intent(yomivideo_UnlockVideoViewActivity.this, yomivideo_VideoViewActivity.class);
        Bundle extras = new Bundle();
        extras.putSerializable(yomivideo_BundleConstant.AGENT, userMaster);
        extras.putSerializable(yomivideo_BundleConstant.Gallery, gallery);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * The ads SDK calls this while the ad is on screen; it only sets the flag, so the video opens
     * after dismissal instead of under the ad.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        // Handle the reward.
        isrewarded = true;
        Log.e(TAG, "onUserEarnedReward");
    }

    /**
     * Tries the primary back-press interstitial first, then the ADX one, and otherwise finishes at
     * once. Each path requests fresh back-press ads through LoadbackpressAds before finishing.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockVideoViewActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is routed to the dismiss handler so the screen still
                        // reloads the ads and closes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {

                ActivityScreenOne.mInterstitialAdbackADX.show(this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockVideoViewActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Same as the primary path: a failed show still reloads the ads and
                        // finishes.
                        onAdDismissedFullScreenContent();
                    }


                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockVideoViewActivity.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The counter is static and shared, so presses on other screens count too. With backpress
        // ads enabled and a counter value of 3, presses 1 and 2 simply finish and press 3 shows an
        // ad; when the setting is not "true", every press just finishes.
        try {
            // Backpress ads counter
            videochat_AllAdsKeyPlace.backpressadCount++;

            //============if AM is ON in Backpress Ads==================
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
            // A bad counter value, for example text that parseInt cannot read, still closes the
            // screen here.
            finish();
            e.printStackTrace();
        }
    }

}
