/*
 * Shows a two-column grid of hosts fetched from the panel API and opens a profile screen for the
 * tapped host. onCreate styles the window, binds the layout and requests the list right away with
 * no category. The response hides the radar view, shows the scroll view and installs an
 * ActivityHostlistAdapter that calls back into this activity. Tapping a host first shows a policy
 * dialog until it is accepted once, which is remembered in shared preferences. Back presses bump a
 * static counter in videochat_AllAdsKeyPlace, and at multiples of a configured counter a
 * back-press interstitial held by ActivityScreenOne is shown before the screen finishes.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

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
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHostlistBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentCategory.yomivideo_Category;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMasterRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is handed to the adapter as its AdapterCallBack; only OnClickListener does
 * anything, and image and video clicks are ignored.
 */
public class ActivityScreenHostlist extends yomivideo_BaseActivity implements AdapterCallBack {
    VideochatroomActivityHostlistBinding ViewBinding;
    /**
     * Preferences file "MyPrefsFile"; it holds the "hostlist2" flag that decides whether the
     * policy dialog appears on a host tap.
     */
    SharedPreferences sharepref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gradient is drawn behind transparent status and navigation bars; setStatusBarColor
        // and setNavigationBarColor need API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this,R.layout.videochatroom_activity_hostlist);
        sharepref=getSharedPreferences("MyPrefsFile", MODE_PRIVATE);

        ViewBinding.rvhostlist.setLayoutManager(new GridLayoutManager(this,2));
        // Called with null, so the request below sends a null category id.
        GetAgentRequest(null);

    }

    @Override
    public <T> void OnClickListener(T obj, int position) {
        // The flag defaults to true, so the dialog appears on every tap until OK is pressed once;
        // Cancel only dismisses it and leaves the flag set, so the next tap shows it again.
        if (sharepref.getBoolean("hostlist2",true)) {
            Dialog successDialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
            successDialog.setContentView(R.layout.dialog_policy);
            successDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
            successDialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                // The flag is cleared before navigating so later taps go straight to the profile;
                // obj is cast to yomivideo_UserMaster, so the adapter must pass that type or the
                // cast throws.
                sharepref.edit().putBoolean("hostlist2",false).apply();
                startActivity(new Intent(ActivityScreenHostlist.this, yomivideo_Profile_view_Activity.class).putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (yomivideo_UserMaster)obj));
                successDialog.dismiss();
            });
            successDialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> {
                successDialog.dismiss();
            });
            successDialog.show();
        }else {
            startActivity(new Intent(ActivityScreenHostlist.this, yomivideo_Profile_view_Activity.class).putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (yomivideo_UserMaster)obj));
        }
    }

    @Override
    public <T> void OnImageClickListener(T obj, int position) {

    }

    @Override
    public <T> void OnVideoClickListener(T obj, int position) {

    }

    private void GetAgentRequest(yomivideo_Category category) {
        // The first argument is always 3; the second is the category id, or null when no category
        // is given.
        Call<JsonObject> rs = RestClient.getPanelAPIService(yomivideo_App.getAppContext()).user_master(3, (category!=null?category.getId():null));
        rs.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The views are swapped on any response, successful or not, so an unsuccessful
                // response leaves the radar hidden and the grid without an adapter.
                ViewBinding.layoutradar.setVisibility(View.GONE);
                ViewBinding.scrollView.setVisibility(View.VISIBLE);
                if (ViewBinding==null)return;
                if (response.isSuccessful()){
                    // The body is converted to a string and parsed into yomivideo_UserMasterRs;
                    // the adapter gets this activity twice, as its context and as its click
                    // callback.
                    yomivideo_UserMasterRs rs=(yomivideo_UserMasterRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_UserMasterRs.class);
                    ViewBinding.rvhostlist.setAdapter(new ActivityHostlistAdapter(ActivityScreenHostlist.this,ActivityScreenHostlist.this,rs));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure the same view swap happens and no list is shown.
                hideProgress();
                ViewBinding.layoutradar.setVisibility(View.GONE);
                ViewBinding.scrollView.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void ShowbackpressAds() {

        try {
            // Ad order is the primary back-press interstitial, then the ADX one; with neither
            // loaded, another load is requested and the screen finishes at once.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(ActivityScreenHostlist.this);
                // Dismissal and a failed show take the same path: request the next back-press ad,
                // then finish, so the screen closes either way.
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityScreenHostlist.this);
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
                ActivityScreenOne.mInterstitialAdbackADX.show(ActivityScreenHostlist.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(ActivityScreenHostlist.this);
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
                ActivityScreenOne.LoadbackpressAds(ActivityScreenHostlist.this);
                finish();

            }
        } catch (Exception e) {
            // An exception here is only logged and the activity stays open.
            e.printStackTrace();
        }
    }


    // on BackPress Show Interstitial Ad
    @Override
    public void onBackPressed() {
        try {
            // The counter is static and also bumped by other screens' back presses, and it grows
            // on every press, even when ads are off.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;

            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                // The counter preference is read and parsed on each press; with "3", presses 3, 6
                // and 9 show the ad and the rest finish directly. A value of "0" or a non-number
                // throws, and the catch below finishes instead.
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }

        } catch (Exception e) {
            // Any failure still closes the screen, so back never gets stuck.
            finish();
            e.printStackTrace();
        }
    }

}
