/*
 * Static helpers that end a Google sign-in through a GoogleApiClient, either by signing out, by
 * clearing the default account, or by revoking access.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleUtils {
    private static String TAG = "GoogleUtils";

    /**
     * Works only while the client is connected, and disconnects it once the sign-out result
     * arrives; any exception is printed and swallowed.
     */
    public static void logout(GoogleApiClient googleApiClient) {
        try {
            if (googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.signOut(googleApiClient).
                setResultCallback(status -> googleApiClient.disconnect());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void logoutFromGoogle(GoogleApiClient googleApiClient) {
        // Clears the selected account and reconnects the client.
        googleApiClient.clearDefaultAccountAndReconnect();
    }

    /**
     * Revokes the granted access while connected; the result is received and ignored.
     */
    public static void revokeAccess(GoogleApiClient googleApiClient) {
        try {
            if (googleApiClient.isConnected()) {
                Auth.GoogleSignInApi.revokeAccess(googleApiClient).
                setResultCallback(status -> {

                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
