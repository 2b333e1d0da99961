/*
 * Shows a full-screen pager over one agent's gallery, opened at a chosen photo, with the agent's
 * name, id and profile picture above it. onCreate reads the gallery, the agent and the start
 * position from the launching intent's extras, so all three must be supplied. onBackPressed counts
 * each press in a static counter shared with other screens. When the remote setting and that
 * counter agree, it hands off to ShowbackpressAds, which shows one of two interstitials held
 * statically by ActivityScreenOne and finishes once the ad closes. The header back icon finishes
 * directly and never counts toward ads.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityPhotoViewBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_ImagePagerAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_GalleryRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.VerticalFlipTransformation;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;

public class yomivideo_PhotoViewActivity extends yomivideo_BaseActivity {

    VideochatroomActivityPhotoViewBinding binding;

    yomivideo_UserMaster userMaster;
    int width;
    yomivideo_User user;
    yomivideo_GalleryRs galleryRs;
    int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up the status and navigation bars are made transparent and drawn over the
        // gradient window background, so the theme gradient shows behind both bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = this.getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_photo_view);
        width = getWindowManager().getDefaultDisplay().getWidth();
        user = yomivideo_App.user;
        // The extras are read without null checks, so the launcher must put the gallery, the agent
        // under AGENT and the POSITION int, or the casts and the name lookups below fail. A
        // missing POSITION reads as 0, which opens the first page.
        Bundle bundle = getIntent().getExtras();
        galleryRs = (yomivideo_GalleryRs) bundle.getSerializable(yomivideo_BundleConstant.Gallery);
        userMaster = (yomivideo_UserMaster) bundle.getSerializable(yomivideo_BundleConstant.AGENT);
        position = bundle.getInt(yomivideo_BundleConstant.POSITION);

        binding.name.setText(userMaster.getFirstName() + " " + userMaster.getLastName());
        binding.id.setText("Id:" + userMaster.getId());

        // The agent's profile image path is appended to the panel base URL and loaded as a bitmap
        // into the header avatar, separately from the gallery pages.
        String url = ConstantKt.PanelURL + userMaster.getProfile_img();
        Glide.with(this).asBitmap().load(url).into(binding.image);
        yomivideo_ImagePagerAdapter imagePageAdapter = new yomivideo_ImagePagerAdapter(this, galleryRs);
        binding.viewPager2.setAdapter(imagePageAdapter);
        // The adapter must be set before setCurrentItem, or there are no pages to jump to. The
        // indicator is bound last so it picks up both the adapter and the current page.
        binding.viewPager2.setCurrentItem(position, true);
        binding.viewPager2.setPageTransformer(true, new VerticalFlipTransformation());
        binding.flexibleIndicator.initViewPager(binding.viewPager2);

        // The header icon finishes at once, bypassing the back-press counter and any interstitial.
        binding.iconback.setOnClickListener(view -> finish());
    }
    /**
     * Shows whichever back-press interstitial is loaded and closes this screen afterwards; when
     * neither is loaded it only requests a new one and finishes.
     */
    private void ShowbackpressAds() {
        try {
            // The primary interstitial is preferred and the ADX one is used only when the primary
            // is null. The callback is attached before show(). This activity finishes on
            // dismissal or show failure, so the ad appears over this screen.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // Requests the next back-press ad before finishing, so one may be loaded
                        // for the next counted press. Show failures call this same path, so the
                        // screen closes either way.
                        ActivityScreenOne.LoadbackpressAds(yomivideo_PhotoViewActivity.this);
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
                ActivityScreenOne.mInterstitialAdback.show(this);

            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_PhotoViewActivity.this);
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
                ActivityScreenOne.mInterstitialAdbackADX.show(this);
            } else {
                ActivityScreenOne.LoadbackpressAds(yomivideo_PhotoViewActivity.this);
                finish();
            }
        } catch (Exception e) {
            // If anything here throws, the trace is printed and the screen stays open, unlike the
            // catch in onBackPressed, which finishes.
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        try {
            // The counter is static and shared across screens, so presses elsewhere shift when an
            // ad is due here. Example: with the counter setting "3", this press shows an ad only
            // if the running total is now 3, 6, 9 and so on; other presses just finish.
            videochat_AllAdsKeyPlace.backpressadCount++;
            // The feature switch is the string "true" in any letter case; any other value finishes
            // without an ad.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                if ((videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter())) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            // A non-numeric counter setting lands here and simply finishes the screen. So does
            // "0", because the modulo throws ArithmeticException.
            finish();
            e.printStackTrace();
        }
    }
}
