/*
 * A recall screen that runs a five-second countdown before it enables a call button, and uses
 * shared static counters in videochat_AllAdsKeyPlace to decide when an interstitial ad runs. The
 * counter goes up once when the screen opens and again on each button click, and interstitials
 * held statically in ActivityScreenOne are shown when the count hits the ad frequency from
 * videochat_AdsPrefs. After any ad, a click leads either to Activity_FakeCall or to IceCall, which
 * fetches ICE server data and opens the calling screen. The back key is handled only once the
 * countdown has finished, and may show a back-press interstitial first.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each exit path that leaves this screen for another one calls finish(), so the screen is not kept
 * on the back stack after it moves on.
 */
public class yomivideo_RecallActivity4 extends yomivideo_BaseActivity {
    AppCompatButton btnCont;
    private AppCompatTextView txtTimer;
    /**
     * Seconds left on the countdown. The runnable lowers it by one per tick, from 5 to 0, and
     * onKeyDown acts only when it is 0.
     */
    private int mCoutn = 5;
    Handler handler = new Handler();
    /**
     * Static, so other screens can read it. It becomes true when the countdown ends and also in
     * onPause and onStop. onCreate resets it to false.
     */
    public static boolean isDeactiveCall;
    IceServerRs iceServerRs;
    /**
     * This class never changes it, so -1 is the SELECTGEN value IceCall sends.
     */
    int SelectGender=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videochatroom_recall2);
        // setStatusBarColor and setNavigationBarColor need API 21, so older devices keep the
        // default window styling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        btnCont = findViewById(R.id.btnCont);
        txtTimer = findViewById(R.id.txtTimer);

        mCoutn = 5;
        isDeactiveCall = false;

        //FOR CALL ADS INCREMENT
        try {
            // The same static counter is raised by each click below, so screen openings and clicks
            // share one ad cycle. With a counter value of 3, the ad shows when the count reaches
            // 3, 6, 9 and so on.
            videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
            // The interstitial is requested on every opening, not just on the turns when one will
            // be shown.
            videochat_AllAdsKeyPlace.LoadInterstitialAds(yomivideo_RecallActivity4.this);
            // If the pref is not a number, or is 0, parsing or the modulo throws. The catch then
            // also skips the native ad below.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(yomivideo_RecallActivity4.this);
            }

            videochat_GeneralAds videochat_generalAds = new videochat_GeneralAds();
            ViewGroup viewGroup = findViewById(R.id.fladplaceholder);
            FrameLayout frameLayout = findViewById(R.id.flnative);
            // Fills the flnative frame, with fladplaceholder as the placeholder group.
            videochat_generalAds.ShowNativeAlternetAdd(getActivityContext(), viewGroup, frameLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }

        btnCont.setOnClickListener(v -> {
            // With no network the click returns before the counter moves, so it does not use up an
            // ad turn.
            if (!isNetworkAvailable(yomivideo_RecallActivity4.this, true)) {
                Log.e("isNetworkAvailable", "isNetworkAvailable");
                return;
            }
            try {
                // Example with a counter of 2: opening the screen brings the count to 1, and the
                // first click brings it to 2, so that click takes the ad path.
                videochat_AllAdsKeyPlace.VideoCallScreelClick = videochat_AllAdsKeyPlace.VideoCallScreelClick + 1;
                if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                    ShowAdsvideocall();
                } else if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                    try {
                        videochat_AllAdsKeyPlace.fakeCount = 0;
                        startActivity(new Intent(yomivideo_RecallActivity4.this, Activity_FakeCall.class));
                        finish();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    videochat_AllAdsKeyPlace.fakeCount++;
                    IceCall();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        // Posted with no delay, so the first tick runs right after onCreate. The ticks lower the
        // count to 4, 3, 2 and 1, showing 00:04 to 00:01, and the fifth tick reaches 0 and enables
        // the button.
        handler.postDelayed(new Runnable() {
            public void run() {
                mCoutn = mCoutn - 1;
                if (mCoutn != 0) {
                    isDeactiveCall = false;
                    // The fixed "00:0" prefix gives a correct time only while the count is one
                    // digit, which holds for a start of 5.
                    txtTimer.setText("00:0" + mCoutn);
                    handler.postDelayed(this, 1000);
                    // The button is set unclickable on every tick until the last one, so the click
                    // listener cannot fire during the wait.
                    btnCont.setClickable(false);
                    btnCont.setText("Please Wait For 5 Seconds");
                } else {
                    // From here onKeyDown will handle back, since mCoutn is now 0 as well.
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

    /**
     * Tries the AdMob interstitial first, then ADX. Only when neither is loaded does it reload and
     * go on immediately. Otherwise the fake-call or IceCall step waits for the ad's full-screen callback.
     */
    private void ShowAdsvideocall() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(yomivideo_RecallActivity4.this);
                // The callback is attached after show(); the next step runs from
                // onAdDismissedFullScreenContent or onAdFailedToShowFullScreenContent.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The next interstitial is loaded as soon as this one closes, before the
                        // screen moves on.
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_RecallActivity4.this);
                        if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                            try {
                                videochat_AllAdsKeyPlace.fakeCount = 0;
                                startActivity(new Intent(yomivideo_RecallActivity4.this, Activity_FakeCall.class));
                                finish();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            videochat_AllAdsKeyPlace.fakeCount++;
                            IceCall();
                        }
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is sent to the dismiss path, so the user still reaches the
                        // fake call or IceCall instead of being stuck.
                        onAdDismissedFullScreenContent();
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(yomivideo_RecallActivity4.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        // The ADX branch also reloads through LoadAdsAMinter, the same loader the
                        // AdMob branch uses.
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_RecallActivity4.this);
                        if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                            try {
                                videochat_AllAdsKeyPlace.fakeCount = 0;
                                startActivity(new Intent(yomivideo_RecallActivity4.this, Activity_FakeCall.class));
                                finish();
                            } catch (NullPointerException e) {
                                e.printStackTrace();
                            }
                        } else {
                            videochat_AllAdsKeyPlace.fakeCount++;
                            IceCall();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // As in the AdMob branch, a failed show still moves the flow on.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");
                    }
                });
            } else {
                // No ad is ready, so a load is started and the call flow goes on at once without
                // waiting for it.
                ActivityScreenOne.LoadAdsAMinter(yomivideo_RecallActivity4.this);
                if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())) {
                    try {
                        videochat_AllAdsKeyPlace.fakeCount = 0;
                        startActivity(new Intent(yomivideo_RecallActivity4.this, Activity_FakeCall.class));
                        finish();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    videochat_AllAdsKeyPlace.fakeCount++;
                    IceCall();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Finishes the activity after the ad is dismissed or fails to show, or at once when no back ad
     * is loaded.
     */
    private void ShowbackpressAds() {
        //FOR SHOW BACKPRESS INTERSTITIAL ADS
        try {
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(yomivideo_RecallActivity4.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // The back-press ad is reloaded before this screen closes.
                        ActivityScreenOne.LoadbackpressAds(yomivideo_RecallActivity4.this);
                        yomivideo_RecallActivity4.this.finish();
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
                ActivityScreenOne.mInterstitialAdbackADX.show(yomivideo_RecallActivity4.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_RecallActivity4.this);
                        yomivideo_RecallActivity4.this.finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failure to show still closes the screen, so back is not lost.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                // No back ad is loaded, so one is requested and the screen closes right away.
                ActivityScreenOne.LoadbackpressAds(yomivideo_RecallActivity4.this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses before the countdown ends, or while isDeactiveCall is false, are not
        // consumed here and the method returns false.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (isDeactiveCall) && (mCoutn == 0)) {
            // Stops any countdown callbacks left in the queue before the screen closes.
            handler.removeCallbacksAndMessages(null);
            try {
                // Example with a counter of 2 and back-press ads enabled: every second handled
                // back press shows the ad, and the others finish at once.
                videochat_AllAdsKeyPlace.backpressadCount++;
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
                // A bad pref value or any other exception still closes the screen, so back always
                // leaves once it is enabled.
                finish();
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }

    @Override
    public void onStop() {
        // Leaving the screen marks the call as inactive through the shared static flag.
        isDeactiveCall = true;
        super.onStop();
    }

    @Override
    public void onPause() {
        // Set on pause as well, so the flag turns true as soon as the screen loses the foreground.
        isDeactiveCall = true;
        super.onPause();
    }

    /**
     * Asks the server for ICE data by posting {"eventName":"IceServer"} through the userRegister
     * endpoint, with a progress indicator shown until a reply or a failure arrives.
     */
    private void IceCall() {
        JsonObject params = new JsonObject();
        params.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(getActivityContext()).userRegister(params);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A non-success status only hides the progress, so the user stays here and can tap
                // again.
                if (response.isSuccessful()) {
                    // Stops the countdown handler before leaving for the call.
                    handler.removeCallbacksAndMessages(null);
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(
                            response.body().toString(), IceServerRs.class);
                    Intent returnIntent = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    // Static flag that shows the calling screen was reached from this recall
                    // screen.
                    videochat_AllAdsKeyPlace.isfromrecall4 = true;
                    returnIntent.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    returnIntent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    // BYRANDOM true, together with the ICE server data and gender, goes to the
                    // calling screen, and this screen then finishes.
                    returnIntent.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    startActivityForResult(returnIntent, 105);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure the progress is hidden and nothing else changes, so the
                // button stays enabled for another try.
                hideProgress();
            }
        });
    }
}
