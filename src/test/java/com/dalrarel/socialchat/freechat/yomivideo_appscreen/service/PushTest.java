/*
 * Each test signs a user in with signIn and usually sends the app to the background, closing its
 * socket and waiting until the backend's online list drops the user. Another user's socket in
 * OtherApp, or a direct backend call, then raises an event, and AppStart.serviceStarted waits for
 * the messaging service to handle the push. Results come from notifications posted under fixed
 * ids: 0 console, 1 friend request or acceptance, 2 chat, 3 block, 4 call, 5 host online. They
 * also come from the screen a tapped notification opens, the chat database's tick column and the
 * backend's user record.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Call_ViewActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_MainActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.google.firebase.messaging.RemoteMessage;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;
import io.socket.client.Socket;

/**
 * Pushes that the backend sends through FCM to the app's messaging service while the app runs
 * signed in; an old call, a console notification and a new token are handed to the service directly.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    private Application app;

    @Before
    public void newProcess() {
        yomivideo_App.user = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** The app comes back to the foreground, connected, for whatever runs next. */
    @After
    public void foreground() {
        // Tests leave the app's socket closed through background(), so it is reconnected after
        // each one.
        yomivideo_App.GetSocket().connect();
    }

    @Test
    public void newTokenIsUploaded() throws Exception {
        signIn("push-token");

        // onNewToken runs on a freshly created service; the wait polls the backend until the
        // user's token field equals the new value.
        service().onNewToken("fcm-token-1");

        await(() -> "fcm-token-1".equals(backendUser("push-token").optString("token")));
    }
    @Test
    public void callToAnAppNotConnectedPostsNotificationOpeningIncomingCall() throws Exception {
        signIn("push-callee");
        background("push-callee");
        OtherApp caller = new OtherApp("push-caller");

        // The caller is on the backend's online list and the callee is not, so the call reaches
        // the callee as a push; the caller's Name in userObj appears in the notification text.
        caller.socket.emit("VideoServer", new JSONObject().put("eventName", "CreateCall").put("s_userId", "push-caller")
                .put("r_userId", "push-callee").put("status", 1).put("userObj", new JSONObject().put("userId", "push-caller").put("Name", "Asha")));
        AppStart.serviceStarted();

        // Id 4 is the incoming-call notification; tapping it must open yomivideo_Call_ViewActivity
        // with BYPUSH true.
        Notification notification = posted(4);
        assertEquals("Asha is calling you", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = tap(notification);
        assertEquals(yomivideo_Call_ViewActivity.class.getName(), screen(opened));
        assertTrue(opened.getBooleanExtra("BYPUSH", false));
        caller.close();
    }
    @Test
    public void callFromHostOpensIncomingCallAtOnce() throws Exception {
        signIn("push-host-callee");
        background("push-host-callee");
        OtherApp host = new OtherApp("host-priya");

        // This caller's userObj carries a master_id. The service then opens the call screen
        // directly, carrying AgentCoin 30 and IsPrivateCall, and posts no notification 4.
        host.socket.emit("VideoServer", new JSONObject().put("eventName", "CreateCall").put("s_userId", "host-priya").put("r_userId", "push-host-callee")
                .put("status", 1).put("userObj", new JSONObject().put("userId", "host-priya").put("Name", "Priya").put("master_id", "h1")));
        Activity opened = AppStart.serviceStarted();

        assertEquals(yomivideo_Call_ViewActivity.class, opened.getClass());
        assertEquals(30, opened.getIntent().getIntExtra("AgentCoin", 0));
        assertTrue(opened.getIntent().getBooleanExtra("IsPrivateCall", false));
        assertNull(posted(4));
        host.close();
    }
    @Test
    public void lateCallPushIsWithdrawnOverTheSocket() throws Exception {
        signIn("push-late-callee");
        background("push-late-callee");
        JSONObject caller = new JSONObject().put("userId", "push-late-caller").put("Name", "Asha");

        // The push is built directly with a date two minutes old, formatted in UTC. For such a
        // stale call the app must come back online over its socket, post no call notification and
        // open no screen.
        service().onMessageReceived(push("data", new JSONObject().put("eventName", "LivevideoPush")
                .put("date", utc(new Date(System.currentTimeMillis() - 120_000))).put("ice_server", "[]").put("userObj", caller)));

        await(() -> online("push-late-callee"));
        assertNull(posted(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void chatToAnAppNotConnectedIsStoredNotifiedAndTickedToTheSender() throws Exception {
        signIn("push-chat-me");
        background("push-chat-me");
        OtherApp sender = new OtherApp("push-chat-sender");

        // The Name in the sender's userObj, Meera, becomes the title of chat notification 2 and
        // the text its body; its tap opens yomivideo_ChatActivity with the sender's user in
        // OtherUserObjStr.
        sender.socket.emit("ChatServer", chat("push-chat-sender", "push-chat-me", "push-chat-1", "Hi Ravi"));
        AppStart.serviceStarted();

        Notification notification = posted(2);
        assertEquals("Meera", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi Ravi", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent opened = tap(notification);
        assertEquals(yomivideo_ChatActivity.class.getName(), screen(opened));
        assertEquals("push-chat-sender", new JSONObject(opened.getStringExtra("OtherUserObjStr")).getString("userId"));
        // Tick 2 is stored for the message and reported back: the sender's socket gets a
        // TickUpdate naming the same uniqueID with tickType 2.
        assertEquals(2, tick("push-chat-1"));
        JSONObject delivered = sender.next("TickUpdate");
        assertEquals("push-chat-1", delivered.getJSONObject("data").getString("uniqueID"));
        assertEquals(2, delivered.getJSONObject("data").getInt("tickType"));
        sender.close();
    }
    @Test
    public void ticksForAnAppNotConnectedUpdateTheStoredMessage() throws Exception {
        signIn("push-tick-me");
        OtherApp friend = new OtherApp("push-tick-friend");
        // The app's own message, stored as the chat screen stores a message it sends.
        JSONObject sent = chat("push-tick-me", "push-tick-friend", "push-tick-1", "Hello");
        sent.put("userObj", new JSONObject().put("userId", "push-tick-friend").put("Name", "Meera").toString());
        // The row is inserted with -1 as the second argument, unlike the 2 used for received chats
        // below; the tick events update this row.
        yomivideo_DatabaseHelper.getInstance(app).InsertChat(sent, -1);
        background("push-tick-me");

        friend.socket.emit("ChatServer", new JSONObject().put("eventName", "TickUpdate").put("userId", "push-tick-friend")
                .put("OtherUserId", "push-tick-me").put("uniqueID", "push-tick-1").put("tickType", 2));
        AppStart.serviceStarted();

        // A friend's TickUpdate of 2 raises the stored tick to 2, and the app answers with
        // UpdateReceiverTick for the same message.
        assertEquals(2, tick("push-tick-1"));
        assertEquals("push-tick-1", friend.next("UpdateReceiverTick").getJSONObject("data").getString("uniqueID"));

        // The app is backgrounded again before the second event, so the tickType 3 update also
        // arrives as a push; the stored tick must then read 3.
        background("push-tick-me");
        friend.socket.emit("ChatServer", new JSONObject().put("eventName", "UpdateReceiverTick")
                .put("data", new JSONObject().put("userId", "push-tick-me").put("uniqueID", "push-tick-1").put("tickType", 3)));
        AppStart.serviceStarted();

        assertEquals(3, tick("push-tick-1"));
        friend.close();
    }
    @Test
    public void deleteAndBlockOfAnAppNotConnectedRemoveTheChat() throws Exception {
        signIn("push-gone-me");
        AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"push-gone-friend\",\"Name\":\"Meera\",\"Gender\":1,\"type\":1}");
        yomivideo_DatabaseHelper chats = yomivideo_DatabaseHelper.getInstance(app);
        chats.InsertChat(chat("push-gone-friend", "push-gone-me", "push-gone-1", "Hi"), 2);
        background("push-gone-me");

        // The friend deletes the friendship through a backend call; the stored chat is removed and
        // no notification 3 is posted.
        AppStart.backend("/user/", "{\"eventName\":\"DeleteFriend\",\"id\":\"push-gone-friend\",\"ReqUserId\":\"push-gone-me\"}");
        AppStart.serviceStarted();

        assertFalse(chats.IsChatAvailable("push-gone-friend"));
        assertNull(posted(3));

        // A new row is stored before the block so its removal can be seen; the block removes it
        // and also posts notification 3, whose tap opens the main screen.
        chats.InsertChat(chat("push-gone-friend", "push-gone-me", "push-gone-2", "Hi again"), 2);
        AppStart.backend("/user/", "{\"eventName\":\"BlockUser\",\"id\":\"push-gone-friend\",\"ReqUserId\":\"push-gone-me\"}");
        AppStart.serviceStarted();

        assertFalse(chats.IsChatAvailable("push-gone-friend"));
        Notification notification = posted(3);
        assertEquals("Meera blocked you", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(yomivideo_MainActivity.class.getName(), screen(tap(notification)));
    }
    @Test
    public void acceptedRequestPostsNotificationOpeningMain() throws Exception {
        signIn("push-msg");
        AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"push-msg-friend\",\"Name\":\"Meera\",\"Gender\":1,\"type\":1}");
        // The request goes over the app's own socket. The wait polls the friend's GetRequest page
        // until it lists push-msg, so the acceptance below finds the request.
        yomivideo_App.GetSocket().connect().emit("VideoServer", new JSONObject().put("eventName", "SendFriendReq").put("userId", "push-msg").put("ReqUserId", "push-msg-friend"));
        await(() -> AppStart.backend("/user/", "{\"eventName\":\"GetRequest\",\"id\":\"push-msg-friend\",\"skip\":0,\"limit\":15}").contains("push-msg"));

        AppStart.backend("/user/", "{\"eventName\":\"RequestAccept\",\"id\":\"push-msg-friend\",\"ReqUserId\":\"push-msg\"}");
        AppStart.serviceStarted();

        // Acceptance through the backend gives notification 1 with the friend's name in the text.
        Notification notification = posted(1);
        assertEquals("Meera accepted your friend request", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(yomivideo_MainActivity.class.getName(), screen(tap(notification)));
    }
    @Test
    public void hostOnlinePostsNotificationOpeningMainToFriendsNotConnected() throws Exception {
        signIn("push-online");
        OtherApp host = new OtherApp("host-kavya");
        // The host and the user become friends first: the service handles the host's request, the
        // user accepts through the backend, and only then is the app backgrounded.
        host.socket.emit("VideoServer", new JSONObject().put("eventName", "SendFriendReq").put("userId", "host-kavya").put("ReqUserId", "push-online"));
        AppStart.serviceStarted();
        AppStart.backend("/user/", "{\"eventName\":\"RequestAccept\",\"id\":\"push-online\",\"ReqUserId\":\"host-kavya\"}");
        background("push-online");

        host.socket.emit("VideoServer", new JSONObject().put("eventName", "HostIsOnline").put("userId", "host-kavya"));
        AppStart.serviceStarted();

        // HostIsOnline from a befriended host reaches the backgrounded app as notification 5
        // naming the host.
        Notification notification = posted(5);
        assertEquals("Kavya is online", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(yomivideo_MainActivity.class.getName(), screen(tap(notification)));
        host.close();
    }
    @Test
    public void notificationOnlyPushShowsBigPictureThatOpensTheApp() throws Exception {
        signIn("push-promo");

        // A notification-only message with an empty data map. Its image URL points at the test
        // backend's REST port, and the posted notification 0 must carry a big picture.
        service().onMessageReceived(new RemoteMessage(new HashMap<>(), new RemoteMessage.Notification("Offer", "Coins half price",
                Uri.parse("http://127.0.0.1:" + Backend.REST_PORT + "/images/priya.png"))));

        Notification notification = posted(0);
        assertEquals("Offer", notification.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(yomivideo_MainActivity.class.getName(), screen(tap(notification)));
    }

    /** Signs in a user who granted storage, as the main screen asks, and starts the app. */
    private void signIn(String userId) throws Exception {
        Backend.start();
        // Storage is granted and the chat store's helper gets RemoveInstnace before the user is
        // registered, stored and the app launched.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        yomivideo_DatabaseHelper.getInstance(app).RemoveInstnace();
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"Ravi\",\"Gender\":0,\"type\":1}");
        yomivideo_User user = ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
        yomivideo_ConstantMethod.write(app, user);
        AppStart.launch();
    }

    /** The app in the background keeps no connection: its socket has closed and the backend has let it go. */
    private static void background(String userId) throws Exception {
        yomivideo_App.GetSocket().disconnect();
        // Both sides must agree: the app's socket reports not connected and the backend's online
        // list no longer holds the user.
        await(() -> !yomivideo_App.GetSocket().connected() && !online(userId));
    }

    private static MyFirebaseMessagingService service() {
        // A new service instance is built and created on every call; no later lifecycle step runs.
        return Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    }

    /** A data push as FCM delivers it: every value a string. */
    private static RemoteMessage push(String key, Object value) {
        // The value is stored in its string form, so a JSONObject travels as JSON text in a
        // single-entry data map with no notification part.
        Map<String, String> data = new HashMap<>();
        data.put(key, value.toString());
        return new RemoteMessage(data, null);
    }

    /** A chat push's data as the chat server relays a "Chatting" event: the sender's user as JSON text. */
    private static JSONObject chat(String from, String to, String uniqueID, String text) throws Exception {
        return new JSONObject().put("eventName", "Chatting")
                .put("data", new JSONObject().put("userId", from).put("OtherUserId", to).put("uniqueID", uniqueID)
                        .put("text", text).put("type", 0).put("tickType", 1).put("timestamp", utc(new Date())))
                .put("userObj", new JSONObject().put("userId", from).put("Name", "Meera").toString());
    }

    /** The stored tick of a message in the app's chat store. */
    private int tick(String uniqueID) {
        // The database at the external files dir path with video.db appended is opened read-only.
        // -99 is returned when no row has that id, a value no test expects.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getExternalFilesDir(null) + "video.db", null, SQLiteDatabase.OPEN_READONLY);
             Cursor row = db.rawQuery("SELECT tick FROM video WHERE id=?", new String[]{uniqueID})) {
            return row.moveToFirst() ? row.getInt(0) : -99;
        }
    }

    private Notification posted(int id) {
        // Null when no notification with that id was posted; the tests use this to show nothing
        // was shown.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    private Intent tap(Notification notification) throws Exception {
        // Sending the content PendingIntent starts an activity, and its Intent is then taken from
        // the application's started queue.
        notification.contentIntent.send();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The activity an intent opens, or null when it names no screen. */
    private String screen(Intent intent) {
        // Resolution goes through the package manager, so an explicit or an implicit Intent is
        // named by the activity that would handle it.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        return info == null ? null : info.activityInfo.name;
    }

    private static String utc(Date date) {
        // Formats in UTC with a fixed US locale, so the text does not depend on the machine's zone
        // or locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static boolean online(String userId) throws Exception {
        // Reads the first page of the online list and looks for the exact quoted "_id" value, so a
        // longer id that merely contains this one does not match.
        return AppStart.backend("/api/app_online_user?skip=0", null).contains("\"_id\":\"" + userId + "\"");
    }

    private static JSONObject backendUser(String userId) throws Exception {
        return new JSONObject(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + userId + "\"}")).getJSONObject("data");
    }

    private static void await(Callable<Boolean> condition) throws Exception {
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, idling the main looper each
        // round so posted work runs; the final assertTrue fails if the condition still does not
        // hold.
        for (int i = 0; i < 200 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.call());
    }

    /** The other user's app: a socket bound to its user, keeping what reaches it on "VideoClient". */
    private static final class OtherApp {
        /**
         * Every VideoClient event is buffered in received until next() takes it.
         */
        private final Socket socket = AppStart.otherApp();
        private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

        OtherApp(String userId) throws Exception {
            // Registers the user as Meera and sets the listener before connecting, so no early
            // event is lost. It then announces the user with UserStatus and waits until the
            // backend lists it online.
            AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"Meera\",\"Gender\":1,\"type\":1}");
            socket.on("VideoClient", args -> received.add((JSONObject) args[0]));
            socket.connect();
            socket.emit("ChatServer", new JSONObject().put("eventName", "UserStatus").put("userId", userId));
            await(() -> online(userId));
        }

        JSONObject next(String eventName) throws InterruptedException {
            // Events with other names are taken from the queue and dropped. Each poll waits up to
            // 10 seconds, and a poll that times out ends in AssertionError.
            for (JSONObject event = received.poll(10, TimeUnit.SECONDS); event != null; event = received.poll(10, TimeUnit.SECONDS)) {
                if (eventName.equals(event.optString("eventName"))) {
                    return event;
                }
            }
            throw new AssertionError("no " + eventName);
        }

        void close() {
            socket.disconnect();
        }
    }
}
