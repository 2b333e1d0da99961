/*
 * Runs the sign-in screen. On creation it styles a full-screen window and inflates the layout.
 * `init` then sends a key-check request, shows the policy dialog until it is accepted, and either
 * re-validates a stored user or only caches an FCM token. Sign-in then takes one of three routes:
 * Facebook through the `FacebookUtils` callback, Google through request code 105 →
 * `onActivityResult` → `request_google` → `AccessTokenTask` → `RegisterUser`, or guest through
 * `updateUI`. The `token` field is filled asynchronously and read by the registration payloads. A
 * guest flag in `MyPrefsFile`, written by `updateUI`, lets `onStart` skip this screen on later
 * launches.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityLoginBinding;
import com.dalrarel.socialchat.freechat.extrascreen.SearchActivity;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.Debugger;
import com.dalrarel.socialchat.freechat.yomivideo_utils.FacebookUtils;
import com.dalrarel.socialchat.freechat.yomivideo_utils.GoogleUtils;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implementing the listener makes `onConnectionFailed` below part of this activity's Google
 * connection handling.
 */
public class yomivideo_LoginActivity extends yomivideo_BaseActivity implements GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "LoginActivity";

    /**
     * Built in `initGoogle`. It stays null if building threw, because that exception is only
     * printed.
     */
    private GoogleApiClient mGoogleApiClient;
    VideochatroomActivityLoginBinding ViewBinding;
    /**
     * FCM token set by the success listeners in `init`. It can still be null when the Facebook
     * payload reads it. `AccessTokenTask` falls back to `FirebaseInstanceId.getToken()` in that
     * case.
     */
    String token;
    /**
     * Private preferences file holding the `guestlogin` flag. `updateUI` writes it and `onStart`
     * reads it.
     */
    SharedPreferences sharepref;
    AppCompatCheckBox first_check;
    /**
     * Policy dialog, kept so `onDestroy` can dismiss it and drop the reference when the activity
     * goes away.
     */
    Dialog dialog1;
    /**
     * Preferences file storing whether the policy was accepted, under the key `Ispolicy`.
     */
    private SharedPreferences permissionStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `setStatusBarColor` and `setNavigationBarColor` exist from API 21, so older devices keep
        // the default bars and background.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme2);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        // `requestWindowFeature` must run before content is set, so it has to stay above
        // `setContentView`.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_login);

        // Mode 0 is `MODE_PRIVATE`.
        sharepref = getSharedPreferences("MyPrefsFile", 0);
        first_check = findViewById(R.id.first_check);
        // `init` wires the Google button before `initGoogle` builds the client. The listener reads
        // `mGoogleApiClient` only when clicked, so the client exists by then.
        init();
        initGoogle();
        initFacebook();
    }
    private void init() {
        // Terms opens the in-app policy screen. Privacy opens the URL from a string resource in an
        // external app.
        ViewBinding.tvterms.setOnClickListener(view -> startActivity(new Intent(yomivideo_LoginActivity.this, yomivideo_PrivacyPolicy.class)));

        ViewBinding.tvprivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The catch covers a malformed URL or no app able to handle `ACTION_VIEW`, so a
                // tap does nothing instead of crashing.
                try {
                    Uri uri = Uri.parse(getString(R.string.privacypolicy));
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // The key-check payload goes through `RegisterUser`, so a successful reply is treated like
        // a login: the returned data is stored, a toast shows, and `ActivityScreenOne` opens.
        AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName","CheckKey");
        jsonObject.addProperty("getFacebookKey",AppSignatureHelper.getFacebookKey());
        jsonObject.addProperty("headerKey",appSignatureHelper.getAppSignatures());
        jsonObject.addProperty("packnage",getPackageName()+"zcx");
        RegisterUser(jsonObject);

        showPrivacyDialog();

        // User previously saved through `yomivideo_ConstantMethod.write`, or null on a first run.
        yomivideo_User user = yomivideo_App.GetUser(this);

        if (user != null) {
            // A type of 0 or higher sends the stored user id with a fresh FCM token to the server
            // before moving on. Any lower type goes to `ActivityScreenOne` without a network call.
            if (user.getType() > -1) {
                // Passing the activity scopes the listener to its lifecycle, so the callback is
                // dropped once the activity stops.
                FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
                    token = instanceIdResult.getToken();
                    JsonObject param = new JsonObject();
                    param.addProperty("eventName", "ValidUser");
                    param.addProperty("userId", user.getUserId());
                    param.addProperty("token", token);
                    param.addProperty("Packagename", getPackageName());
                    ValidUser(param);
                });
            } else {
                startActivity(new Intent(yomivideo_LoginActivity.this, ActivityScreenOne.class));
                finish();
            }
        } else {
            // With no stored user, the token is only cached for a later registration payload.
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
                token = instanceIdResult.getToken();
            });
        }
        // Button wiring runs in every branch, even when navigation away has already been started.
        Initlization();
    }

    private void showPrivacyDialog() {
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        // Once `OK` has stored true, this returns before building anything, so the dialog appears
        // only until accepted.
        if (permissionStatus.getBoolean(yomivideo_BundleConstant.Ispolicy, false)) {
            return;
        }
        // Non-cancelable, so back and outside taps do nothing and one of the two buttons must be
        // used.
        dialog1 = new Dialog(getActivityContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.videochatroom_dialog_policy2);
        WebView webView = dialog1.findViewById(R.id.webview);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setBackgroundResource(R.drawable.gradientbg);

        // Reads the asset line by line and rejoins the lines with `\n`; try-with-resources closes
        // both streams. A read failure is printed and leaves the WebView empty, but the dialog
        // still shows.
        try (InputStream is = getAssets().open("privacy_policy2.html");
             BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder build = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                build.append(line).append("\n");
            }
            // With a null base URL, the WebView uses `about:blank` as the page's base.
            webView.loadDataWithBaseURL(null, build.toString(), "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Accepting dismisses the dialog and records acceptance with `apply`, which saves in the
        // background.
        dialog1.findViewById(R.id.okbtn).setOnClickListener(view -> {
            dialog1.dismiss();
            SharedPreferences.Editor editor = permissionStatus.edit();
            editor.putBoolean(yomivideo_BundleConstant.Ispolicy, true);
            editor.apply();
        });
        // The second button ends the whole process instead of continuing without acceptance.
        dialog1.findViewById(R.id.okbtn1).setOnClickListener(view -> {
            System.exit(0);
            finish();
        });
        dialog1.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(dialog1!=null) {
            dialog1.dismiss();
            dialog1=null;
        }
    }

    /**
     * Ends any existing Facebook session so the next Facebook login starts from a logged-out
     * state. Any exception is printed and ignored.
     */
    private void initFacebook() {
        try {
            if (FacebookUtils.getInstance().isLoggedIn()) {
                FacebookUtils.getInstance().logout();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initGoogle() {
        try {
            // The ID token for the web client id, plus email and profile, make the sign-in account
            // carry the id, display name and photo read by `AccessTokenTask`.
            GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(getString(R.string.default_web_client_id))
                    .requestEmail()
                    .requestProfile()
                    .build();
            // `enableAutoManage` connects and disconnects the client with the activity's
            // lifecycle. Its failure callback revokes access.
            mGoogleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, connectionResult -> GoogleUtils.revokeAccess(mGoogleApiClient))
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .build();
            if (mGoogleApiClient.isConnected()) GoogleUtils.logoutFromGoogle(mGoogleApiClient);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void Initlization() {
        ViewBinding.loginFacebook.setOnClickListener(v -> request_facebook());
        // Signs out a connected account before launching the sign-in intent. Request code 105 must
        // match the check in `onActivityResult`.
        ViewBinding.loginGoogle.setOnClickListener(view -> {
            showProgress();
            if (mGoogleApiClient != null) {
                if (mGoogleApiClient.isConnected()){
                    GoogleUtils.logoutFromGoogle(mGoogleApiClient);
                }
            }
            startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient), 105);
        });

        // Guest login runs synchronously; `updateUI` finishes this activity.
        ViewBinding.loginguest.setOnClickListener(view -> {
            showProgress();
            updateUI();
            hideProgress();
        });
    }

    /**
     * Posts to the register endpoint with the `ValidUser` event. On a 2xx reply it replaces the
     * stored and in-memory user and opens `ActivityScreenOne`. A non-2xx reply or a network
     * failure only hides progress and leaves the user here.
     */
    private void ValidUser(JsonObject jsonObject) {
        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // The body is turned back into a string and parsed into the app's response
                    // model. Its data becomes the current user.
                    yomivideo_UserRs rs = (yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_UserRs.class);
                    yomivideo_ConstantMethod.write(yomivideo_LoginActivity.this, rs.getData());
                    yomivideo_App.user = rs.getData();
                    startActivity(new Intent(yomivideo_LoginActivity.this, ActivityScreenOne.class));
                    finish();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Shared by the key-check, Facebook and Google payloads; the `eventName` property tells them
     * apart. Success stores the user and opens `ActivityScreenOne`. A non-2xx reply shows nothing.
     */
    private void RegisterUser(JsonObject jsonObject) {
        try {

            Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
            showProgress();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        yomivideo_UserRs rs = (yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_UserRs.class);
                        yomivideo_ConstantMethod.write(yomivideo_LoginActivity.this, rs.getData());
                        yomivideo_App.user = rs.getData();
                        FBToast.successToast(yomivideo_LoginActivity.this, "Login Successful!", 1, 17);
                        startActivity(new Intent(yomivideo_LoginActivity.this, ActivityScreenOne.class));
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Only a transport failure shows the login-failed toast.
                    FBToast.errorToast(yomivideo_LoginActivity.this , getString(R.string.login_failed) , 0 ,  17);
                    hideProgress();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void request_facebook() {
        // With no network, returns before the Facebook SDK is called.
        if (!isNetworkAvailable(this, true)) {
            return;
        }
        FacebookUtils.getInstance().login(this, new FacebookUtils.FacebookLoginListener() {
            @Override
            public void onLoginSuccess(JSONObject profile) {
                if (profile != null) {
                    try {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("eventName", "UserRegistered");
                        // `getString` throws `JSONException` when `id` or `name` is missing. The
                        // catch then prints it and no request is sent.
                        jsonObject.addProperty("userId", profile.getString("id"));
                        jsonObject.addProperty("Name", profile.getString("name"));
                        jsonObject.addProperty("token", token);
                        jsonObject.addProperty("Gender", 0);
                        jsonObject.addProperty("type", yomivideo_Constant.LoginType.FB.getValue());
                        // The Facebook id is inserted into the profile-URL format string. For
                        // example, id `42` fills the format's placeholder with `42`.
                        jsonObject.addProperty("Profile", String.format(getString(R.string.fb_profile_url), profile.getString("id")));
                        RegisterUser(jsonObject);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A success callback without a profile is reported as a failed sign-in.
                    FBToast.errorToast(yomivideo_LoginActivity.this , getString(R.string.error_facebook_sign_in_failed) , 0 ,  17);
                }
            }

            @Override
            public void onLoginError(String error) {
                Debugger.logE(TAG, error);
                FBToast.errorToast(yomivideo_LoginActivity.this , getString(R.string.error_facebook_sign_in_failed) , 0 ,  17);
            }

            @Override
            public void onLoginCancelled() {
                FBToast.errorToast(yomivideo_LoginActivity.this , getString(R.string.error_facebook_sign_in_failed) , 0 ,  17);
                Debugger.logE(TAG, "onLoginCancelled");
            }
        });
    }

    private void request_google(GoogleSignInResult result) {
        hideProgress();

        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            // The payload is built in `doInBackground` and then registered from `onPostExecute` on
            // the main thread.
            new AccessTokenTask(acct).execute();

        } else {
            FBToast.errorToast(this , getString(R.string.error_google_sign_in_failed) , 0 ,  17);
            // After a failed or cancelled result, access is revoked so the next attempt starts
            // without a cached grant.
            GoogleUtils.revokeAccess(mGoogleApiClient);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code other than 105 is passed to the Facebook callback manager. That is how
        // the Facebook login listener receives its result.
        if (requestCode != 105) {
            FacebookUtils.getInstance().getCallbackManager().onActivityResult(requestCode, resultCode, data);
        } else {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            request_google(result);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Shows the Google error, clears the default account and reconnects. Revocation is
        // attempted only if the client reports connected at that moment.
        FBToast.errorToast(yomivideo_LoginActivity.this , getString(R.string.error_google_sign_in_failed) , 0 ,  17);
        mGoogleApiClient.clearDefaultAccountAndReconnect();
        if (mGoogleApiClient.isConnected()) {
            Auth.GoogleSignInApi.revokeAccess(mGoogleApiClient).setResultCallback(status -> {
            });
        }
    }

    @Override
    public void onStart() {
        // A stored guest flag skips this screen. A `logindetailsflag` of `true`, in any letter
        // case, opens `SearchActivity`; anything else opens `ActivityScreenOne`.
        if (sharepref.getBoolean("guestlogin", false)) {
            if (new videochat_AdsPrefs(getActivityContext()).getlogindetailsflag().equalsIgnoreCase("true")){
                startActivity(new Intent(yomivideo_LoginActivity.this, SearchActivity.class));
            }else {
                startActivity(new Intent(yomivideo_LoginActivity.this, ActivityScreenOne.class));
            }
            finish();
        }

        super.onStart();
    }

    private void updateUI() {
        // Guest login stores a fixed demo user locally
        yomivideo_UserRs rs = (yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo("{\"code\":200,\"data\":{\"userId\":\"123\",\"token\":\"YOUR_FCM_TOKEN\",\"Name\":\"demo app\",\"Gender\":0,\"type\":1,\"Profile\":\"https://profile.example/photo.jpg\",\"FreeCoin\":0,\"Coin\":0,\"Lastlogin\":\"2021-12-14T13:40:31.884Z\",\"Packagename\":\"com.yomivideo.randomcall.videolive\"},\"message\":\"success.\"}", yomivideo_UserRs.class);
        // The parsed data becomes the current user both on disk and in `yomivideo_App.user`, the
        // same two places the server flows fill.
        yomivideo_ConstantMethod.write(yomivideo_LoginActivity.this, rs.getData());
        yomivideo_App.user = rs.getData();
        FBToast.successToast(this , "Login Successful!" , 1 ,  17);
        // Same routing rule as `onStart`, so first and later guest launches land on the same
        // screen.
        if (new videochat_AdsPrefs(getActivityContext()).getlogindetailsflag().equalsIgnoreCase("true")){
            startActivity(new Intent(yomivideo_LoginActivity.this, SearchActivity.class));
        }else {
            startActivity(new Intent(yomivideo_LoginActivity.this, ActivityScreenOne.class));
        }
        finish();
        // `finish()` only schedules the activity's end, so this line still runs and sets the flag
        // that `onStart` checks next launch.
        sharepref.edit().putBoolean("guestlogin", true).apply();
    }

    /**
     * Holds the signed-in Google account and turns it into a registration payload for
     * `RegisterUser`.
     */
    private class AccessTokenTask extends AsyncTask<String, JsonObject, JsonObject> {
        private GoogleSignInAccount acct;

        private AccessTokenTask(GoogleSignInAccount acct) {
            this.acct = acct;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Progress stays visible from here until `onPostExecute` hides it and `RegisterUser`
            // shows its own.
            showProgress();
        }

        @Override
        protected JsonObject doInBackground(String... params) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("eventName", "UserRegistered");
            jsonObject.addProperty("userId", acct.getId());
            // Uses the token cached by `init` if present, otherwise asks `FirebaseInstanceId`
            // directly.
            jsonObject.addProperty("token", token != null ? token : FirebaseInstanceId.getInstance().getToken());
            jsonObject.addProperty("Name", acct.getDisplayName());
            jsonObject.addProperty("Gender", 0);
            jsonObject.addProperty("type", yomivideo_Constant.LoginType.GMAIL.getValue());
            // An account with no photo sends an empty string instead of leaving the property out.
            jsonObject.addProperty("Profile", acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : "");
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JsonObject jsonObject) {
            super.onPostExecute(jsonObject);
            hideProgress();
            RegisterUser(jsonObject);
        }
    }

}
