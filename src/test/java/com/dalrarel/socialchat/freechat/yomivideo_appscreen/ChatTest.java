/*
 * Tests chat, friends, blocked users and call history against a local backend, with a second
 * Socket.IO client, other, acting as the other user's app. register creates users on the backend,
 * and start stores one on the device and runs the launcher. open and next then build each further
 * screen from its intent and follow the app from there. Events that other receives on VideoClient
 * are queued in received and taken by name through next. The ticks the app writes are read
 * straight from its SQLite chat file through column. newProcess runs before and after every test
 * and clears the app's static user, socket and singletons by reflection, so each test starts as
 * though in a new process.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import io.socket.client.Socket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Chat, friends, blocked users and call history, each from the screen the app opens them on, with a
 * second Socket.IO client playing the other user's app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatTest {
    /**
     * The other user's client, connected only by tests that call connectOther; newProcess
     * disconnects it if set.
     */
    private Socket other;
    /**
     * Written by the socket listener thread and read by next on the test thread. It is not cleared
     * between tests, but each test instance gets its own queue.
     */
    private final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

    /** A new process: no user, socket or chat store held from an earlier test. */
    @Before
    @After
    public void newProcess() throws Exception {
        // The socket is disconnected before the static is nulled. Otherwise an old connection
        // could go on receiving events after the test ends.
        if (other != null) {
            other.disconnect();
        }
        yomivideo_App.user = null;
        Socket socket = (Socket) field(yomivideo_App.class, "socket").get(null);
        if (socket != null) {
            socket.disconnect();
        }
        field(yomivideo_App.class, "socket").set(null, null);
        // Both singletons are nulled, so no handler or open store is carried into the next test.
        field(SocketHandler.class, "socketHandler").set(null, null);
        field(yomivideo_DatabaseHelper.class, "databaseHepler").set(null, null);
    }

    /**
     * The other client connects with reads set to true, so it answers each Chatting event with a
     * TickUpdate of 3. The app's stored row for the message must reach tick 3, and its u_id must
     * hold the friend's id, the receiver.
     */
    @Test
    public void textSentReachesTheOtherUserAndItsTickComesBack() throws Exception {
        yomivideo_User me = register("chat-send-a", "Asha");
        yomivideo_User friend = register("chat-send-b", "Bala");
        Activity home = start(me);
        connectOther(friend, true);

        Activity chat = open(home, new Intent(home, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, friend));
        ((EditText) chat.findViewById(R.id.chatEd)).setText("Hello Bala");
        chat.findViewById(R.id.sendbtn).performClick();

        JSONObject message = next("Chatting");
        assertEquals("Hello Bala", message.getJSONObject("data").getString("text"));
        assertEquals(me.getUserId(), message.getJSONObject("data").getString("userId"));
        assertEquals(me.getUserId(), new JSONObject(message.getString("userObj")).getString("userId"));
        String id = message.getJSONObject("data").getString("uniqueID");
        // tick returns -2 while no row exists, so this wait also covers the row not yet being
        // written.
        AppStart.await(() -> tick(id) == 3);
        assertEquals(friend.getUserId(), column("select u_id from video where id=?", id));
    }

    /**
     * With the main screen open and no chat open, an incoming message must be acknowledged with
     * tick 2, stored at 2 and shown as a notification. Opening the chat from that notification's
     * intent must send tick 3 for the same message. The chat must also show the message as row 0
     * with a time and the friend's name.
     */
    @Test
    public void messageReceivedIsStoredNotifiedAndShownInItsChat() throws Exception {
        yomivideo_User me = register("chat-receive-a", "Asha");
        yomivideo_User friend = register("chat-receive-b", "Bala");
        Activity home = start(me);
        // The video-call button leads to the main screen, and next follows the app onto it, so the
        // message arrives while that screen is up.
        home.findViewById(R.id.LLvideocall).performClick();
        next(home);
        connectOther(friend, false);

        String id = me.getUserId() + "_1";
        JSONObject data = new JSONObject().put("userId", friend.getUserId()).put("OtherUserId", me.getUserId())
                .put("uniqueID", id).put("text", "Hello Asha").put("type", 0).put("tickType", -1).put("IsOnline", 1)
                .put("timestamp", utc(new Date()));
        other.emit("ChatServer", new JSONObject().put("eventName", "Chatting").put("app_secret", "")
                .put("data", data).put("userObj", yomivideo_ConstantMethod.PojoTojson(friend)));

        // tickFor reads the tick echoed to the other client and skips tick events for other
        // message ids.
        assertEquals(2, tickFor(id));
        AppStart.await(() -> tick(id) == 2);
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Hello Asha", shadowOf(notification).getContentText().toString());
        // The saved intent is the one wrapped in the notification's PendingIntent, so the chat
        // below gets the extras a tap would deliver.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();

        Activity chat = AppStart.follow(Robolectric.buildActivity(yomivideo_ChatActivity.class, intent).setup());
        assertEquals(3, tickFor(id));
        RecyclerView list = chat.findViewById(R.id.rvChat);
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("Hello Asha", ((TextView) row.findViewById(R.id.tv_chat_txt)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.tv_time_txt)).getText().toString().isEmpty());
        assertEquals(friend.getName(), ((TextView) chat.findViewById(R.id.tv_user_name)).getText().toString());
    }

    /**
     * While the open chat is paused, the message is still added to its list, but it is
     * acknowledged and stored only as 2 (delivered), not 3. The row's text is checked after
     * resume.
     */
    @Test
    public void messageWhileTheOpenChatIsPausedIsDeliveredNotSeenAndShownOnReturn() throws Exception {
        yomivideo_User me = register("chat-paused-a", "Asha");
        yomivideo_User friend = register("chat-paused-b", "Bala");
        Activity home = start(me);
        home.findViewById(R.id.LLvideocall).performClick();
        Activity main = next(home);
        connectOther(friend, false);
        ActivityController<yomivideo_ChatActivity> chat = Robolectric.buildActivity(yomivideo_ChatActivity.class,
                new Intent(main, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, friend)).setup();
        chat.pause();

        String id = me.getUserId() + "_1";
        send(friend, me, id, "Are you there?", 0);

        assertEquals(2, tickFor(id));
        RecyclerView list = chat.get().findViewById(R.id.rvChat);
        // Waits for exactly one item; the stored tick is read only after that, so it reflects the
        // state once the message is shown.
        AppStart.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(2, tick(id));
        chat.resume();
        assertEquals("Are you there?", ((TextView) row(list, 0).findViewById(R.id.tv_chat_txt)).getText().toString());
    }

    /**
     * Sends a text message and then one of type 3. The only check is that the second row binds:
     * row asserts that position 1 exists as a laid-out view.
     */
    @Test
    public void openChatShowsAMessageOfATypeBeyondTextImageAndGift() throws Exception {
        yomivideo_User me = register("chat-contact-a", "Asha");
        yomivideo_User friend = register("chat-contact-b", "Bala");
        Activity home = start(me);
        home.findViewById(R.id.LLvideocall).performClick();
        Activity main = next(home);
        connectOther(friend, false);
        Activity chat = open(main, new Intent(main, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, friend));

        send(friend, me, me.getUserId() + "_1", "Hello", 0);
        send(friend, me, me.getUserId() + "_2", "Bala's number", 3);

        RecyclerView list = chat.findViewById(R.id.rvChat);
        AppStart.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        row(list, 1);
    }

    /**
     * Two friends each get one stored chat at tick 3. Deleting the first row and then blocking
     * what has become row 0 must each remove that friend's local chat. Afterwards the list is
     * empty, the backend shows no friends, and its block list holds one entry naming the blocked
     * user.
     */
    @Test
    public void deleteAndBlockRemoveTheFriendAndTheLocalChat() throws Exception {
        yomivideo_User me = register("chat-friends-a", "Asha");
        yomivideo_User deleted = register("chat-friends-b", "Bala");
        yomivideo_User blocked = register("chat-friends-c", "Chitra");
        befriend(me, deleted);
        befriend(me, blocked);
        Activity home = start(me);
        yomivideo_DatabaseHelper store = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
        // Chats are put straight into the store so the test can watch each one being removed.
        for (yomivideo_User friend : new yomivideo_User[]{deleted, blocked}) {
            store.InsertChat(new JSONObject().put("userObj", yomivideo_ConstantMethod.PojoTojson(friend)).put("data", new JSONObject()
                    .put("uniqueID", friend.getUserId() + "_1").put("userId", friend.getUserId()).put("OtherUserId", me.getUserId())
                    .put("text", "hi").put("type", 0).put("tickType", 3)), 3);
        }

        Activity friends = open(home, new Intent(home, yomivideo_MyFriendActivity.class));
        RecyclerView list = friends.findViewById(R.id.rv_history);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.btn_close).performClick();
        confirm();
        AppStart.await(() -> !store.IsChatAvailable(deleted.getUserId()));
        // After the delete, the remaining friend has moved up to position 0.
        row(list, 0).findViewById(R.id.btn_block).performClick();
        confirm();
        AppStart.await(() -> !store.IsChatAvailable(blocked.getUserId()));

        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, list(me, "GetFriend").size());
        JsonArray blocks = list(me, "BlockList");
        assertEquals(1, blocks.size());
        assertEquals(blocked.getUserId(), blocks.get(0).getAsJsonObject().get("userId").getAsString());
    }

    /**
     * The backend address is pointed at a port that nothing listens on. The block must then show
     * the no-internet toast, post no notification mentioning blocked, and leave the friend on the
     * backend.
     */
    @Test
    public void blockWithNoNetworkSaysSoAndPostsNoBlockNotification() throws Exception {
        yomivideo_User me = register("chat-offline-a", "Asha");
        yomivideo_User friend = register("chat-offline-b", "Bala");
        befriend(me, friend);
        Activity home = start(me);
        Activity friends = open(home, new Intent(home, yomivideo_MyFriendActivity.class));
        RecyclerView list = friends.findViewById(R.id.rv_history);

        String backend = ConstantKt.APP_CONNECTION_STRING;
        // Port 0 asks the system for a free port. Closing the socket at the end of the try leaves
        // that port with no listener, so requests to it fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            ConstantKt.APP_CONNECTION_STRING = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            row(list, 0).findViewById(R.id.btn_block).performClick();
            confirm();
            AppStart.await(() -> home.getString(R.string.error_no_internet).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            ConstantKt.APP_CONNECTION_STRING = backend;
        }
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            assertFalse(String.valueOf(shadowOf(notification).getContentText()).contains("blocked"));
        }
        assertEquals(1, list(me, "GetFriend").size());
    }

    /**
     * The block is made directly on the backend before launch, so the block screen must list that
     * user. Removing the row and confirming must empty both the backend's block list and the
     * screen's list.
     */
    @Test
    public void unblockFreesTheBlockedUser() throws Exception {
        yomivideo_User me = register("chat-unblock-a", "Asha");
        yomivideo_User blocked = register("chat-unblock-b", "Bala");
        AppStart.backend("/user/", "{\"eventName\":\"BlockUser\",\"id\":\"" + me.getUserId() + "\",\"name\":\"Asha\",\"ReqUserId\":\"" + blocked.getUserId() + "\"}");
        Activity home = start(me);

        Activity blocks = open(home, new Intent(home, yomivideo_MyBlockActivity.class));
        RecyclerView list = blocks.findViewById(R.id.rv_history);
        assertEquals(blocked.getName(), ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        row(list, 0).findViewById(R.id.btn_close).performClick();
        confirm();

        AppStart.await(() -> list(me, "BlockList").size() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Twenty coins are bought, and a one-to-one call is recorded so the called user appears in
     * history. Tapping message and confirming must open the chat with that user and leave 12
     * coins, both on the backend and on the user the app holds. So the request costs 8 here: 20 -
     * 12.
     */
    @Test
    public void chatRequestFromCallHistoryDeductsCoinsAndOpensTheChat() throws Exception {
        yomivideo_User me = register("chat-request-a", "Asha");
        yomivideo_User called = register("chat-request-b", "Bala");
        AppStart.backend("/payment", "{\"eventName\":\"PurchaseCoin\",\"id\":\"" + me.getUserId() + "\",\"coin\":20}");
        AppStart.backend("/api/call/start", "user_id_1=" + me.getUserId() + "&user_id_2=" + called.getUserId() + "&call_type=one_to_one_call");
        Activity home = start(me);

        Activity history = open(home, new Intent(home, yomivideo_HistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.tab);
        assertEquals(called.getName(), ((TextView) row(list, 0).findViewById(R.id.name)).getText().toString());
        row(list, 0).findViewById(R.id.llmsg).performClick();
        confirm();

        Intent chat = AppStart.started(history);
        assertEquals(yomivideo_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(called.getUserId(), ((yomivideo_User) chat.getSerializableExtra(yomivideo_BundleConstant.OtherUser)).getUserId());
        assertEquals(12, coins(me));
        assertEquals(12, yomivideo_App.GetUser(history).getCoin());
    }

    /**
     * No coins are bought, so the same tap and confirm must open the coin screen, and the balance
     * must stay at 0. Here the call is recorded with the other user first.
     */
    @Test
    public void chatRequestWithTooFewCoinsOpensTheCoinScreen() throws Exception {
        yomivideo_User me = register("chat-poor-a", "Asha");
        yomivideo_User called = register("chat-poor-b", "Bala");
        AppStart.backend("/api/call/start", "user_id_1=" + called.getUserId() + "&user_id_2=" + me.getUserId() + "&call_type=one_to_one_call");
        Activity home = start(me);

        Activity history = open(home, new Intent(home, yomivideo_HistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.tab);
        row(list, 0).findViewById(R.id.llmsg).performClick();
        confirm();

        assertEquals(yomivideo_CoinActivity.class.getName(), AppStart.started(history).getComponent().getClassName());
        assertEquals(0, coins(me));
    }

    /** "+" asks the tapped row's user, here a stranger above a friend (the row bound last). */
    @Test
    public void plusOnAStrangersHistoryRowSendsAChatRequest() throws Exception {
        yomivideo_User me = register("chat-plus-a", "Asha");
        yomivideo_User friend = register("chat-plus-b", "Bala");
        yomivideo_User stranger = register("chat-plus-c", "Chitra");
        AppStart.backend("/payment", "{\"eventName\":\"PurchaseCoin\",\"id\":\"" + me.getUserId() + "\",\"coin\":20}");
        befriend(me, friend);
        AppStart.backend("/api/call/start", "user_id_1=" + me.getUserId() + "&user_id_2=" + friend.getUserId() + "&call_type=one_to_one_call");
        AppStart.backend("/api/call/start", "user_id_1=" + me.getUserId() + "&user_id_2=" + stranger.getUserId() + "&call_type=one_to_one_call");
        Activity home = start(me);

        RecyclerView list = open(home, new Intent(home, yomivideo_HistoryActivity.class)).findViewById(R.id.tab);
        // Checks that position 1 is laid out before row 0 is used.
        row(list, 1);
        row(list, 0).findViewById(R.id.tv_status).performClick();
        // Read before confirm, while the dialog is still the latest one shown.
        String prompt = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        confirm();

        // Polls the stranger's GetRequest list on the backend until this user's id appears in it.
        AppStart.await(() -> list(stranger, "GetRequest").toString().contains(me.getUserId()));
        // The prompt names the coins that the request deducts.
        assertEquals(String.format(home.getString(R.string.coin_chat_warn_chat), 20 - coins(me)), prompt);
    }

    /** A host's row above another user's (the row bound last) calls the host, at the host's rate. */
    @Test
    public void videoCallOnAHostsHistoryRowCallsThatHost() throws Exception {
        yomivideo_User me = register("chat-host-call-a", "Asha");
        yomivideo_User other = register("chat-host-call-b", "Bala");
        AppStart.backend("/payment", "{\"eventName\":\"PurchaseCoin\",\"id\":\"" + me.getUserId() + "\",\"coin\":50}");
        AppStart.backend("/api/call/start", "user_id_1=" + me.getUserId() + "&user_id_2=" + other.getUserId() + "&call_type=one_to_one_call");
        AppStart.backend("/api/call/start", "user_id_1=" + me.getUserId() + "&user_id_2=host-kavya&call_type=one_to_one_call");
        Activity home = start(me);

        Activity history = open(home, new Intent(home, yomivideo_HistoryActivity.class));
        RecyclerView list = history.findViewById(R.id.tab);
        row(list, 1);
        row(list, 0).findViewById(R.id.llvideo).performClick();
        // The prompt must quote 40 coins; 50 were bought, so confirming leads to a call, not the
        // coin screen.
        String prompt = String.format(home.getString(R.string.coin_chat_warn_chat), 40);
        // Polls until a dialog that is showing carries exactly that text, rather than reading
        // whatever dialog is up at once.
        AppStart.await(() -> ShadowDialog.getLatestDialog().isShowing()
                && prompt.equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        confirm();

        Intent call = AppStart.started(history);
        assertEquals(yomivideo_CallingActivityView.class.getName(), call.getComponent().getClassName());
        // The call intent must carry the host's user id and its master id from the row tapped.
        assertEquals("host-kavya", call.getStringExtra(yomivideo_BundleConstant.USERID));
        assertEquals("h3", call.getStringExtra(yomivideo_BundleConstant.master_id));
    }

    // ---- the user and the app

    private static yomivideo_User register(String id, String name) throws Exception {
        Backend.start();
        // The reply's data becomes the returned user; the id must be new to the backend.
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + id + "\",\"Name\":\"" + name + "\",\"Gender\":0,\"type\":1}");
        return ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
    }

    /** The stored user starts the app, having granted storage as the permission dialog asks. */
    private static Activity start(yomivideo_User user) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The user is written to the device before launch, so the launcher starts with it.
        yomivideo_ConstantMethod.write(app, user);
        Activity home = AppStart.launch();
        assertEquals(ActivityScreenOne.class, home.getClass());
        return home;
    }

    private static Activity open(Activity from, Intent intent) throws Exception {
        // asSubclass fails with ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return AppStart.follow(Robolectric.buildActivity(type, intent).setup());
    }

    /** Waits for the screen the app starts next and follows the app from it. */
    private static Activity next(Activity from) throws Exception {
        Intent intent = AppStart.started(from);
        return open(from, intent);
    }

    /** Presses the positive button of the dialog on screen. */
    private static void confirm() {
        // The cast requires the latest dialog to be an androidx AlertDialog. Idling after the
        // click runs what the click posted, so callers see its effects at once.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Idles first so pending layout and binding have run. findViewByPosition only finds rows
        // that are laid out, so a position that is not shown fails the assertion.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        return row;
    }

    // ---- the other user's app

    /** Connects as the other user and announces it; it answers each message with a read tick, if asked. */
    private void connectOther(yomivideo_User user, boolean reads) throws Exception {
        other = AppStart.otherApp();
        other.on("VideoClient", args -> {
            JSONObject event = (JSONObject) args[0];
            received.add(event);
            try {
                // Only Chatting events get a reply, and only when reads is true. The TickUpdate
                // names this user as sender and the message's sender as OtherUserId.
                if (reads && event.getString("eventName").equals("Chatting")) {
                    JSONObject data = event.getJSONObject("data");
                    other.emit("ChatServer", new JSONObject().put("eventName", "TickUpdate").put("userId", user.getUserId())
                            .put("tickType", 3).put("app_secret", "").put("uniqueID", data.getString("uniqueID"))
                            .put("OtherUserId", data.getString("userId")));
                }
            } catch (Exception e) {
                // Rethrown unchecked because the listener cannot throw checked exceptions.
                throw new IllegalStateException(e);
            }
        });
        other.connect();
        // The test goes on only after the reply to IsOnline reports status 1 for the user just
        // announced.
        other.emit("ChatServer", new JSONObject().put("eventName", "UserStatus").put("userId", user.getUserId()).put("status", 0));
        other.emit("ChatServer", new JSONObject().put("eventName", "IsOnline").put("userId", user.getUserId()));
        assertEquals(1, next("IsOnline").getInt("status"));
    }

    /** The other user's app sends the user a chat message of the given type. */
    private void send(yomivideo_User from, yomivideo_User to, String id, String text, int type) throws Exception {
        // Built the same way as a message the app receives: tick -1, online, and a UTC timestamp
        // from utc.
        JSONObject data = new JSONObject().put("userId", from.getUserId()).put("OtherUserId", to.getUserId())
                .put("uniqueID", id).put("text", text).put("type", type).put("tickType", -1).put("IsOnline", 1)
                .put("timestamp", utc(new Date()));
        other.emit("ChatServer", new JSONObject().put("eventName", "Chatting").put("app_secret", "")
                .put("data", data).put("userObj", yomivideo_ConstantMethod.PojoTojson(from)));
    }

    private JSONObject next(String eventName) throws Exception {
        // Scans the queue without blocking and removes only the first event with a matching name,
        // leaving the others for later calls. The one-slot array carries the match out of the
        // lambda.
        JSONObject[] found = new JSONObject[1];
        AppStart.await(() -> {
            for (JSONObject event : received) {
                if (event.optString("eventName").equals(eventName)) {
                    received.remove(event);
                    found[0] = event;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The tick the other user's app is told for its message. */
    private int tickFor(String id) throws Exception {
        // TickUpdate events for other message ids are taken off the queue and skipped.
        while (true) {
            JSONObject tick = next("TickUpdate");
            if (tick.getJSONObject("data").getString("uniqueID").equals(id)) {
                return tick.getJSONObject("data").getInt("tickType");
            }
        }
    }

    // ---- state

    private static int tick(String id) {
        String tick = column("select tick from video where id=?", id);
        // -2 stands for "no row", apart from any tick value a message carries, including -1.
        return tick == null ? -2 : Integer.parseInt(tick);
    }

    /** Reads the app's local chat store. */
    private static String column(String sql, String arg) {
        // The file name is added straight after the directory path with no separator. The database
        // is opened read-only and returns the first column of the first matching row, or null when
        // no row matches.
        String path = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "video.db";
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(sql, new String[]{arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    private static JsonArray list(yomivideo_User user, String eventName) {
        try {
            // Asks for the first page only, 15 entries from offset 0, and returns the reply's data
            // array.
            return JsonParser.parseString(AppStart.backend("/user/", "{\"eventName\":\"" + eventName + "\",\"id\":\"" + user.getUserId() + "\",\"skip\":0,\"limit\":15}"))
                    .getAsJsonObject().getAsJsonArray("data");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static int coins(yomivideo_User user) throws Exception {
        // Reads the balance from the backend's ValidUser reply rather than from the app's stored
        // user.
        JsonObject known = JsonParser.parseString(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + user.getUserId() + "\"}")).getAsJsonObject();
        return known.getAsJsonObject("data").get("Coin").getAsInt();
    }

    /** The friend's app sends a friend request and the user accepts it. */
    private static void befriend(yomivideo_User user, yomivideo_User friend) throws Exception {
        // A short-lived client sends the friend's request. RequestAccept is retried until the
        // backend accepts it, since the request may not have arrived yet; a backend call that
        // throws counts as not yet.
        Socket app = AppStart.otherApp();
        app.connect();
        app.emit("VideoServer", new JSONObject().put("eventName", "SendFriendReq").put("userId", friend.getUserId()).put("ReqUserId", user.getUserId()));
        AppStart.await(() -> {
            try {
                AppStart.backend("/user/", "{\"eventName\":\"RequestAccept\",\"id\":\"" + user.getUserId() + "\",\"ReqUserId\":\"" + friend.getUserId() + "\"}");
                return true;
            } catch (Exception notYet) {
                return false;
            }
        });
        app.disconnect();
    }

    private static String utc(Date date) {
        // Timestamps go out in UTC as yyyy-MM-dd HH:mm:ss, and Locale.US keeps the digits ASCII
        // whatever the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        // Opens private static fields, so get and set can be called with a null instance.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
