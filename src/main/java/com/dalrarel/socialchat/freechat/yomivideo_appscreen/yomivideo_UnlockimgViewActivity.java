/*
 * Shows a locked profile photo and unlocks it in one of two ways: spending 10 coins through the
 * payment API, or watching a rewarded interstitial ad. After unlocking, it passes the same agent,
 * gallery and position extras on to yomivideo_PhotoViewActivity. onCreate reads those extras,
 * fills in the header, loads a medium-rectangle banner (trying a second ad unit if the first
 * fails) and preloads the rewarded ad through loadAd. The isloaded and isrewarded flags link the
 * ad callbacks, so a reward earned during the ad only unlocks the photo once the ad is dismissed.
 * Unlockimages stores the agent id in the TinyDB list under "arrayidskey" before opening the
 * viewer.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityImageViewBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_GalleryRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity passes itself to show() as the OnUserEarnedRewardListener, so the reward callback
 * and the dismissal callback set up in loadAd run on the same instance and share its flags.
 */
public class yomivideo_UnlockimgViewActivity extends yomivideo_BaseActivity implements OnUserEarnedRewardListener {
    yomivideo_User user;
    yomivideo_GalleryRs galleryRs;
    VideochatroomActivityImageViewBinding binding;
    yomivideo_UserMaster userMaster;
    /**
     * position is the index received under POSITION; it is forwarded unchanged to the photo
     * viewer.
     */
    int width, position;
    TinyDB tinydb;
    private final String TAG = "UnlockimgViewActivity";
    private RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * isloaded is true only between a successful rewarded load and the next show or failed load.
     * isrewarded is set by onUserEarnedReward and cleared when the dismissal callback acts on it.
     */
    private boolean isrewarded = false, isloaded = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and above, the status and navigation bars are made transparent and the theme
        // gradient becomes the window background, so the gradient shows behind the system bars.
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_image_view);
        tinydb = new TinyDB(getApplicationContext());

        // Requests a 300x250 banner from the primary ad unit stored in videochat_AdsPrefs. The
        // banner is placed in fladplaceholder only after it loads, replacing whatever the
        // placeholder held.
        try {
            binding.flnative.setVisibility(View.VISIBLE);
            final AdView adView = new AdView(getActivityContext());
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.setAdUnitId(new videochat_AdsPrefs(getActivityContext()).getamrectangle());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            adView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    try {
                        binding.fladplaceholder.removeAllViews();
                        binding.fladplaceholder.addView(adView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    try {
                        binding.flnative.setVisibility(View.VISIBLE);
                        // If the primary banner fails, one more AdView with the ADX home banner
                        // unit is tried. If that one also fails, nothing further is attempted.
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
                                    binding.fladplaceholder.removeAllViews();
                                    binding.fladplaceholder.addView(adView);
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


        // Preloads the rewarded interstitial so it can be ready when btnFreewatch is tapped.
        loadAd();

        width = getWindowManager().getDefaultDisplay().getWidth();
        user = yomivideo_App.user;
        Bundle bundle = getIntent().getExtras();
        // The intent extras must carry Gallery, AGENT and POSITION. galleryRs and position are
        // only passed through, while userMaster supplies the header and the id to unlock.
        galleryRs = (yomivideo_GalleryRs) bundle.getSerializable(yomivideo_BundleConstant.Gallery);
        userMaster = (yomivideo_UserMaster) bundle.getSerializable(yomivideo_BundleConstant.AGENT);
        position = bundle.getInt(yomivideo_BundleConstant.POSITION);
        binding.btnPurchase.setOnClickListener(v -> {
            // A paid unlock costs 10 coins and is checked against the locally cached balance; the
            // actual deduction happens on the server in DeductGift. With a balance of 9, for
            // example, the coin purchase screen opens instead.
            if (user.getCoin() >= 10) {
                DeductGift();
            } else {
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            }
        });
        binding.btnFreewatch.setOnClickListener(v -> {
            // isloaded is cleared before show() so a second tap falls into the toast branch rather
            // than showing the same ad again. loadAd then fetches the next ad immediately, and
            // rewardedInterstitialAd is replaced only when that load succeeds.
            if (isloaded) {
                isloaded = false;
                rewardedInterstitialAd.show(this,
                        yomivideo_UnlockimgViewActivity.this);
                loadAd();
            } else {
                Toast.makeText(this, "Error Loading Video, Try After Some Time!", Toast.LENGTH_SHORT).show();
                Log.e("xxx", "The rewardedInterstitialAd wasn't loaded yet.");
            }
        });

        // The header shows the full name and id. The photo URL is PanelURL joined with the profile
        // image path, and Glide shows imgpreview if loading fails.
        binding.name.setText(userMaster.getFirstName() + " " + userMaster.getLastName());
        binding.id.setText("Id:" + userMaster.getId());
        String url_string = ConstantKt.PanelURL + userMaster.getProfile_img();
        Glide.with(this).asBitmap()
                .load(url_string)
                .error(R.drawable.imgpreview)
                .into(binding.image);

        binding.iconbck.setOnClickListener(v -> finish());

    }

    /**
     * Loads a rewarded interstitial using the ad unit from videochat_AdsPrefs. On success it
     * stores the ad, sets isloaded and attaches the full-screen callback that performs the unlock.
     * On failure it clears isloaded, so btnFreewatch shows the error toast.
     */
    public void loadAd() {
        RewardedInterstitialAd.load(this, new videochat_AdsPrefs(this).getvideochat_RewardVideoAd(),
                new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
                        isloaded = true;
                        rewardedInterstitialAd = ad;
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.e(TAG, "onAdFailedToShowFullScreenContent");
                                Toast.makeText(yomivideo_UnlockimgViewActivity.this, "Error Loading Video, Try After Some Time!", Toast.LENGTH_SHORT).show();
                            }


                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.e(TAG, "onAdShowedFullScreen");
                            }


                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.e(TAG, "onAdDismissedFullScreen");
                                // The photo is unlocked only after the ad closes, and only if
                                // onUserEarnedReward fired while it was showing. Resetting
                                // isrewarded stops a later dismissal without a reward from
                                // unlocking again.
                                if (isrewarded) {
                                    isrewarded = false;
                                    //Reward User
                                    Unlockimages();
                                }
                            }

                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Leaves the previous ad object in place but marks it unusable, because
                        // the button checks isloaded rather than the field.
                        isloaded = false;
                        Log.e(TAG, "onAdFailedToLoad");
                    }


                });
    }

    /**
     * Asks the payment endpoint to deduct 10 coins from the current user id. If the response has a
     * body, the cached user is updated, the debit is recorded and the photo is unlocked. A missing
     * body or a network failure opens the coin screen without unlocking.
     */
    public void DeductGift() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "deductCoin");
        jsonObject.addProperty("id", user.getUserId());
        jsonObject.addProperty("deductCoin", 10);
        Call<JsonObject> call = RestClient.getAPIService(this).payment(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                if (response.body() != null) {
                    JsonObject jsonObject1 = response.body().getAsJsonObject("data");
                    // The new balance is taken from data.RemainCoin in the response rather than
                    // computed locally as coin minus 10. yomivideo_App.Update() then runs, and the
                    // local user reference is refreshed from yomivideo_App.user.
                    yomivideo_App.user.setCoin(jsonObject1.get("RemainCoin").getAsInt());
                    yomivideo_App.Update();
                    user = yomivideo_App.user;
                    // Records a 10-coin "DR" entry labelled "Video watch" for this user through
                    // panelCoinUser before unlocking.
                    yomivideo_ConstantMethod.panelCoinUser(10, "DR", user.getUserId(), "Video watch", -1, null, "Video watch", null);
                    Unlockimages();
                } else {
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            }
        });
    }

    private void Unlockimages() {
        // Reloads the stored id list from TinyDB into the shared yomivideo_Constant.arrayimgids
        // before checking it, so the check runs against what is persisted.
        yomivideo_Constant.arrayimgids = tinydb.getListString("arrayidskey");
        // The id is appended and saved only when absent, so unlocking the same agent twice still
        // leaves a single entry.
        if (!yomivideo_Constant.arrayimgids.contains(userMaster.getId())) {
            Log.e("xxx", userMaster.getId() + " id added !");
            yomivideo_Constant.arrayimgids.add(userMaster.getId());
            tinydb.putListString("arrayidskey", yomivideo_Constant.arrayimgids);
        }
        Intent intent = new Intent(yomivideo_UnlockimgViewActivity.this, yomivideo_PhotoViewActivity.class);
        intent.putExtra(yomivideo_BundleConstant.AGENT, userMaster);
        intent.putExtra(yomivideo_BundleConstant.Gallery, galleryRs);
        intent.putExtra(yomivideo_BundleConstant.POSITION, position);
        // Finishing after starting the viewer means Back from the photos does not return to this
        // locked screen.
        startActivity(intent);
        finish();
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        isrewarded = true;
        Log.e(TAG, "onUserEarnedReward");
    }

    /**
     * Shows the shared AdMob back-press interstitial if one is held, otherwise the ADX one,
     * otherwise no ad. Each path ends by asking ActivityScreenOne to load the next back-press ad
     * and then finishing. A failed show is sent to the dismissal handler so the screen still
     * closes.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(yomivideo_UnlockimgViewActivity.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockimgViewActivity.this);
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
                ActivityScreenOne.mInterstitialAdbackADX.show(yomivideo_UnlockimgViewActivity.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockimgViewActivity.this);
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
                ActivityScreenOne.LoadbackpressAds(yomivideo_UnlockimgViewActivity.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The shared counter goes up on every back press. An ad is shown only when back-press
            // ads are enabled and the count is a multiple of the configured counter; with a
            // counter of 3, for example, that is the 3rd, 6th and 9th presses.
            videochat_AllAdsKeyPlace.backpressadCount++;
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") &&
                    videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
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
