package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.dalrarel.socialchat.freechat.yomivideo_App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Hashes of the certificate the installed app is signed with. The server checks them, so they
 * change with the signing key. Both return null when the package or its signature cannot be read.
 */
public class AppSignatureHelper {
    private final Context context;

    public AppSignatureHelper(Context context) {
        this.context = context;
    }

    /**
     * SHA-256 of "<package> <certificate>", the first 9 bytes in Base64: 11 characters.
     */
    public String getAppSignatures() {
        try {
            Signature signature = firstSignature(context);
            String appInfo = context.getPackageName() + " " + signature.toCharsString();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = Arrays.copyOfRange(digest.digest(appInfo.getBytes(StandardCharsets.UTF_8)), 0, 9);
            return Base64.encodeToString(hash, Base64.NO_PADDING | Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The Facebook key hash: SHA-1 of the certificate in Base64.
     */
    public static String getFacebookKey() {
        try {
            Signature signature = firstSignature(yomivideo_App.getAppContext());
            MessageDigest digest = MessageDigest.getInstance("SHA");
            return Base64.encodeToString(digest.digest(signature.toByteArray()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    private static Signature firstSignature(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures[0];
    }
}
