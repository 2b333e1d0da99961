/*
 * Builds and posts one notification per call: it makes sure the channel exists, picks title and
 * text from the model's type and JSON, and makes the caller's intent the tap action. The title is
 * the app name except for chat messages, where the sender's name is used when the model has a
 * user. The tap action's request code is the model's type, matching the notification id.
 * playNotificationSound plays the default notification sound once, independent of any
 * notification.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;

import org.json.JSONObject;

/**
 * Posts the app's notifications. The model type picks the text: 1 a message ("msg"), 2 a chat
 * message from the model's user, 3 a block and 5 a host online (both "payload"."msg"), 4 an
 * incoming call. Each type has its own notification id, so a newer one of a type replaces the
 * older.
 */
public class yomivideo_NotificationUtils {
    /**
     * Once a channel exists on a device, code cannot raise or lower its importance; only the user
     * can.
     */
    private static final String CHANNEL_ID = "yomivideo_channel";
    private Context mContext;

    public yomivideo_NotificationUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void showNotificationMessage(yomivideo_NotificationModel model, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists changes at most its name, so repeating this
            // on every call does no harm.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, mContext.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        String title = mContext.getString(R.string.app_name);
        // Types outside 1 to 5 post the app name with empty text.
        String message = "";
        JSONObject json = model.getJson();
        switch (model.getType()) {
            case 1:
                message = json.optString("msg");
                break;
            case 2:
                if (model.getUser() != null) title = model.getUser().getName();
                // An image message shows "Photo", anything else the "text" field; with three
                // unread, "hi" becomes "hi (3 unread messages)". The check depends on IMAGE's
                // position in ChatMessageType.
                message = json.optInt("type") == yomivideo_Constant.ChatMessageType.IMAGE.ordinal() ? "Photo" : json.optString("text");
                if (model.getNumberOfMessage() > 1) message = message + " (" + model.getNumberOfMessage() + " unread messages)";
                break;
            case 3:
            case 5:
                JSONObject payload = json.optJSONObject("payload");
                message = payload != null ? payload.optString("msg") : "";
                break;
            case 4:
                JSONObject data = json.optJSONObject("data");
                JSONObject caller = data != null ? data.optJSONObject("userObj") : null;
                // Without "data" or its "userObj", a fixed text is used; the caller's name is read
                // from the capitalised key "Name".
                message = (caller != null ? caller.optString("Name") + " is calling you" : "Incoming video call");
                break;
        }
        // FLAG_IMMUTABLE is required for pending intents on newer Android; FLAG_UPDATE_CURRENT
        // puts this intent's extras into an existing pending intent with the same request code.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Because the request code is the type, tapping an older notification of the same type
        // opens with the newest intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, model.getType(), intent, flags);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.mipmap.logo)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);
        notificationManager.notify(model.getType(), builder.build());
    }

    public void playNotificationSound() {
        try {
            // getRingtone can return null when no sound is set; the sound plays once and is never
            // stopped here.
            Ringtone ringtone = RingtoneManager.getRingtone(mContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (ringtone != null) ringtone.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
