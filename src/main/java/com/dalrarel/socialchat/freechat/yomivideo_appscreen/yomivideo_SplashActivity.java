/*
 * Runs the launch screen. It copies stored connection settings into shared constants, checks the
 * network, and queues a config job; when its static data listener later fires, it decides which
 * screen to open. The static activity field links that listener and the ad callback back to the
 * live instance. When the ad-prefs app version flag is "true", the VPN SDK is set up first and an
 * anonymous VPN login runs before navigation; otherwise navigation goes straight to the target.
 * Every route to the next screen passes through StartAct, which may show an app-open ad first and
 * then opens the chosen class and finishes the splash.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.AppOpenManager;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivitySplashBinding;
import com.dalrarel.socialchat.freechat.syncjob.AppConfigJobs;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.AdDismissedListener;
import com.dalrarel.socialchat.freechat.videochat_adconstant.AdUtils;
import com.dalrarel.socialchat.freechat.videochat_adconstant.DataFetchedListener;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_RootClass;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unified.vpn.sdk.AuthMethod;
import unified.vpn.sdk.ClientInfo;
import unified.vpn.sdk.CompletableCallback;
import unified.vpn.sdk.HydraTransportConfig;
import unified.vpn.sdk.OpenVpnTransportConfig;
import unified.vpn.sdk.SdkNotificationConfig;
import unified.vpn.sdk.TransportConfig;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.User;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

public class yomivideo_SplashActivity extends yomivideo_BaseActivity {

    /**
     * The same id names the channel created in createNotificationChannel and the channel passed to
     * the SDK notification config, so the two must stay equal.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "com.infusiblecoder.cloudvpn";
    private static final String FREE_ONESIGNAL_BACKEND = "https://backend.northghost.com";

    SharedPreferences sharepref;

    /**
     * Static so the static dataFetchedListener and ad callbacks can reach the current splash; it
     * is null before onCreate runs and after that instance is destroyed.
     */
    private static yomivideo_SplashActivity activity;

    String token;

    /**
     * Holds the last screen chosen by StartAct, starting as the login screen; onRestart and
     * Autologin navigate to whatever is stored here.
     */
    Class class_type = yomivideo_LoginActivity.class;
    boolean Ispause = false;

    VideochatroomActivitySplashBinding ViewBinding;

    SharedPreferences sharedPreferences;

    FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Static listener that drives the whole decision once data is fetched; it does nothing if no
     * splash instance is alive.
     */
    public static DataFetchedListener dataFetchedListener = new DataFetchedListener() {
        @Override
        public void onDataFetched() {


            if (activity == null) {
                return;
            }

            AdUtils.getInstance().loadAdMobAd(activity, null);

            videochat_AdsPrefs adsPrefs = new videochat_AdsPrefs(activity);

            // Only the exact text "true", in any letter case, enables the VPN path; any other
            // value skips straight to the user check.
            if(adsPrefs.getappversionflag().equalsIgnoreCase("true")) {
                // hydraInit must run before autoLoginFinal, because the same flag later sends
                // navigation through Autologin, which uses the SDK instance built here.
                activity.hydraInit();
                activity.autoLoginFinal();
            }
            else {
                activity.autoLoginFinal();
            }
        }
    };

    public void hydraInit() {

        // The channel is created before the SDK notification config that refers to its id.
        createNotificationChannel();


        // Transport configs are handed to the SDK in this order: Hydra, then OpenVPN over TCP,
        // then over UDP.
        List<TransportConfig> configs = new ArrayList<>();
        configs.add(HydraTransportConfig.create());
        configs.add(OpenVpnTransportConfig.tcp());
        configs.add(OpenVpnTransportConfig.udp());

        UnifiedSDK.update(configs, CompletableCallback.EMPTY);
        UnifiedSDK.update(SdkNotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(NOTIFICATION_CHANNEL_ID)
                .build());

        try {
            ClientInfo clientInfo = ClientInfo.newBuilder()
                    .addUrl(FREE_ONESIGNAL_BACKEND)
                    .carrierId(ConstantKt.FREEONESIGNAL)
                    .build();

            // Existing SDK instances are cleared so the instance obtained next is built from this
            // client info.
            UnifiedSDK.clearInstances();
            UnifiedSDK.getInstance(clientInfo);
            UnifiedSDK.setLoggingLevel(Log.VERBOSE);
        }catch (Exception e)
        {
            // A setup failure is only printed, so the caller still goes on to autoLoginFinal.
            e.printStackTrace();
        }


    }

    private void createNotificationChannel() {
        // 8.0 以上需要特殊处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so older devices skip this and the SDK
            // config just carries the id.
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("VPN notification");
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);


            // From API 21 the status and navigation bars are made transparent and drawn over the
            // gradient window background.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
                window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                window.setBackgroundDrawable(background);
            }

            Realm realm = Realm.getDefaultInstance();

            // Key 1 acts as the presence check: when it is missing or the "NO_DATA_FOUND" marker,
            // none of the six constants is overwritten and they keep their current values.
            String realConnectionString = StoreDataKt.retrieveConfigData(realm, 1);

            if (realConnectionString != null && !realConnectionString.equals("NO_DATA_FOUND")) {
                ConstantKt.APP_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realm, 1);
                ConstantKt.APP_SOCKET_CONNECTION = StoreDataKt.retrieveConfigData(realm, 2);
                ConstantKt.APP_CALL_CONNECTION = StoreDataKt.retrieveConfigData(realm, 5);
                ConstantKt.APP_FAKE_CALL = StoreDataKt.retrieveConfigData(realm, 10);
                ConstantKt.APP_CALL_CONNECTION_VIDEO_NODE = StoreDataKt.retrieveConfigData(realm, 6);
                ConstantKt.APP_MAIN_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realm, 7);
            }
            // The Realm instance is closed straight after the reads, since only the copied strings
            // are kept.
            realm.close();


            ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_splash);

            sharepref = getSharedPreferences("MyPrefsFile", 0);

            // Set only after the layout is in place, so listener callbacks always find a bound
            // view.
            activity = this;

            if (isOnline()) {

                // The service start, preference setup, analytics and config job all depend on a
                // network being present; offline, only the dialog below is shown.
                startService(new Intent(this, videochat_RootClass.class));

                init();

                mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

                // The config job runs in the background; the splash waits for dataFetchedListener
                // instead of the job's result.
                yomivideo_App.getInstance().getMainJobManager().addJobInBackground(new AppConfigJobs());

            } else {
                try {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("No Internet connection!");
                    builder.setMessage("Check your internet connection and try again!");
                    builder.setIcon(R.drawable.ivblock);
                    builder.setCancelable(false);
                    // Retry rebuilds the activity, so onCreate runs again and re-checks the
                    // network.
                    builder.setPositiveButton("Retry", (dialog, which) -> {
                        recreate();
                        dialog.cancel();
                    });

                    builder.setNegativeButton("Exit", (dialog, which) -> {
                        finish();
                        dialog.cancel();
                    });
                    builder.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        } catch (Exception e) {
            // Any failure during setup is printed and the splash stays on screen with no
            // navigation.
            e.printStackTrace();
        }
    }


    private void init() {
        // This is the only place sharedPreferences is assigned, and it happens only on the online
        // path; autoLoginFinal reads the "token" key from it.
        sharedPreferences = getSharedPreferences("permissionStatus", MODE_PRIVATE);
    }

    private void ValidUser(JsonObject jsonObject) {
        // The JSON body from CallValideUser is posted to the register endpoint; the result is
        // handled asynchronously on the callbacks below.
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_SplashActivity.this).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only a 2xx response counts; its body is mapped to yomivideo_UserRs, passed to
                // write and set as the app-wide user before the main screen opens.
                if (response.isSuccessful()) {

                    yomivideo_UserRs userRs = (yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_UserRs.class);

                    yomivideo_ConstantMethod.write(yomivideo_SplashActivity.this, userRs.getData());

                    yomivideo_App.user = userRs.getData();

                    StartAct(ActivityScreenOne.class);
                } else {
                    // A non-2xx response and a network failure both fall back to the login screen.
                    StartAct(yomivideo_LoginActivity.class);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                StartAct(yomivideo_LoginActivity.class);
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        Ispause = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Ispause = false;
        // Returning to the splash from another task or activity runs navigation again toward the
        // last stored target, which is the login screen if StartAct never ran.
        StartAct(class_type);
    }


    @Override
    protected void onResume() {
        super.onResume();
        Ispause = false;
    }

    @Override
    protected void onDestroy() {
        // Only the instance that owns the static reference clears it, so destroying an older
        // splash cannot clear the reference held by a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }


    /**
     * Navigation happens inside the listener handed to AppOpenManager. With a null or empty
     * app-open id, the same navigation runs straight away.
     */
    private void StartAct(Class class_type) {
        try {
            // The field is updated first because Autologin reads the field, not this parameter, so
            // both navigation paths reach the same screen.
            this.class_type = class_type;

            // Runs when the app-open ad is dismissed, or at once when there is no ad id.
            AdDismissedListener listener = () -> {
                // A splash closed while the ad was under way has nothing left to move on from.
                if (activity == null) {
                    return;
                }
                // With the flag "true", navigation waits for the anonymous VPN login; otherwise
                // the target opens and the splash finishes at once.
                if (new videochat_AdsPrefs(activity).getappversionflag().equalsIgnoreCase("true")) {
                    activity.Autologin();
                } else {
                    startActivity(new Intent(yomivideo_SplashActivity.this, class_type));
                    finish();

                }
            };

            // An app-open id that is null or empty skips the ad entirely.
            String appOpen = new videochat_AdsPrefs(activity).getAppOpen();
            if (appOpen != null && !appOpen.equals("")) {
                new AppOpenManager(yomivideo_App.getInstance(), listener, true, appOpen);
            } else {
                listener.onAdDismissed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reports true only when the SDK state is CONNECTED; a failed state query also reports false
     * through success, so failure is never called on the given callback.
     */
    protected void isConnected(final unified.vpn.sdk.Callback<Boolean> callback) {
        UnifiedSDK.getVpnState(new unified.vpn.sdk.Callback<VpnState>() {
            @Override
            public void success(VpnState state) {
                callback.success(state == VpnState.CONNECTED);
            }

            @Override
            public void failure(VpnException e) {
                callback.success(false);
            }
        });
    }

    /**
     * Logs into the VPN backend anonymously on the UI thread, then opens class_type and finishes
     * whether the login or the state check succeeds or fails.
     */
    private void Autologin() {
        try {


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AuthMethod anonymous = AuthMethod.anonymous();

                    UnifiedSDK.getInstance().getBackend().login(anonymous, new unified.vpn.sdk.Callback<User>() {
                        @Override
                        public void success(@NonNull User result) {


                            // The connection result is not used; both outcomes open the same
                            // screen.
                            isConnected(new unified.vpn.sdk.Callback<Boolean>() {
                                @Override
                                public void success(Boolean value) {
                                    startActivity(new Intent(yomivideo_SplashActivity.this, class_type));
                                    finish();
                                }

                                @Override
                                public void failure(VpnException e) {
                                    startActivity(new Intent(yomivideo_SplashActivity.this, class_type));
                                    finish();
                                }
                            });

                        }

                        @Override
                        public void failure(@NonNull VpnException e) {
                            // A failed VPN login still lets the user through to the target screen.
                            e.printStackTrace();
                            startActivity(new Intent(yomivideo_SplashActivity.this, class_type));
                            finish();
                        }
                    });
                }
            });
        } catch (Exception e) {
            // If posting or starting the login throws, the splash still navigates so the user is
            // not left stuck on it.
            startActivity(new Intent(yomivideo_SplashActivity.this, class_type));
            finish();
            e.printStackTrace();
        }
    }




    private void autoLoginFinal() {
        try {
            // A null user means nobody is stored locally, so the login screen is the target.
            yomivideo_User user = yomivideo_App.GetUser(yomivideo_SplashActivity.this);
            if (user != null) {
                // Type decides the route: for example, type 0 passes this check and the user is
                // validated with the server, while type -1 goes straight to ActivityScreenOne
                // without validation.
                if (user.getType() > -1) {

                    // A token cached from an earlier run is reused; only when it is absent is a
                    // new instance id requested.
                    token = sharedPreferences.getString("token", null);

                    if (token == null) {
                        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(yomivideo_SplashActivity.this, instanceIdResult -> {
                            // The fetched token is saved before validation, so later launches take
                            // the cached branch.
                            token = instanceIdResult.getToken();
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putString("token", token);
                            editor.apply();

                            CallValideUser(user);

                        }).addOnFailureListener(yomivideo_SplashActivity.this, e -> {
                            e.printStackTrace();
                            // Without a token the user cannot be validated, so the login screen is
                            // opened.
                            StartAct(yomivideo_LoginActivity.class);
                        });
                    } else {
                        CallValideUser(user);
                    }

                } else {
                    StartAct(ActivityScreenOne.class);
                }
            } else {
                StartAct(yomivideo_LoginActivity.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void CallValideUser(yomivideo_User user) {
        // The token field must already be set: both callers in autoLoginFinal assign it before
        // calling here.
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("eventName", "ValidUser");
        jsonObject.addProperty("userId", user.getUserId());
        jsonObject.addProperty("token", token);
        jsonObject.addProperty("Packagename", getPackageName());

        ValidUser(jsonObject);
    }


    public boolean isOnline() {
        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // A network counts as online only when an active one exists and is both connected and
        // available; with no active network the result is false.
        return netInfo != null && netInfo.isConnected() && netInfo.isAvailable();
    }

}
