/* Stand-in for Google sign-in (Play services, sign-in service, not served): signing in gives the account of signin-account.json. */
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import signin.SignInAccount;

/**
 * The sign-in page is started for a result with getSignInIntent; it answers with the account of
 * signin-account.json in the intent, which getSignInResultFromIntent reads back.
 */
public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    public Intent getSignInIntent(GoogleApiClient client) {
        JSONObject account = SignInAccount.read();
        return new Intent(ACTION_SIGN_IN)
                .putExtra("id", account.optString("id"))
                .putExtra("name", account.optString("name"))
                .putExtra("picture", account.optString("picture"));
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null || TextUtils.isEmpty(data.getStringExtra("id"))) {
            return new GoogleSignInResult(null);
        }
        String picture = data.getStringExtra("picture");
        return new GoogleSignInResult(new GoogleSignInAccount(data.getStringExtra("id"), data.getStringExtra("name"),
                TextUtils.isEmpty(picture) ? null : Uri.parse(picture)));
    }

    public PendingResult<Status> signOut(GoogleApiClient client) {
        return client.clearDefaultAccountAndReconnect();
    }

    public PendingResult<Status> revokeAccess(GoogleApiClient client) {
        return client.clearDefaultAccountAndReconnect();
    }
}
