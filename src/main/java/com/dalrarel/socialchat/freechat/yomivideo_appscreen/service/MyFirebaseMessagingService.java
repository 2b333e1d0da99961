/*
 * Handles Firebase Cloud Messaging callbacks for the app. A new token is posted to the backend for
 * the stored user, and the device subscribes to the "GLOBAL" topic. A data message that arrives
 * while a user is stored is turned into JSON and routed by its eventName: it can start or announce
 * an incoming live call, show a message or chat notification, store a chat and acknowledge it over
 * the shared socket, update delivery ticks, delete a blocked or removed friend's chat, or announce
 * an online host. A message with no data, or with no stored user, falls back to showing its
 * notification payload with a downloaded image. The branches share the socket from yomivideo_App,
 * the yomivideo_DatabaseHelper instance and the ConstantKt configuration fields.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen.service;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.AppSignatureHelper;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Call_ViewActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_MainActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_NotificationUtils;

import io.realm.Realm;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import retrofit2.Call;
import retrofit2.Callback;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = MyFirebaseMessagingService.class.getSimpleName();

    /**
     * Matched without regard to case against payload.eventName for the online-host notification.
     */
    public static final String HostIsOnline = "HostIsOnline";
    private String NOTIFICATION = "NOTIFICATION";
    private String CallType = "CallType";
    /**
     * 40 * 1000 = 40000, the exclusive upper bound that the value computed from a LivevideoPush
     * date must stay below for the call to go ahead.
     */
    private int IDEL_TIME = 40 * 1000;
    private String BYPUSH = "BYPUSH";
    /**
     * This field is a string extra key. Where JsonObject appears in a type position, such as
     * Call<JsonObject> or new JsonObject(), Java resolves it to the Gson class instead.
     */
    private String JsonObject = "JsonObject";
    private String DeleteFriend = "DeleteFriend";
    private String BlockFriend = "BlockFriend";
    private String UpdateReceiverTick = "UpdateReceiverTick";
    private String Chatting = "Chatting";
    public String OtherUser = "OtherUser";
    public String OtherUserObjStr = "OtherUserObjStr";
    public String IceServer = "IceServer";

    /**
     * Type passed with the NOTIFICATION extra
     * ordinal0      ACCEPTED
     * ordinal1	     BLOCKED
     */
    private enum NotificationType {ACCEPTED, BLOCKED}

    /**
     * Call Type to handle notification for different type
     * ordinal0	     Calling
     * ordinal1	     Receiver
     */
    public enum CallTypeEnum {Calling, Receiver}


    /**
     * Called when the FCM token is updated or initially generated,
     * so this is where the new token is sent to the server.
     */
    @Override
    public void onNewToken(String token) {

        super.onNewToken(token);
        // The upload is asynchronous, so the topic subscription on the next line starts without
        // waiting for it.
        sendRegistrationToServer(token);
        FirebaseMessaging.getInstance().subscribeToTopic("GLOBAL");

    }


    /**
     * Sends nothing when no user is stored or the token is null. Otherwise it posts eventName
     * UpdateToken with the user id and token through userRegister. Both callbacks are empty, so a
     * failed upload is neither reported nor retried.
     */
    private void sendRegistrationToServer(String NewToken) {
        yomivideo_User yomivideo_user = yomivideo_App.GetUser(this);
        if (yomivideo_user != null) {
            if (NewToken != null) {
                JsonObject params = new JsonObject();
                params.addProperty("eventName", "UpdateToken");
                params.addProperty("userId", yomivideo_user.getUserId());
                params.addProperty("token", NewToken);

                Call<JsonObject> call = RestClient.getAPIService(MyFirebaseMessagingService.this).userRegister(params);
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {

                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                    }
                });

            }
        }

    }

    /**
     * Received a Message here
     */


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The user is read before anything else. Data messages are ignored unless a user is
        // stored, and in that case control falls to the notification-payload branch at the end.
        yomivideo_User yomivideo_user = yomivideo_App.GetUser(this);
        yomivideo_DatabaseHelper databaseHelper;
        if (remoteMessage.getData().size() > 0 && yomivideo_user != null) {
            Log.e(TAG, "From: " + remoteMessage.getData().toString());
            try {
                // The data map is copied entry by entry. Values holding JSON text (an object, an
                // array or a quoted string) are read as JSON, so getJSONObject("data") can read
                // the nested object; other values stay plain text.
                JSONObject json = dataToJson(remoteMessage.getData());
                // The branches are tested in order and only the first match runs. If "data" is
                // present but is not a JSON object, getJSONObject throws and the catch below drops
                // the whole message.
                if (json.opt("data") != null && json.getJSONObject("data").optString("eventName").equalsIgnoreCase("LivevideoPush")) {

                    // The nested date string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern. The
                    // number it returns decides whether the call is still taken.
                    long Current_Date = yomivideo_ConstantMethod.formatUTCToDate(json.getJSONObject("data").getString("date"), "yyyy-MM-dd HH:mm:ss");
                    Log.e(TAG, "From: " + Current_Date);

                    // Example: a value of 12000 passes (0 <= 12000 < 40000) and the call is set
                    // up. A value of 45000 or -1 goes to the socket branch instead.
                    if (IDEL_TIME > Current_Date && Current_Date > -1) {
                        yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                        model.setJson(json);
                        // Type 4 is the value the notification utilities receive for an incoming
                        // live call.
                        model.setType(4);

                        Intent in1 = new Intent(this, yomivideo_Call_ViewActivity.class);
                        // NEW_TASK is needed because the activity may be started from this
                        // Service, which is not an Activity context.
                        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        in1.putExtra(JsonObject, json.getJSONObject("data").toString());
                        in1.putExtra(NOTIFICATION, true);
                        in1.putExtra(CallType, CallTypeEnum.Receiver.ordinal());
                        // getString throws if ice_server is missing. The catch then ends the
                        // handling before anything is shown.
                        in1.putExtra(IceServer, json.getJSONObject("data").getString("ice_server"));
                        in1.putExtra(BYPUSH, true);

                        // With no master_id, the intent is handed to the notification utilities
                        // rather than started. With a master_id, the agent's details are fetched
                        // and the call screen is opened directly.
                        if (json.getJSONObject("data").getJSONObject("userObj").optString("master_id").isEmpty()) {
                            yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());
                            notificationUtils.showNotificationMessage(model, in1);
                        } else {
                            // Config rows 1, 2, 5, 10, 6 and 7 are copied into ConstantKt fields
                            // before the panel service is requested. The fields are written only
                            // when row 1 is found and not equal to the marker text.
                            Realm realmdb = Realm.getDefaultInstance();
                            String data = StoreDataKt.retrieveConfigData(realmdb, 1);
                            if (data != null) {
                                if (data != "NO_DATA_FOUND") {
                                    ConstantKt.APP_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realmdb, 1);
                                    ConstantKt.APP_SOCKET_CONNECTION = StoreDataKt.retrieveConfigData(realmdb, 2);
                                    ConstantKt.APP_CALL_CONNECTION = StoreDataKt.retrieveConfigData(realmdb, 5);
                                    ConstantKt.APP_FAKE_CALL = StoreDataKt.retrieveConfigData(realmdb, 10);
                                    ConstantKt.APP_CALL_CONNECTION_VIDEO_NODE = StoreDataKt.retrieveConfigData(realmdb, 6);
                                    ConstantKt.APP_MAIN_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realmdb, 7);
                                }
                            }
                            // The Realm instance is closed on the same thread that opened it,
                            // before the asynchronous request is made.
                            realmdb.close();
                            Call<JsonObject> call = RestClient.getPanelAPIService(MyFirebaseMessagingService.this).user_master_detail(json.getJSONObject("data")
                                    .getJSONObject("userObj").optString("master_id"));
                            call.enqueue(new Callback<JsonObject>() {
                                @Override
                                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                                    if (response.isSuccessful()) {
                                        // The body's "data" object is mapped to
                                        // yomivideo_UserMaster. Integer.parseInt below needs the
                                        // private call rate to be a plain integer string.
                                        yomivideo_UserMaster userMaster = (yomivideo_UserMaster) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_UserMaster.class);
                                        in1.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.AGENT_TO_LIVEUSER, true).putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(userMaster.getPrivate_call_rate())).putExtra(yomivideo_BundleConstant.IsPrivateCall, true);
                                        // Starts the call screen right away without a
                                        // notification. An unsuccessful response or a network
                                        // failure does nothing at all.
                                        startActivity(in1);
                                    }

                                }

                                @Override
                                public void onFailure(Call<JsonObject> call, Throwable t) {
                                }
                            });
                        }
                    } else {
                        // Runs off the calling thread. It acts only when the shared socket is
                        // disconnected: it registers a one-shot connect listener that emits
                        // RemoveByPush to VideoServer and then connects. If the socket is already
                        // connected, nothing is emitted.
                        new Thread(() -> {
                            Socket socket = yomivideo_App.GetSocket();
                            if (!socket.connected()) {
                                // The listener is registered before connect() so that the connect
                                // event cannot fire before anyone is listening for it.
                                socket.once(Socket.EVENT_CONNECT, new Emitter.Listener() {
                                    @Override
                                    public void call(Object... args) {
                                        try {
                                            JSONObject json = new JSONObject();
                                            json.put("userId", yomivideo_user.getUserId());
                                            json.put("eventName", "RemoveByPush");
                                            socket.emit("VideoServer", json);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                });
                                socket.connect();
                            }
                        }).start();
                    }

                } else if (json.opt("msg") != null) {
                    Intent in1 = new Intent(getApplicationContext(), yomivideo_MainActivity.class);
                    // The extra holds 0, the ordinal of ACCEPTED. The whole JSON is passed in as a
                    // type 1 model.
                    in1.putExtra(NOTIFICATION, NotificationType.ACCEPTED.ordinal());
                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());
                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    model.setJson(json);
                    model.setType(1);
                    notificationUtils.showNotificationMessage(model, in1);
                    notificationUtils.playNotificationSound();

                } else if (json.opt("data") != null && json.getJSONObject("data").optString("eventName").equalsIgnoreCase(Chatting) && json.getJSONObject("data").getJSONObject("data").getString("OtherUserId").equalsIgnoreCase(yomivideo_user.getUserId())) {
                    JSONObject data = json.getJSONObject("data").getJSONObject("data");
                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    databaseHelper = null;
                    // Database access is gated on the WRITE_EXTERNAL_STORAGE grant. Without the
                    // grant, the chat is not stored but the notification is still shown.
                    int PermissionCheck = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        databaseHelper = yomivideo_DatabaseHelper.getInstance(this);
                    }

                    int unreadmessage = 1;
                    if (databaseHelper != null) {
                        // The outer data object is stored with the value 2.
                        databaseHelper.InsertChat(json.getJSONObject("data"), 2);
                        // The unread count is read after this message is inserted. Without
                        // the database it stays at 1.
                        unreadmessage = databaseHelper.GetTotalUnReadMessages();
                    }

                    model.setJson(data);
                    model.setNumberOfMessage(unreadmessage);
                    // The sender is taken from the userObj string so the notification can show who
                    // wrote.
                    model.setUser((yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(json.getJSONObject("data").getString("userObj"), yomivideo_User.class));
                    model.setType(2);
                    Intent in1 = new Intent(this, yomivideo_ChatActivity.class);
                    in1.putExtra(OtherUserObjStr, json.getJSONObject("data").getString("userObj"));
                    in1.putExtra("IsfromNotification", true);
                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());
                    notificationUtils.showNotificationMessage(model, in1);
                    notificationUtils.playNotificationSound();
                    // Acknowledges receipt to the chat server with tickType 2, the message's
                    // uniqueID and the sender's id, together with the app signatures.
                    JSONObject json_for_save_chat_Receiver_side = new JSONObject();
                    json_for_save_chat_Receiver_side.put("eventName", "TickUpdate");
                    json_for_save_chat_Receiver_side.put("userId", yomivideo_user.getUserId());
                    json_for_save_chat_Receiver_side.put("tickType", 2);
                    json_for_save_chat_Receiver_side.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                    json_for_save_chat_Receiver_side.put("uniqueID", data.getString("uniqueID"));
                    json_for_save_chat_Receiver_side.put("OtherUserId", data.getString("userId"));
                    io.socket.client.Socket socket = yomivideo_App.GetSocket();
                    if (!socket.connected()) {
                        // connect() is asynchronous, so the emit on the next line can run before
                        // the connection is up.
                        socket.connect();
                    }
                    socket.emit("ChatServer", json_for_save_chat_Receiver_side);

                } else if (json.opt("data") != null && json.getJSONObject("data").optString("eventName").equalsIgnoreCase("TickUpdate")) {
                    // The outer data object is copied (parsed again from its text) into an
                    // UpdateReceiverTick event for the chat server. The emit happens whether or
                    // not the local tick update below can run.
                    JSONObject data = json.getJSONObject("data");
                    JSONObject json_for_save_chat = new JSONObject();
                    json_for_save_chat.put("eventName", UpdateReceiverTick);
                    json_for_save_chat.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                    json_for_save_chat.put("data", new JSONObject(data.toString()));
                    io.socket.client.Socket socket = yomivideo_App.GetSocket();
                    if (!socket.connected()) {
                        socket.connect();
                    }
                    socket.emit("ChatServer", json_for_save_chat);
                    databaseHelper = null;
                    int PermissionCheck = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        databaseHelper = yomivideo_DatabaseHelper.getInstance(this);
                        databaseHelper.UpdateTick(data);
                    }

                } else if (json.opt("data") != null && json.getJSONObject("data").optString("eventName").equalsIgnoreCase(UpdateReceiverTick)) {
                    // The tick is updated only in the local database, from the nested data.data
                    // object, and nothing is sent back.
                    JSONObject data = json.getJSONObject("data").getJSONObject("data");
                    int PermissionCheck = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        databaseHelper = yomivideo_DatabaseHelper.getInstance(this);
                        databaseHelper.UpdateTick(data);
                    }
                } else if (json.opt("payload") != null && json.getJSONObject("payload").optString("eventName").equalsIgnoreCase(DeleteFriend)) {
                    int PermissionCheck = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        databaseHelper = yomivideo_DatabaseHelper.getInstance(this);
                        databaseHelper.deleteChat(json.getJSONObject("payload").getString("userId"));
                    }
                } else if (json.opt("payload") != null && json.getJSONObject("payload").optString("eventName").equalsIgnoreCase(BlockFriend)) {
                    int PermissionCheck = ContextCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (PermissionCheck == PackageManager.PERMISSION_GRANTED) {
                        databaseHelper = yomivideo_DatabaseHelper.getInstance(this);
                        databaseHelper.deleteChat(json.getJSONObject("payload").getString("userId"));
                    }
                    Intent in1 = new Intent(getApplicationContext(), yomivideo_MainActivity.class);
                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());
                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    model.setJson(json);
                    model.setType(3);
                    notificationUtils.showNotificationMessage(model, in1);
                    notificationUtils.playNotificationSound();
                } else if (json.opt("payload") != null && json.getJSONObject("payload").optString("eventName").equalsIgnoreCase(HostIsOnline)) {
                    Intent in1 = new Intent(getApplicationContext(), yomivideo_MainActivity.class);
                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());
                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    model.setJson(json);
                    model.setType(5);
                    notificationUtils.showNotificationMessage(model, in1);
                    notificationUtils.playNotificationSound();
                }

            } catch (JSONException e) {
                // A JSONException from any branch stops the remaining steps. Effects that already
                // happened, such as a notification shown or an event emitted, are not undone.
                e.printStackTrace();
            }

        } else {
            /*Notification payload: shown with its image*/
            if (remoteMessage.getNotification() != null) {
                // The image URL may be null. It is passed as-is, and showNotification turns it
                // into text.
                showNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), remoteMessage.getNotification().getImageUrl());
            }
        }
    }


    /**
     * The channel "hello" is created before the builder uses that id, which is required on API 26
     * and above. The image is downloaded synchronously on the calling thread before the
     * notification is built.
     */
    void showNotification(String title, String body, Uri imageUrl) {
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            CharSequence name = "YOUR_CHANNEL_NAME";
            String description = "YOUR_NOTIFICATION_CHANNEL_DESCRIPTION";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel("hello", name, importance);
            channel.setDescription(description);

            notificationManager.createNotificationChannel(channel);
        }
        // A null Uri becomes the text "null". That makes new URL throw a MalformedURLException, an
        // IOException, so mbmp is null and the big picture is empty.
        Bitmap mbmp = getBitmapFromURL(imageUrl + "");
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle()
                .bigPicture(mbmp);
        bigPictureStyle.setSummaryText("Image");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "hello")
                .setSmallIcon(R.mipmap.logo)
                .setStyle(bigPictureStyle)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true);

        Intent notificationIntent = new Intent(getApplicationContext(), yomivideo_MainActivity.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent for the main
        // activity and refreshes its extras.
        PendingIntent pendingNotificationIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingNotificationIntent);
        // The fixed id 0 makes each payload notification replace the previous one instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Returns null on any IOException, including a malformed URL or a failed connection.
     * decodeStream can also return null when the bytes are not an image.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try {
                InputStream input = connection.getInputStream();
                try {
                    return BitmapFactory.decodeStream(input);
                } finally {
                    // The nested finally blocks close the stream before disconnecting, even when
                    // decoding throws.
                    input.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies each FCM data entry into a JSONObject. Example: "{\"a\":1}" becomes a nested object,
     * "42" stays the string "42", and "\"hi\"" becomes hi without quotes.
     */
    private JSONObject dataToJson(Map<String, String> data) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            String value = entry.getValue();
            Object parsed = value;
            String start = value == null ? "" : value.trim();
            // The check uses the trimmed text, but the tokenizer gets the original value. That
            // works because JSONTokener skips leading whitespace itself.
            if (start.startsWith("{") || start.startsWith("[") || start.startsWith("\"")) {
                try {
                    // nextValue reads only the first JSON value, so "{\"a\":1} tail" yields the
                    // object and ignores the tail.
                    parsed = new JSONTokener(value).nextValue();
                } catch (JSONException e) {
                    // Text that looks like JSON but fails to parse, such as "{oops", is kept as a
                    // plain string.
                    parsed = value;
                }
            }
            // Android's JSONObject.put removes the key when the value is null, so a null entry
            // leaves no key behind.
            json.put(entry.getKey(), parsed);
        }
        return json;
    }


}
