/*
 * Static helpers with no state of their own; the only shared value they touch is
 * yomivideo_Constant.deducateCoinVideo, which GlobalRate sets. write and read form a pair keyed by
 * a class's simple name, so an object comes back only when read is given the same class that write
 * saw at run time, and a later write for that class replaces the earlier one. The panel helpers
 * each build a new Retrofit call and hand it to send, which runs it in the background and returns
 * at once, so callers get no result and no ordering between calls. File, date and parse helpers
 * print failures and return null or -1, or nothing, instead of throwing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AlertDialogCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static helpers shared by the screens: JSON mapping, the stored user, files and the panel calls
 * whose replies nobody reads.
 */
public class yomivideo_ConstantMethod {
    private static final String SERIALIZATION_DIR = "serlization";

    /**
     * A new Gson per call; JSON fields without a matching member are ignored, missing ones keep
     * the class's defaults, and malformed JSON throws JsonSyntaxException to the caller.
     */
    public static <T> T jsonToPojo(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }

    /**
     * Default Gson output, so fields holding null are left out of the JSON.
     */
    public static String PojoTojson(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * Stores the object as files/serlization/<SimpleClassName>.ser, the file the logout screens
     * delete.
     */
    public static void write(Context context, Serializable object) {
        try {
            File dir = new File(context.getFilesDir().getAbsolutePath() + File.separator + SERIALIZATION_DIR);
            // The result is ignored: an existing directory is fine, and if it cannot be made, the
            // stream below throws into the catch.
            dir.mkdirs();
            // The name comes from the object's run-time class, so a subclass instance is stored
            // under the subclass's name and read(context, Parent.class) will not find it; two
            // classes with the same simple name in different packages share one file.
            try (FileOutputStream fileOut = new FileOutputStream(new File(dir, object.getClass().getSimpleName() + ".ser"));
                 ObjectOutputStream out = new ObjectOutputStream(fileOut)) {
                // Every object reachable from this one must be Serializable; otherwise the
                // exception lands in the catch after the file was opened, leaving a file that read
                // later turns into null.
                out.writeObject(object);
            }
        } catch (Exception e) {
            // Failures are only printed, so the caller cannot tell whether the object was stored.
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing was written for that class or the file cannot be read.
     */
    public static <T> T read(Context context, Class<T> classOfT) {
        // Must build exactly the path write uses, or stored objects are never found.
        File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + SERIALIZATION_DIR + File.separator + classOfT.getSimpleName() + ".ser");
        // The usual case of nothing stored returns here without printing an exception.
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream fileIn = new FileInputStream(file);
             ObjectInputStream in = new ObjectInputStream(fileIn)) {
            // A file holding another type throws ClassCastException, and a class whose serialized
            // form has changed throws InvalidClassException; both end in the catch as null.
            T object = classOfT.cast(in.readObject());
            return object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        // Needs the ACCESS_NETWORK_STATE permission; getActiveNetworkInfo gives null when there is
        // no default network, which the next line treats as offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // True only means a link is up, not that the panel or socket servers answer.
        return info != null && info.isConnected();
    }

    /**
     * Only a value with a scheme counts as a URL; a bare file name such as "42.png" does not.
     */
    public static boolean IsvalidUrl(String url) {
        // Also false for null or empty input.
        return URLUtil.isValidUrl(url);
    }

    /**
     * The dialog stays cancelable, so back or a touch outside closes it without calling either
     * callback; callBack must not be null.
     */
    public static void ExitDialog(Context context, String message, AlertDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.yes), (dialog, which) -> {
                    // The dialog is dismissed before the callback runs, so the callback may finish
                    // the activity or open another dialog.
                    dialog.dismiss();
                    callBack.ok();
                })
                .setNegativeButton(context.getString(R.string.no), (dialog, which) -> {
                    dialog.dismiss();
                    callBack.Cancel();
                })
                .show();
    }

    /**
     * The fragment's class name is both its tag and its back stack name, which is how the screens
     * find it again.
     */
    public static void replaceFragment(FragmentActivity activity, FragmentManager fragmentManager, boolean addToBackStack, Fragment fragment, Bundle bundle, int containerId) {
        // A finishing activity gets no new fragment, and the bundle is not attached.
        if (activity.isFinishing()) {
            return;
        }
        // Throws IllegalStateException if this fragment instance is already added and its state
        // saved, so callers pass a fresh fragment.
        fragment.setArguments(bundle);
        String tag = fragment.getClass().getName();
        // Replace removes every fragment currently in containerId before adding this one.
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // Allows the commit after onSaveInstanceState without an exception; the change is then
        // lost if the activity is recreated, and it runs asynchronously, not before this method
        // returns.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Depth first: children are deleted before their directory, since File.delete fails on a
     * non-empty directory. listFiles is null for a plain file, which ends the recursion; delete
     * results are ignored.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory == null) {
            return;
        }
        File[] children = fileOrDirectory.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Milliseconds elapsed since a UTC date written in the given pattern, or -1 when it cannot be
     * parsed.
     */
    public static long formatUTCToDate(String date, String pattern) {
        try {
            // Locale.US keeps the parser independent of the device language, so digits and month
            // names match the server's format.
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // A date ten seconds in the past yields about 10000; a future date yields a negative
            // number. A null date throws inside the try and ends as -1.
            return System.currentTimeMillis() - format.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static SimpleDateFormat getTimeFormate() {
        // A new formatter each call, in the device's time zone, since SimpleDateFormat must not be
        // shared across threads.
        return new SimpleDateFormat("HH:mm:ss", Locale.US);
    }

    public static SimpleDateFormat getUtcDateFormate() {
        // Same pattern each call but read and written as UTC, whatever the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * Message ids are the partner's id plus the send time, so they differ per chat and per message.
     */
    public static String GetUnique(String otherUserId) {
        // For partner "u7" at 123456 ms since the epoch, the id is "u7_123456".
        return otherUserId + "_" + System.currentTimeMillis();
    }

    /**
     * The file system path of a picked file, or null when the provider gives none.
     */
    public static String getPath(Context context, Uri uri) {
        // file: URIs already carry the path and need no provider query.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Asks the provider for the DATA column; a provider it cannot find gives a null cursor,
        // and one without that column may give null there.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor != null) {
            // An empty cursor leaves path null.
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * Reads the whole file into memory in 8 KiB steps; a null, missing or unreadable path ends in
     * the catch as null.
     */
    public static byte[] readBytesFromFile(String path) {
        try (FileInputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // read may fill only part of the buffer, so only the first read bytes are copied; -1
            // marks the end.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves a received chat image under <external>/videochat/images/, where the chat list loads bare
     * file names from, and returns its full path.
     */
    public static String WriteFile(byte[] bytes) {
        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/videochat/images/");
        dir.mkdirs();
        // Named by the current time, e.g. 123456.jpg; the .jpg suffix is used whatever the bytes
        // hold.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The path is returned even when the write above failed and was only printed.
        return file.getAbsolutePath();
    }

    /**
     * Reads the global call rate into deducateCoinVideo, the charge of a random call.
     */
    public static void GlobalRate() {
        // Asynchronous: until a reply arrives, and after a failed or malformed one,
        // deducateCoinVideo keeps its previous value.
        RestClient.getPanelAPIService(yomivideo_App.getAppContext()).global_call_rate().enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Expects a body shaped like {"data":{"match_call_rate":30}}, which sets
                        // the rate to 30; a missing key throws into the catch below.
                        yomivideo_Constant.deducateCoinVideo = response.body().getAsJsonObject("data").get("match_call_rate").getAsInt();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
            }
        });
    }

    /**
     * The online flag is passed to the panel unchanged.
     */
    public static void IsOnline(String masterId, int online) {
        send(RestClient.getPanelAPIService(yomivideo_App.getAppContext()).OnlineStatus(masterId, online));
    }

    public static void user_status_change(String status, String userId) {
        send(RestClient.getPanelAPIService(yomivideo_App.getAppContext()).APP_USER_STATUS_CHANGE(status, userId));
    }

    /**
     * Adds an entry to the panel's coin ledger.
     */
    public static void panelCoinUser(int coin, String type, String userId, String details, int amount, String currency, String method, String txnId) {
        // All eight values go to the ledger call unchanged and in this order.
        send(RestClient.getPanelAPIService(yomivideo_App.getAppContext()).Transcation(coin, type, userId, details, amount, currency, method, txnId));
    }

    public static void SEND_USER_GIFT(String userId, String giftId) {
        send(RestClient.getPanelAPIService(yomivideo_App.getAppContext()).SEND_USER_GIFT(userId, giftId));
    }

    public static void EndTimer(String callId) {
        send(RestClient.getPanelAPIService(yomivideo_App.getAppContext()).EndTracker(callId));
    }

    /**
     * A Retrofit call can run only once, which is why every helper builds a new one; the callback
     * ignores any reply, even an error status, and only transport failures are printed.
     */
    private static void send(Call<JsonObject> call) {
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
