/*
 * Shows a countdown screen that must finish before the user can start another call. It then sends
 * the call button through an ad counter and a turn check, which leads either to Activity_FakeCall
 * or to an ICE-server request that opens yomivideo_CallingActivityView. A self-reposting Handler
 * runnable counts mCoutn down once a second and unlocks the button at zero. Interstitial ads are
 * held in static fields of ActivityScreenOne, and the next step runs from each ad's dismiss or
 * failure callback. Back is handled only after the countdown ends, returning to
 * ActivityScreenRoom, sometimes after a back-press ad.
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
import android.view.Window;
import android.view.WindowManager;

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
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_RecallActivity3 extends yomivideo_BaseActivity {

    /**
     * Seconds left on the countdown. The runnable decrements before it displays, so starting from
     * 5 it shows 4, 3, 2 and 1 at about 0, 1, 2 and 3 seconds, and reaches 0 at about 4 seconds.
     */
    private int mCoutn = 5;
    /**
     * Static, so it is shared with any other instance and outlives this one. It is true once the
     * countdown ends or the screen is paused or stopped. onKeyDown needs it true together with
     * mCoutn at 0.
     */
    public static boolean isDeactiveCall=false;
    /**
     * Created during field initialisation, so it posts to the looper of the thread that builds the
     * activity. Both the countdown and the ICE success path cancel everything on it with
     * removeCallbacksAndMessages(null).
     */
    Handler handler = new Handler();
    private AppCompatTextView txtTimer;
    AppCompatButton btnCont;
    IceServerRs iceServerRs;
    /**
     * Stays -1 in this class and is only forwarded as the SELECTGEN extra.
     */
    int SelectGender = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videochatroom_recall2);
        // setStatusBarColor and setNavigationBarColor only take effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so the transparent bars show the gradient window
        // background behind them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            Drawable background =getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        btnCont=findViewById(R.id.btnCont);
        txtTimer = findViewById(R.id.txtTimer);
        // Both are reset because the static flag may still be true from an earlier instance's
        // countdown or pause.
        mCoutn = 5;
        isDeactiveCall =false;
        try {
            // Opening the screen counts as one step of the shared counter, and an ad shows when
            // the count divides evenly by the stored counter. With a stored "3", counts 3, 6 and 9
            // show one. A non-numeric or "0" value throws inside the try, so the screen still
            // opens but the native ad below is skipped.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick %
                    Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter())==0){
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            }
            new videochat_GeneralAds().ShowNativeAlternetAdd(getActivityContext(),findViewById(R.id.fladplaceholder),findViewById(R.id.flnative));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setOnClickListener makes the button clickable again, but the countdown runnable runs
        // right after onCreate returns and sets it unclickable until the count reaches zero.
        btnCont.setOnClickListener(v->{
            // With no network the click only logs and nothing else happens.
            if (!isNetworkAvailable(yomivideo_RecallActivity3.this, true)) {
                Log.e("isNetworkAvailable","isNetworkAvailable");
            } else{
                try {
                    // The same counter as in onCreate, so opening and clicking both advance it.
                    // With a stored "2", opening makes it 1 with no ad, and the first click makes
                    // it 2, which goes through ShowAdsvideocall.
                    videochat_AllAdsKeyPlace.VideoCallScreelClick++;
                    if (videochat_AllAdsKeyPlace.VideoCallScreelClick %
                            Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter())==0){
                        ShowAdsvideocall();
                    }else {
                        // fakeCount is zeroed on the fake branch and incremented on the ICE
                        // branch, so between fake calls it counts the ICE calls made from here.
                        if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())){
                            try {
                                videochat_AllAdsKeyPlace.fakeCount=0;
                                //call fake
                                yomivideo_Constant.isfromrecallfake3=true;
                                startActivity(new Intent(this, Activity_FakeCall.class));
                                finish();
                            } catch (NullPointerException e){
                                e.printStackTrace();
                            }
                        }else {
                            videochat_AllAdsKeyPlace.fakeCount++;
                            IceCall();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Posted with zero delay, so the first tick runs as soon as the main looper is free after
        // onCreate. Each later tick is reposted one second apart until mCoutn reaches 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCoutn--;
                if (mCoutn != 0) {
                    // This also undoes an isDeactiveCall set by onPause or onStop mid-count. If
                    // the screen was paused at 3, the next tick sets it back to false because
                    // mCoutn is not yet 0.
                    isDeactiveCall =false;
                    txtTimer.setText("00:0" + mCoutn);
                    handler.postDelayed(this, 1000);
                    btnCont.setClickable(false);
                    btnCont.setText("Please Wait For 5 Seconds");
                } else {
                    isDeactiveCall =true;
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
     * Tries the AdMob interstitial first, then the ADX one, and if neither is loaded proceeds at
     * once. The fake-or-ICE choice is repeated in all three branches and must be kept in step with
     * the click handler.
     */
    private void ShowAdsvideocall() {
        try {
            if (ActivityScreenOne.mInterstitialAdinter!=null){
                ActivityScreenOne.mInterstitialAdinter.show(this);
                // The callback is attached just after show(). The dismiss handler starts a reload
                // of the shared ad and then continues the call flow.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx","AM closed");
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_RecallActivity3.this);
                        if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())){
                            try {
                                videochat_AllAdsKeyPlace.fakeCount=0;
                                //call fake
                                yomivideo_Constant.isfromrecallfake3=true;
                                startActivity(new Intent(yomivideo_RecallActivity3.this, Activity_FakeCall.class));
                                finish();
                            } catch (NullPointerException e){
                                e.printStackTrace();
                            }
                        }else {
                            videochat_AllAdsKeyPlace.fakeCount++;
                            IceCall();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is treated as a dismissal, so the user still moves on to a
                        // call.
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx","AM ready to show");
                    }

                });
            }else if(ActivityScreenOne.mInterstitialAdADXinter!=null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx","ADX closed");
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_RecallActivity3.this);
                        if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())){
                            try {
                                videochat_AllAdsKeyPlace.fakeCount=0;
                                //call fake
                                yomivideo_Constant.isfromrecallfake3=true;
                                startActivity(new Intent(yomivideo_RecallActivity3.this, Activity_FakeCall.class));
                                finish();
                            } catch (NullPointerException e){
                                e.printStackTrace();
                            }
                        }else {
                            videochat_AllAdsKeyPlace.fakeCount++;
                            IceCall();
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx","ADX ready to show");
                    }

                });
            }else {
                // No ad is ready, so a load is requested for a later click and the call flow
                // continues immediately.
                ActivityScreenOne.LoadAdsAMinter(this);
                if (videochat_AllAdsKeyPlace.isFakeCallTurn(getActivityContext())){
                    try {
                        videochat_AllAdsKeyPlace.fakeCount=0;
                        //call fake
                        yomivideo_Constant.isfromrecallfake3=true;
                        startActivity(new Intent(yomivideo_RecallActivity3.this, Activity_FakeCall.class));
                        finish();
                    } catch (NullPointerException e){
                        e.printStackTrace();
                    }
                }else {
                    videochat_AllAdsKeyPlace.fakeCount++;
                    IceCall();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same pattern as ShowAdsvideocall for the back-press ad. Every branch ends by reopening
     * ActivityScreenRoom and finishing this screen, either immediately or from the ad callback.
     */
    private void ShowbackpressAds() {
        try {
            if (ActivityScreenOne.mInterstitialAdback!=null){
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx","AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_RecallActivity3.this);
                        // With FLAG_ACTIVITY_CLEAR_TOP, if ActivityScreenRoom is already in the
                        // task, the activities above it are finished instead of a new copy being
                        // stacked.
                        startActivity(new Intent(yomivideo_RecallActivity3.this, ActivityScreenRoom.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx","AM ready to show");
                    }

                });
            }else if(ActivityScreenOne.mInterstitialAdbackADX!=null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        Log.e("xxx","ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_RecallActivity3.this);
                        startActivity(new Intent(yomivideo_RecallActivity3.this, ActivityScreenRoom.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx","ADX closed");
                    }

                });
            }else {
                ActivityScreenOne.LoadbackpressAds(this);
                startActivity(new Intent(yomivideo_RecallActivity3.this, ActivityScreenRoom.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is only handled once the countdown has ended and the screen has not been paused
        // mid-count. Otherwise it returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK && isDeactiveCall && mCoutn == 0) {
            // Clears any pending countdown tick so none fires on a finishing activity.
            handler.removeCallbacksAndMessages(null);
            try {
                videochat_AllAdsKeyPlace.backpressadCount++;
                // Needs the preference to be "true" (in any case) and the back counter to be a
                // multiple of the stored counter. With "2", the 2nd, 4th and 6th handled backs
                // show an ad.
                if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount%
                        Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter())==0) {
                    ShowbackpressAds();
                }else {
                    startActivity(new Intent(yomivideo_RecallActivity3.this, ActivityScreenRoom.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    finish();
                }
            } catch (Exception e) {
                // If preferences are missing or unparsable, the screen simply closes without going
                // to ActivityScreenRoom.
                finish();
                e.printStackTrace();
            }
            return true;
        }
        return false;
    }
    @Override
    public void onStop() {
        // Marks the screen inactive whenever it leaves the foreground.
        isDeactiveCall = true;
        super.onStop();
    }
    @Override
    public void onPause() {
        isDeactiveCall = true;
        super.onPause();
    }
    /**
     * Sends a JSON body with eventName "IceServer" through the userRegister endpoint and shows a
     * progress indicator while it runs. On an unsuccessful status or a network failure it only
     * hides the progress, leaving the user on this screen with the button still usable.
     */
    private void IceCall() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IceServer");
        Call<JsonObject> userjson = RestClient.getAPIService(getActivityContext()).userRegister(jsonObject);
        showProgress();
        userjson.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // Stops any countdown tick before leaving for the calling screen.
                    handler.removeCallbacksAndMessages(null);
                    // The success body is converted into IceServerRs, and only its data part is
                    // passed on as the IceServer extra.
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(getActivityContext(), yomivideo_CallingActivityView.class);
                    // Static flag set before the launch, marking that this call came from this
                    // screen.
                    videochat_AllAdsKeyPlace.isfromrecall3=true;
                    intent.putExtra(yomivideo_BundleConstant.SELECTGEN, SelectGender);
                    intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData());
                    // BYRANDOM is always true here, alongside the fixed -1 gender.
                    intent.putExtra(yomivideo_BundleConstant.BYRANDOM, true);
                    startActivityForResult(intent, 105);
                    finish();
                }
            }
            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }

        });

    }

}
