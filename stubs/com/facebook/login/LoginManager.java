/* Stand-in for the Facebook SDK (sign-in service, not served): login gives the account of signin-account.json; Graph requests are answered locally from it. */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

import signin.SignInAccount;

/**
 * Login starts the sign-in page for a result (request code LOGIN_REQUEST_CODE); the page answers with
 * the account of signin-account.json. The result reaches the registered callback through the
 * CallbackManager that the activity forwards its results to.
 */
public class LoginManager {
    public static final int LOGIN_REQUEST_CODE = 64206;
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        activity.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void logInWithPublishPermissions(Fragment fragment, Collection<String> permissions) {
        fragment.startActivityForResult(loginIntent(permissions), LOGIN_REQUEST_CODE);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).register(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("id") == null) {
                callback.onError(new FacebookException("Login failed"));
            } else {
                AccessToken token = new AccessToken(UUID.randomUUID().toString(), data.getStringExtra("id"));
                AccessToken.setCurrentAccessToken(token);
                callback.onSuccess(new LoginResult(token));
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private static Intent loginIntent(Collection<String> permissions) {
        JSONObject account = SignInAccount.read();
        return new Intent(ACTION_LOGIN)
                .putExtra("id", account.optString("id"))
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
    }
}
