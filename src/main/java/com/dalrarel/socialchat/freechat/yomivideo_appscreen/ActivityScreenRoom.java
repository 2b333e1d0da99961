/*
 * Lists four rooms that all start the same random video call, with a native ad on the screen. A
 * click checks connectivity and shows a policy dialog until the user accepts it once, which is
 * recorded in SharedPreferences. IceCall then asks the server for IceServer data and starts
 * yomivideo_CallingActivityView with request code 105. An OK result from that screen, or the
 * static isfromrecall3 flag seen in onResume, opens yomivideo_RecallActivity3. Back presses share
 * the static backpressadCount with ActivityScreenNearbyMe and may show a back-press interstitial
 * before finishing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.LoadbackpressAds;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdback;
import static com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne.mInterstitialAdbackADX;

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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityRoomBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityScreenRoom extends yomivideo_BaseActivity {
    /**
     * Binding for videochatroom_activity_room, assigned in onCreate before any listener uses it.
     */
    VideochatroomActivityRoomBinding ViewBinding;
    /**
     * Private preferences file "MyPrefsFile" (mode 0 is MODE_PRIVATE). It holds the videoallclick4
     * flag that decides whether the policy dialog appears.
     */
    SharedPreferences sharepref;
    /**
     * Holds the last parsed IceServer response; it is written only in IceCall's success branch.
     */
    IceServerRs iceServerRs;
    /**
     * Sent to the call screen as SELECTGEN. Nothing in this class changes it, so every call
     * started here passes -1.
     */
    int SelectGender=-1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same transparent system bars and gradient window background as ActivityScreenNearbyMe,
        // applied only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_room);
        sharepref = getSharedPreferences("MyPrefsFile", 0);

        // Exceptions from the native ad call are only printed, so the room buttons still get their
        // listeners.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(ActivityScreenRoom.this,ViewBinding.fladplaceholder,ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // All four room listeners are identical, so the chosen room changes neither the request
        // nor the extras sent. When isNetworkAvailable returns false, the click ends here.
        ViewBinding.room1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isNetworkAvailable(ActivityScreenRoom.this, true))
                        return;
                    // The key defaults to true when absent, so the policy dialog appears until the
                    // user accepts it. Only OK writes false and starts the call. Cancel just
                    // closes the dialog, so it appears again on the next click.
                    if (sharepref.getBoolean("videoallclick4", true)) {
                        Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v1 -> {
                            // apply() writes to disk asynchronously but updates the in-memory
                            // value at once, so a quick second click already skips the dialog.
                            sharepref.edit().putBoolean("videoallclick4", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v12 -> {
                            dialog.dismiss();

                        });
                        dialog.show();
                    }
                    else
                    {
                        IceCall();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Identical to room1: same network check, same dialog flag, same IceCall.
        ViewBinding.room2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isNetworkAvailable(ActivityScreenRoom.this, true))
                        return;
                    if (sharepref.getBoolean("videoallclick4", true)) {
                        Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v1 -> {
                            sharepref.edit().putBoolean("videoallclick4", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v12 -> {
                            dialog.dismiss();

                        });
                        dialog.show();
                    }
                    else
                    {
                        IceCall();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Identical to room1.
        ViewBinding.room3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isNetworkAvailable(ActivityScreenRoom.this, true))
                        return;
                    if (sharepref.getBoolean("videoallclick4", true)) {
                        Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v1 -> {
                            sharepref.edit().putBoolean("videoallclick4", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v12 -> {
                            dialog.dismiss();

                        });
                        dialog.show();
                    }
                    else
                    {
                        IceCall();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Identical to room1.
        ViewBinding.room4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isNetworkAvailable(ActivityScreenRoom.this, true))
                        return;
                    if (sharepref.getBoolean("videoallclick4", true)) {
                        Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
                        dialog.setContentView(R.layout.dialog_policy);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                        dialog.findViewById(R.id.okbtn).setOnClickListener(v1 -> {
                            sharepref.edit().putBoolean("videoallclick4", false).apply();
                            IceCall();
                            dialog.dismiss();
                        });
                        dialog.findViewById(R.id.cancelbtn).setOnClickListener(v12 -> {
                            dialog.dismiss();

                        });
                        dialog.show();
                    }
                    else
                    {
                        IceCall();
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }
    /**
     * Posts {"eventName":"IceServer"} through the userRegister call of RestClient's API service.
     * On a successful HTTP response, it parses the body into an IceServerRs and opens the call
     * screen with its data, SelectGender and BYRANDOM set to true. The call is asynchronous:
     * showProgress runs before enqueue, and both callbacks hide it. An unsuccessful status or a
     * network failure only hides the progress, which leaves the user on this screen with no
     * message.
     */
    private void IceCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IceServer");
        Call<JsonObject> userRegisterrsCall= RestClient.getAPIService(getActivityContext()).userRegister(jsonObject);
        showProgress();
        userRegisterrsCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    intent.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    intent.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    // Request code 105 is matched in onActivityResult, which then opens
                    // yomivideo_RecallActivity3.
                    startActivityForResult(intent,105);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    @Override
    public void onResume() {
        // The static flag is cleared before the activity starts, so one setting of the flag opens
        // the recall screen only once, even if onResume runs again.
        if (videochat_AllAdsKeyPlace.isfromrecall3) {
            videochat_AllAdsKeyPlace.isfromrecall3 = false;
            Intent intent = new Intent(this, yomivideo_RecallActivity3.class);
            startActivity(intent);
        }
        super.onResume();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK from the call screen opens the recall screen; any other result leaves the
        // user here.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, yomivideo_RecallActivity3.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Tries the primary back ad, then the ADX one, and otherwise calls LoadbackpressAds and
     * finishes. Both dismissal and a show failure end in finish.
     */
    private void ShowbackpressAds() {
        try {
            if (mInterstitialAdback != null) {
                mInterstitialAdback.show(ActivityScreenRoom.this);
                mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        LoadbackpressAds(ActivityScreenRoom.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A show failure still closes the screen through the dismiss handler.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            }
            else if (mInterstitialAdbackADX != null) {
                mInterstitialAdbackADX.show(ActivityScreenRoom.this);
                mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        LoadbackpressAds(ActivityScreenRoom.this);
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
                LoadbackpressAds(ActivityScreenRoom.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares backpressadCount with ActivityScreenNearbyMe, so presses made there count toward the
     * ad here. Example: with a counter of "3" and two earlier presses on either screen, this press
     * makes the count 3, gives 3 % 3 == 0 and calls ShowbackpressAds.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            videochat_AdsPrefs myPrefsone = new videochat_AdsPrefs(getActivityContext());
            if (myPrefsone.getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                ShowbackpressAds();
            }
            else {
                finish();
            }
        } catch (Exception e) {
            // A non-numeric or "0" counter ends up here, and the screen still closes.
            finish();
            e.printStackTrace();
        }
    }
}
