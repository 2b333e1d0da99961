/*
 * Single shared wrapper around the app's socket, with at most one registered SocketCallbacks
 * client. SocketConnect attaches the event listeners the first time and then connects, or asks the
 * client to reload chat if already connected. VideoClient events are handled here when no chat
 * screen is registered. An incoming chat message is stored, shown as a notification and
 * acknowledged to the server, and tick updates and friend deletions go to the local database.
 * Events not handled here, and every event while the chat screen is registered, go to the client's
 * call. Connect, reconnect and disconnect events update the user's online status.
 */
package com.dalrarel.socialchat.freechat.socket;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.AppSignatureHelper;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_NotificationUtils;

import io.socket.client.Socket;

import org.json.JSONException;
import org.json.JSONObject;

public class SocketHandler {
    static String TAG = "Socket";
    /**
     * Created lazily by getInstance; later calls return the same object.
     */
    static SocketHandler socketHandler;
    private Socket socket;
    yomivideo_DatabaseHelper databaseHelper;
    SocketCallbacks callbacks;

    String userId;
    public static SocketHandler getInstance() {
        if (socketHandler == null) {
            socketHandler = new SocketHandler();
        }
        return socketHandler;
    }

    /**
     * Accepts any object but keeps it only if it implements SocketCallbacks. It replaces any
     * previous client, so only the latest registration receives events.
     */
    public <T> void registerClient(T client) {
        if (client instanceof SocketCallbacks) {
            callbacks = (SocketCallbacks) client;
        }
    }
    /**
     * Clears only when the same instance unregisters, so an older screen unregistering late does
     * not remove a newer client.
     */
    public void UnregisterClient(SocketCallbacks client){
        if(client==callbacks){
            callbacks = null;
        }
    }
    /**
     * The unbinduser event is emitted before disconnecting, while the socket is still connected.
     * The service-started flag is cleared even if no socket exists.
     */
    public void DisconnectScoket(Context context){
        yomivideo_App.IsserviceStarted =false;
        if (socket != null) {
            if (socket.connected()) {
               try{
                        JSONObject obj = new JSONObject();
                        obj.put("eventName", "unbinduser");
                        socket.emit("livevideocall", obj);
                }catch (JSONException e){
                    e.printStackTrace();
                }

                socket.disconnect();
                Log.i(TAG,"Socket disconnected!!");
            }
        }
    }
    /**
     * An already connected socket will not fire connect again, so GetChat is called directly here.
     * On a fresh connect the connect listener calls it instead.
     */
    public void SocketConnect(Context context) {
        if (socket == null) {
            initSocket(context);
        }
        if (!socket.connected()) {
            socket.connect();
        }else {
            if(callbacks!=null) callbacks.GetChat();
        }
    }
    /**
     * Gets the database helper only when write-storage permission is granted. Otherwise it stays
     * null, every database step below is skipped, and each later call tries again.
     */
    private void InitDb(Context context){
        if (databaseHelper == null){
            int write = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (write == PackageManager.PERMISSION_GRANTED) {
                databaseHelper = yomivideo_DatabaseHelper.getInstance(context);
            }
        }
    }
    /**
     * Listeners are attached only while the socket field is null, so repeated SocketConnect calls
     * do not register duplicate handlers. Any exception during setup is caught and printed.
     */
    private void initSocket(Context context){
        if (socket == null) {
            try {
                InitDb(context);
                socket = yomivideo_App.GetSocket();
                userId =  yomivideo_App.GetUser(context).getUserId();
                Log.i(TAG,"Socket initialization!! " + (socket!= null));

                socket.on("VideoClient",args -> {
                    Log.i(TAG,"Socket data from service" +args[0].toString());
                    final JSONObject Chat = (JSONObject) args[0];
                    // The open chat screen handles its own events; otherwise handle them here
                    if(callbacks==null || !(callbacks instanceof yomivideo_ChatActivity)){
                        try {
                            String event = Chat.getString("eventName");
                            // Only chat messages addressed to this user, with OtherUserId matching
                            // userId, take this path.
                            if(event.equalsIgnoreCase("Chatting") && Chat.getJSONObject("data").getString("OtherUserId").equalsIgnoreCase(userId)){
                                JSONObject json = Chat.getJSONObject("data");
                                yomivideo_NotificationModel notificationModel = new yomivideo_NotificationModel();
                                InitDb(context);
                                // For image messages the received bytes are written to a file, and
                                // the message text becomes the file name after the last slash. For
                                // example, a path ending in "/media/pic1.jpg" stores "pic1.jpg".
                                if(json.getInt("type") == yomivideo_Constant.ChatMessageType.IMAGE.ordinal()){
                                    String FileName  =  yomivideo_ConstantMethod.WriteFile((byte []) Chat.get("byte"));
                                    Chat.getJSONObject("data").put("text", FileName.substring(FileName.lastIndexOf("/") + 1));
                                }
                                if(databaseHelper!=null) databaseHelper.InsertChat(Chat,2);
                                // Read after this message is stored. Falls back to 1 when no
                                // database helper is available.
                                int totalUnreadMessages  = 1;
                                if (databaseHelper != null){
                                    totalUnreadMessages = databaseHelper.GetTotalUnReadMessages();
                                }
                                notificationModel.setJson(json);
                                notificationModel.setNumberOfMessage(totalUnreadMessages);
                                notificationModel.setUser((yomivideo_User)yomivideo_ConstantMethod.jsonToPojo(Chat.getString("userObj"),yomivideo_User.class));
                                notificationModel.setType(2);
                                Intent intent = new Intent(context, yomivideo_ChatActivity.class);
                                intent.putExtra("OtherUserObjStr", Chat.getString("userObj"));
                                intent.putExtra("IsfromNotification",true);
                                yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(context);
                                notificationUtils.showNotificationMessage(notificationModel,intent);
                                notificationUtils.playNotificationSound();
                                // Acknowledges receipt to ChatServer as a TickUpdate with tickType
                                // 2. The message's uniqueID is included, and its sender goes in as
                                // OtherUserId.
                                JSONObject obj = new JSONObject();
                                obj.put("eventName", "TickUpdate");
                                obj.put("userId", userId);
                                obj.put("app_secret", new AppSignatureHelper(context).getAppSignatures());
                                obj.put("tickType", 2);
                                obj.put("uniqueID", json.getString("uniqueID"));
                                obj.put("OtherUserId", json.getString("userId"));
                                socket.emit("ChatServer", obj);
                                // The field is read once into a local so an unregister between the
                                // null check and the call cannot cause a null dereference.
                                SocketCallbacks currentCallbacks = callbacks;
                                if(currentCallbacks!=null) currentCallbacks.call(Chat);
                                // Returning here stops the message from being forwarded a second
                                // time by the code after the try.
                                return;
                            }else if(event.equalsIgnoreCase("TickUpdate")){
                                JSONObject obj = new JSONObject();
                                obj.put("eventName", "UpdateReceiverTick");
                                obj.put("app_secret",  new AppSignatureHelper(context).getAppSignatures());
                                // Sends a copy of the received data, made by a string round trip,
                                // with the UpdateReceiverTick event.
                                obj.put("data", new JSONObject(Chat.getJSONObject("data").toString()));
                                socket.emit("ChatServer",obj);
                                if(databaseHelper!=null) databaseHelper.UpdateTick(Chat.getJSONObject("data"));
                                return;
                            }else if(event.equalsIgnoreCase("TickUpdatePersonal")){
                                if(databaseHelper!=null) databaseHelper.UpdateTick(Chat.getJSONObject("data"));
                                return;
                            }else if(event.equalsIgnoreCase("UpdateReceiverTick")){
                                if(databaseHelper!=null) databaseHelper.UpdateTick(Chat.getJSONObject("data"));
                                return;
                            }else if(event.equalsIgnoreCase("DeleteFriend")){
                                if(databaseHelper!=null) databaseHelper.deleteChat(Chat.getString("userId"));
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Reached for unhandled event names, after a JSONException, or when the chat
                    // screen is registered; the payload then goes to the client.
                    SocketCallbacks currentCallbacks = callbacks;
                    if(currentCallbacks!=null && Chat!=null) currentCallbacks.call(Chat);
                });

                // While reconnecting, the user is marked online (1) if a master id exists.
                socket.on("reconnecting",args ->{
                    Log.d(TAG, "EVENT_RECONNECTING" + socket.connected());
                    if(yomivideo_App.user!=null && yomivideo_App.user.getMaster_id()!=null)
                        yomivideo_ConstantMethod.IsOnline(yomivideo_App.user.getMaster_id(),1);
                });


                // Marks the user offline: through IsOnline with 0 when a master id exists,
                // otherwise through user_status_change with the user id.
                socket.on("disconnect", args -> {
                    Log.d(TAG, "EVENT_DISCONNECT" + socket.connected());
                    if (yomivideo_App.user != null) {
                        if (yomivideo_App.user.getMaster_id() != null) {
                            yomivideo_ConstantMethod.IsOnline(yomivideo_App.user.getMaster_id(), 0);
                        }else {
                            yomivideo_ConstantMethod.user_status_change("offline",yomivideo_App.user.getUserId());
                        }
                    }
                });


                socket.on("connect_timeout", args -> Log.d(TAG, "EVENT_CONNECT_TIMEOUT" + socket.connected()));

                // On every connect the user is marked online and the client is asked to reload
                // chat.
                socket.on("connect", args -> {
                    Log.d(TAG, "EVENT_CONNECT-->"+socket.id());
                    if(yomivideo_App.user!=null && yomivideo_App.user.getMaster_id()!=null){
                        yomivideo_ConstantMethod.IsOnline(yomivideo_App.user.getMaster_id(),1);
                    }
                    SocketCallbacks currentCallbacks = callbacks;
                    if(currentCallbacks!=null) currentCallbacks.GetChat();
                });



            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
    /**
     * Does nothing before the socket exists. When disconnected it starts connecting and emits
     * right away, and the socket.io client queues the emit until the connection opens.
     */
    public void emitMessage(String event,JSONObject obj){
        if(socket!=null){
            if(!socket.connected()){
                socket.connect();
            }
           socket.emit(event,obj);
        }
    }

}
