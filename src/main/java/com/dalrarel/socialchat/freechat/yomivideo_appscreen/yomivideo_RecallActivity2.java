/*
 * Works like yomivideo_RecallActivity, but with a countdown of about four seconds, its own layout,
 * and its own flags, isfromrecallfake2 and isfromrecall2. Back leads to ActivityScreenOne rather
 * than the main screen. After the countdown, one tap opens either the fake-call screen or the
 * calling screen with freshly fetched ICE server data. The static isDeactiveCall flag and mCoutn
 * gate the back key, while ad counters and fakeCount are static and shared with other screens.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_RecallActivity2 extends yomivideo_BaseActivity {

    private int mCoutn = 5;
    AppCompatButton btnCont;

    /**
     * Static flag kept apart from the one in yomivideo_RecallActivity. It is false while counting
     * and true when the count ends or the activity pauses or stops.
     */
    public static boolean isDeactiveCall = false;
    Handler handler = new Handler();

    private AppCompatTextView txtTimer;

    /**
     * Stays -1 here, so SELECTGEN always carries -1 from this screen.
     */
    int SelectGender = -1;
    IceServerRs iceServerRs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videochatroom_recall2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = this.getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        btnCont = findViewById(R.id.btnCont);
        txtTimer = findViewById(R.id.txtTimer);
        // Resetting both on creation matters because isDeactiveCall is static and can carry true
        // from an earlier instance.
        mCoutn = 5;
        isDeactiveCall = false;
        // Example: with the counter setting "4", the interstitial shows when the shared
        // VideoCallScreelClick total reaches 4, 8, 12 and so on. A non-numeric or zero setting
        // throws inside this block and skips the native ad as well.
        try {
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            }
            new videochat_GeneralAds().ShowNativeAlternetAdd(getActivityContext(), findViewById(R.id.fladplaceholder),findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first timer tick runs after this listener is set and turns clickability back off, so
        // the button stays locked until the count reaches zero.
        btnCont.setOnClickListener(v -> {
            if (isNetworkAvailable(this, true)) {
                if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                    try {
                        videochat_AllAdsKeyPlace.fakeCount = 0;
                        // Marks that the fake-call screen was reached from this screen, set before
                        // that screen starts.
                        yomivideo_Constant.isfromrecallfake2 = true;
                        startActivity(new Intent(this, Activity_FakeCall.class));
                        finish();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    videochat_AllAdsKeyPlace.fakeCount++;
                    IceCall();
                }
            } else {
                Log.e("isNetworkAvailable", "isNetworkAvailable");
            }
        });

        // Trace from 5: the first tick at delay 0 shows 00:04, then 3, 2 and 1 follow a second
        // apart. The count reaches 0 about four seconds after the start, which enables the button
        // and stops reposting.
        handler.postDelayed(new Runnable() {
            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                mCoutn--;
                if (mCoutn != 0) {
                    // Re-cleared on each tick, which undoes a true set by onPause when the screen
                    // resumes mid-count.
                    isDeactiveCall = false;
                    txtTimer.setText("00:0" + mCoutn);
                    handler.postDelayed(this, 1000);
                    btnCont.setClickable(false);
                    btnCont.setText("Please Wait For 5 Seconds");
                } else {
                    isDeactiveCall = true;
                    txtTimer.setText("00:00");
                    btnCont.setText("Click To Call");
                    btnCont.setBackgroundResource(R.drawable.gradientbg);
                    btnCont.setTextColor(Color.parseColor("#FFFFFF"));
                    btnCont.setClickable(true);
                }
            }
        }, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (isDeactiveCall) {
                // Both checks are needed, because pausing sets isDeactiveCall true mid-count and
                // only mCoutn == 0 proves the countdown has ended. Back then drops the ticks and
                // returns to ActivityScreenOne. With CLEAR_TOP, activities above it are cleared if
                // it is already in the task.
                if (mCoutn == 0) {
                    try {
                        handler.removeCallbacksAndMessages(null);
                        startActivity(new Intent(this, ActivityScreenOne.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public void onStop() {
        isDeactiveCall = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        isDeactiveCall = true;
        super.onPause();

    }

    /**
     * Fetches ICE server data with an eventName of IceServer through the userRegister endpoint,
     * keeping the progress indicator up until a callback runs.
     */
    private void IceCall() {
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(getActivityContext()).userRegister(object);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call2, @NotNull Response<JsonObject> response) {
                hideProgress();
                // Non-successful responses and failures only hide progress; the user stays here
                // and may tap again. On success any pending ticks are removed first, then the
                // body, taken as non-null, is parsed into IceServerRs and its data is passed on.
                if (response.isSuccessful()) {
                    handler.removeCallbacksAndMessages(null);
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    // Static flag that tells later screens this call came from this screen.
                    videochat_AllAdsKeyPlace.isfromrecall2 = true;
                    intent.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    intent.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    startActivityForResult(intent, 105);
                    finish();
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call2, @NotNull Throwable t) {
                hideProgress();
            }
        });
    }
}
