/*
 * Wraps the Facebook SDK for login, photo and feed posting, and logout behind one lazily created
 * shared instance. Each login method starts the SDK login with a fixed permission list and then
 * registers a callback on the instance's CallbackManager. The host forwards its activity results
 * to getCallbackManager() for that callback to fire. On success the callback issues a Graph
 * request for the current user and hands the returned profile JSON to the caller's
 * FacebookLoginListener. The posting methods show a modal progress dialog, send an async Graph
 * POST with the current access token, and dismiss the dialog in the response callback before
 * reporting to a FacebookPostListener.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookUtils {

    private static String TAG = "FacebookUtils";
    /**
     * The shared instance built by getInstance; its CallbackManager is the one every login
     * registers with.
     */
    private static FacebookUtils instance;
    private CallbackManager mCallbackManager;
    /**
     * Read permissions used by both login overloads; the email field requested after login depends
     * on the email permission.
     */
    private static final List<String> loginPerm = Arrays.asList("email",
            "public_profile");
    private static final List<String> publishPerm = Arrays.asList("publish_actions");

    private FacebookUtils() {
        mCallbackManager = CallbackManager.Factory.create();
    }

    /**
     * Creates the instance on the first call; later calls return the same object and so the same
     * CallbackManager.
     */
    public static FacebookUtils getInstance() {
        if (instance == null) {
            instance = new FacebookUtils();
        }
        return instance;
    }

    /**
     * Recreates the manager if it is null, so callers always get one to forward activity results
     * to.
     */
    public CallbackManager getCallbackManager() {
        if (mCallbackManager == null) {
            mCallbackManager = CallbackManager.Factory.create();
        }
        return mCallbackManager;
    }

    /**
     * The listener is registered after the login is started, and its methods fire only when the
     * SDK delivers the outcome through the CallbackManager.
     */
    public void login(Activity activity, final FacebookLoginListener listener) {
        LoginManager.getInstance().logInWithReadPermissions(activity, loginPerm);
        requestLogin(listener);
    }

    public void login(Fragment fragment, final FacebookLoginListener listener) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, loginPerm);
        requestLogin(listener);
    }

    /**
     * Asks for publishPerm instead of read permissions, then reports the outcome through the same
     * requestLogin callback.
     */
    public void loginToPublish(Fragment fragment,
                               final FacebookLoginListener listener) {
        LoginManager.getInstance().logInWithPublishPermissions(fragment,
                publishPerm);
        requestLogin(listener);
    }

    /**
     * Registers one FacebookCallback on the shared LoginManager and CallbackManager. Each outcome
     * reaches the listener only when it is non-null, so a null listener still runs the login but
     * gets no report.
     */
    private void requestLogin(final FacebookLoginListener callback) {
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // Success is not reported straight away: a second async request for the
                        // current user must finish first. The object it returns goes to
                        // onLoginSuccess, and the response itself is not inspected.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                (object, response) -> {
                                    if (callback != null) {
                                        callback.onLoginSuccess(object);
                                    }
                                });
                        Bundle parameters = new Bundle();
                        // Only these five fields are asked for, so the JSON handed to
                        // onLoginSuccess carries just these profile keys.
                        parameters.putString("fields",
                                "id,name,gender,picture,email");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }


                    @Override
                    public void onCancel() {
                        if (callback != null) {
                            callback.onLoginCancelled();
                        }
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        if (callback != null) {
                            // Only the exception's localized message is passed on, not the
                            // exception itself.
                            callback.onLoginError(exception.getLocalizedMessage());
                        }
                    }
                });
    }

    /**
     * Uploads image bytes with a caption to the user's photos, showing a dialog the user cannot
     * dismiss until the response arrives. On success the listener gets the response's post_id, or
     * null if reading it fails; on a Graph error it gets a fixed message.
     */
    @SuppressWarnings("deprecation")
    public void postMedia(Fragment fragment, String caption, byte[] image,
                          final FacebookPostListener listener) {

        // The dialog is built from the fragment's Activity, so the fragment must be attached when
        // this is called.
        final ProgressDialog progressDialog =
                new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage("Posting...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        try {
            // This is null when no one is logged in; the request is still built and sent with it.
            AccessToken accessToken = AccessToken.getCurrentAccessToken();
            GraphRequest request = GraphRequest.newPostRequest(accessToken,
                    "me/photos", null, response -> {
                        progressDialog.dismiss();
                        FacebookRequestError error = response.getError();
                        if (error == null) {
                            String postId = null;
                            try {
                                // If parsing throws, the trace is printed and postId stays null,
                                // and that null is still reported through onPostSuccess.
                                postId = response.getJSONObject().getString(
                                        "post_id");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (listener != null) {
                                listener.onPostSuccess(postId);
                            }
                        } else {
                            if (listener != null) {
                                listener.onPostError("Failed to post.");
                            }
                        }
                    });

            // The image bytes and caption are added to the request's own parameter bundle, which
            // is then set back before sending.
            Bundle params = request.getParameters();
            params.putByteArray("picture", image);
            params.putString("caption", caption);
            request.setParameters(params);
            request.executeAsync();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts title as a message to the feed. Unlike postMedia, success reports the title itself
     * rather than an id, and an error passes the Graph error message through.
     */
    public void publishStory(Fragment fragment, final String title,
                             final FacebookPostListener listener) {
        final ProgressDialog progressDialog =
                new ProgressDialog(fragment.getActivity());
        progressDialog.setMessage("Sharing...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
        try {
            Bundle postParams = new Bundle();
            postParams.putString("message", title);
            GraphRequest.Callback callback =
                    (GraphRequest.Callback) response -> {
                        progressDialog.dismiss();
                        FacebookRequestError error = response.getError();
                        if (error != null) {
                            if (listener != null) {
                                listener.onPostError(error.getErrorMessage());
                            }
                        } else {
                            if (listener != null) {
                                listener.onPostSuccess(title);
                            }
                        }
                    };
            GraphRequest request = new GraphRequest(
                    AccessToken.getCurrentAccessToken(), "feed", postParams,
                    HttpMethod.POST, callback);
            request.executeAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any current SDK token counts as logged in; expiry is not checked here.
     */
    public boolean isLoggedIn() {
        return AccessToken.getCurrentAccessToken() != null;
    }

    /**
     * Sends DELETE to /me/permissions/ and clears the local SDK login only when that request
     * completes, whatever its result. With no current token it does nothing.
     */
    public void logout() {
        if (AccessToken.getCurrentAccessToken() != null) {
            GraphRequest graphRequest = new GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/me/permissions/",
                    null,
                    HttpMethod.DELETE,
                    response -> {
                        LoginManager.getInstance().logOut();
                    });
            graphRequest.executeAsync();
        }
    }

    /**
     * onLoginSuccess receives the profile JSON from the follow-up Graph request, not the
     * LoginResult.
     */
    public interface FacebookLoginListener {
        void onLoginSuccess(JSONObject object);

        void onLoginCancelled();

        void onLoginError(String errorMessage);
    }

    /**
     * The onPostSuccess argument is a post id from postMedia but the posted title from
     * publishStory.
     */
    public interface FacebookPostListener {
        void onPostSuccess(String title);

        void onPostError(String errorMessage);
    }
}
