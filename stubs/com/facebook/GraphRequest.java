/* Stand-in for the Facebook SDK (sign-in service, not served): login gives the account of signin-account.json; Graph requests are answered locally from it. */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.atomic.AtomicInteger;

import signin.SignInAccount;

/**
 * Answers "me" with the signed-in account's fields (only those named in "fields"), a POST with the id
 * of a new post, a DELETE with success. Without a token every request fails. Callbacks run on the main thread.
 */
public class GraphRequest {
    private static final AtomicInteger posts = new AtomicInteger();

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                response -> callback.onCompleted(response.getJSONObject(), response));
    }

    /**
     * The graphObject is ignored and nothing is posted, unlike the SDK, which sends it as the
     * request body.
     */
    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, graphPath, null, HttpMethod.POST, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        // The response is built on the calling thread before returning; the SDK runs the request
        // on a background thread.
        GraphResponse response = execute();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onCompleted(response);
            }
        });
    }

    private GraphResponse execute() {
        if (accessToken == null) {
            return new GraphResponse(null, new FacebookRequestError("An active access token must be used"));
        }
        try {
            JSONObject result = new JSONObject();
            if (httpMethod == HttpMethod.DELETE) {
                result.put("success", true);
            } else if (httpMethod == HttpMethod.POST) {
                // The id is made from the user id and a process-wide counter, so ids restart at 1
                // with each process.
                String id = accessToken.getUserId() + "_" + posts.incrementAndGet();
                result.put("id", id).put("post_id", id);
            } else {
                JSONObject account = SignInAccount.read();
                String fields = parameters.getString("fields", "id,name");
                for (String field : fields.split(",")) {
                    if (account.has(field.trim())) {
                        result.put(field.trim(), account.get(field.trim()));
                    }
                }
            }
            return new GraphResponse(result, null);
        } catch (JSONException e) {
            return new GraphResponse(null, new FacebookRequestError(e.getMessage()));
        }
    }

    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
