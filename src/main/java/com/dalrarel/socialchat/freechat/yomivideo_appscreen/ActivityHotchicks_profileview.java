/*
 * Shows one host's photo, name, location, age and distance, read from static fields in
 * yomivideo_Constant, and starts a random video call from the call button. A tap first checks the
 * network, then shows a policy dialog until it has been accepted once, with acceptance stored in
 * SharedPreferences. IceCall then posts an "IceServer" event, parses the reply into IceServerRs,
 * and opens yomivideo_CallingActivityView for result with code 105. An OK result from that screen,
 * or the isfromrecall4 flag found set on resume, opens yomivideo_RecallActivity4. Back presses
 * share the counter and ad flow of the grid screen.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHotchickProfileviewBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityHotchicks_profileview extends yomivideo_BaseActivity {
    VideochatroomActivityHotchickProfileviewBinding ViewBinding;
    /**
     * Filled by IceCall on a successful response; its data is handed to the call screen.
     */
    IceServerRs iceServerRs;
    /**
     * The private "MyPrefsFile" store, used here only for the policy-accepted flag.
     */
    SharedPreferences sharepref;
    /**
     * Never reassigned in this class, so the call screen always receives -1 for the gender
     * selection.
     */
    int SelectGender = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same window styling as the grid screen: it needs API 21 and the system-bar flag for the
        // transparent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_hotchick_profileview);
        // Opened before the click listener below is set, because that listener reads it.
        sharepref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        try {
            videochat_GeneralAds ga = new videochat_GeneralAds();
            ga.BannerAds(this, ViewBinding.fladplaceholder);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Memory and disk caching are both off, so the photo loads fresh on every open. The
        // placeholder shows while it loads and on error.
        Glide.with(this)
                .load(yomivideo_Constant.chickimgpos)
                .apply(new RequestOptions()
                        .error(R.drawable.imgpreview)
                        .placeholder(R.drawable.imgpreview)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                        .dontAnimate())
                .into(ViewBinding.profileImage);
        ViewBinding.tvname.setText(yomivideo_Constant.chicktvname);
        ViewBinding.tvlocation.setText(yomivideo_Constant.chicktvlocation);
        // Age and distance get fixed text around them. For example, age "25" shows as "Age : 25"
        // and distance "1.65km" as "1.65km Away".
        ViewBinding.tvage.setText("Age : " + yomivideo_Constant.chicktvage);
        ViewBinding.tvkm.setText(yomivideo_Constant.chicktvkm + " Away");

        ViewBinding.llvideocall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A false result ends the tap here, before any dialog or request.
                    if (!isNetworkAvailable(ActivityHotchicks_profileview.this, true))
                        return;

                    // The policy dialog is shown only until the user accepts it once
                    if (sharepref.getBoolean("videoallclick5", true)) {
                        final Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        // Tints the dialog backdrop with a translucent black.
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                            // The flag is cleared before IceCall runs, so later taps skip the
                            // dialog even if that request fails.
                            sharepref.edit().putBoolean("videoallclick5", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> {
                            // Cancel leaves the flag set, so the dialog appears again on the next
                            // tap and no call starts.
                            dialog.dismiss();

                        });
                        dialog.show();

                    } else {
                        IceCall();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts {"eventName":"IceServer"} through userRegister. On an HTTP success, it passes the
     * parsed server data, the gender value and a random-match flag to the call screen. Progress
     * shows before the request is queued and is hidden in both callbacks. A failed request or
     * non-2xx status only hides progress, so the user stays on this screen.
     */
    private void IceCall() {
        JsonObject obj = new JsonObject();
        obj.addProperty("eventName", "IceServer");
        Call<JsonObject> callBack = RestClient.getAPIService(getActivityContext()).userRegister(obj);
        showProgress();
        callBack.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A non-2xx status falls through without opening the call screen.
                if (response.isSuccessful()) {
                    // The body is turned back into a string and mapped onto IceServerRs.
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    intent.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    intent.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    // Code 105 is the one onActivityResult checks.
                    startActivityForResult(intent, 105);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * The flag is cleared before navigating, so one set flag opens the recall screen once and not
     * on every resume.
     */
    @Override
    public void onResume() {
        if (videochat_AllAdsKeyPlace.isfromrecall4) {
            videochat_AllAdsKeyPlace.isfromrecall4 = false;
            startActivity(new Intent(this, yomivideo_RecallActivity4.class));
        }
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the call request leads to the recall screen. Any other result
        // returns the user to this profile.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            startActivity(new Intent(this, yomivideo_RecallActivity4.class));
        }
    }

    /**
     * Uses the same gate as the grid screen and the same backpressadCount, so presses on both
     * screens add to one count. For example, with counter "3", presses 1 and 2 here close this
     * screen without an ad, and a third press back on the grid shows one.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;

            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") &&
                    (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(
                            new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0)) {
                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            // finish is called first so the screen closes even when the ad settings cannot be
            // read.
            finish();
            e.printStackTrace();
        }
    }

    /**
     * Shows the back-press interstitial, AM before ADX, and closes on dismissal or a failed show. If neither
     * is loaded, it requests a new one and closes at once.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityHotchicks_profileview.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // LoadbackpressAds is called in both the AM and ADX paths before the
                        // screen closes.
                        ActivityScreenOne.LoadbackpressAds(ActivityHotchicks_profileview.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show takes the same exit as a dismissal, so the screen still
                        // closes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityHotchicks_profileview.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityHotchicks_profileview.this);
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
                ActivityScreenOne.LoadbackpressAds(ActivityHotchicks_profileview.this);
                finish();
            }
        } catch (Exception e) {
            // An exception here is only printed, and the screen stays open.
            e.printStackTrace();

        }
    }

}
