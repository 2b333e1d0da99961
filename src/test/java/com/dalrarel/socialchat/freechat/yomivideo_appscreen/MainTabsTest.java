/*
 * Signs a registered user in through start(), which registers the user on the backend, stores it
 * and launches onto ActivityScreenOne. openMain then opens the main screen, whose tabs the tests
 * select by position: 2 for rankings, 3 for the chat list and 4 for the profile. Other users are
 * sockets from connect(), and results are checked in views, the stored user and backend replies
 * read by validUser and requests. The controller in main is shared state between open,
 * profileAction and the photo test.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentProfile;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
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
import io.socket.client.Socket;

/** The main screen reached from the home screen's video-call entry: its tabs and the profile's actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainTabsTest {
    /**
     * Set by open() to the last main screen built, so profileAction can follow it to the next
     * screen and the photo test can destroy it.
     */
    private ActivityController<yomivideo_MainActivity> main;

    @Before
    public void newProcess() {
        yomivideo_App.user = null;
        // RemoveInstnace on the chat store's helper and the zeroed VideoCallScreelClick belong to
        // the same per-test reset as the static user.
        yomivideo_DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).RemoveInstnace();
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
    }

    @Test
    public void tabsFollowTheInAppPurchaseSetting() throws Exception {
        Activity home = start("main-tabs-user", "Ravi");
        // The preference is written before openMain builds a new main screen, so each screen reads
        // the value set just before it: 2 tabs with "false", 5 with "true".
        new videochat_AdsPrefs(home).setInappPurchase("false");
        assertEquals(2, this.<TabLayout>view(openMain(home), R.id.tabs).getTabCount());
        new videochat_AdsPrefs(home).setInappPurchase("true");
        assertEquals(5, this.<TabLayout>view(openMain(home), R.id.tabs).getTabCount());
    }

    @Test
    public void chatTabListsAChatThatCameAsAPush() throws Exception {
        Activity home = start("main-chatlist-user", "Ravi");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The app's own socket is closed before the friend sends, so the chat cannot reach the app
        // over it and has to come through the messaging service, which AppStart.serviceStarted
        // waits for.
        yomivideo_App.GetSocket().disconnect();
        Socket friend = connect("main-chatlist-friend", "Asha");
        // userObj is sent as JSON text, while data is a nested object.
        JSONObject chat = new JSONObject()
                .put("eventName", "Chatting")
                .put("userObj", new JSONObject().put("userId", "main-chatlist-friend").put("Name", "Asha").put("Gender", 1).toString())
                .put("data", new JSONObject().put("uniqueID", "chatlist-1").put("userId", "main-chatlist-friend")
                        .put("OtherUserId", "main-chatlist-user").put("text", "Hello there").put("type", 0));
        friend.emit("ChatServer", chat);
        AppStart.serviceStarted();
        friend.disconnect();
        yomivideo_MainActivity screen = openMain(home);
        // Tab 3 is the chat list; the policy dialog it shows must be confirmed before the list is
        // read.
        selectTab(screen, 3);
        confirmPolicy();
        RecyclerView list = view(screen, R.id.rv_chat);
        // The list fills asynchronously, so the test waits until an adapter is set and row 0 is
        // bound before asserting exactly one chat.
        AppStart.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Asha", ((TextView) row.findViewById(R.id.txt_username)).getText().toString());
        assertEquals("Hello there", ((TextView) row.findViewById(R.id.txt_message)).getText().toString());
    }

    @Test
    public void rankingsOrderHostsByTheGiftsTheyReceived() throws Exception {
        Activity home = start("main-ranking-user", "Ravi");
        // Ten gift records go to h3 and five to h2, so the two have a strict order in the ranking;
        // the names are then read from the name2 and name1 views.
        for (int i = 0; i < 10; i++) {
            AppStart.backend("/api/host_gift_history", "user_id=h3&gift_id=g3");
        }
        for (int i = 0; i < 5; i++) {
            AppStart.backend("/api/host_gift_history", "user_id=h2&gift_id=g3");
        }
        yomivideo_MainActivity screen = openMain(home);
        selectTab(screen, 2);
        confirmPolicy();
        // The ranking views fill after loading, so the wait ends only when name2 exists and holds
        // non-empty text.
        AppStart.await(() -> screen.findViewById(R.id.name2) != null && !this.<TextView>view(screen, R.id.name2).getText().toString().isEmpty());
        assertEquals("Kavya", this.<TextView>view(screen, R.id.name2).getText().toString());
        assertEquals("Neha", this.<TextView>view(screen, R.id.name1).getText().toString());
    }

    @Test
    public void editProfileSavesTheNewNameOnTheBackend() throws Exception {
        yomivideo_MainActivity screen = openMain(start("main-edit-user", "Ravi"));
        selectTab(screen, 4);
        screen.findViewById(R.id.LL_EditProfile).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The edit screen is built from the Intent the profile tab started, so it gets the extras
        // the app put there.
        Activity edit = Robolectric.buildActivity(yomivideo_Edit_profile_Activity.class, next).setup().get();
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("Ravi Kumar");
        edit.findViewById(R.id.btn_save).performClick();
        // The wait on isFinishing comes before both checks; afterwards the backend record and the
        // static user must each hold the new name.
        AppStart.await(edit::isFinishing);
        assertEquals("Ravi Kumar", validUser("main-edit-user").getAsJsonObject("data").get("Name").getAsString());
        assertEquals("Ravi Kumar", yomivideo_App.user.getName());
    }

    @Test
    public void photoUploadAnsweredAfterLeavingTheScreenIsStillStored() throws Exception {
        yomivideo_MainActivity screen = openMain(start("main-photo-user", "Ravi"));
        selectTab(screen, 4);
        // A three-byte file in the cache directory is handed to the profile fragment as the picked
        // image, with request code 106 and RESULT_OK.
        File picked = new File(screen.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[]{1, 2, 3});
        for (Fragment tab : screen.getSupportFragmentManager().getFragments()) {
            if (tab instanceof yomivideo_FragmentProfile) {
                tab.onActivityResult(106, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
            }
        }
        // The main screen is paused, stopped and destroyed right after the result, so the upload's
        // answer comes back with no screen left; the stored user must still receive the new
        // profile.
        main.pause().stop().destroy();

        Application app = RuntimeEnvironment.getApplication();
        AppStart.await(() -> {
            yomivideo_User stored = yomivideo_ConstantMethod.read(app, yomivideo_User.class);
            // The expected profile is the user id plus .png, both in the stored user and in the
            // backend record.
            return stored != null && "main-photo-user.png".equals(stored.getProfile());
        });
        assertEquals("main-photo-user.png", validUser("main-photo-user").getAsJsonObject("data").get("Profile").getAsString());
    }

    @Test
    public void logOutReturnsToLoginWithNoStoredUser() throws Exception {
        yomivideo_MainActivity screen = openMain(start("main-logout-user", "Ravi"));
        Activity login = profileAction(screen, R.id.LL_logout);
        assertEquals(yomivideo_LoginActivity.class, login.getClass());
        assertNull(yomivideo_App.user);
        assertNull(yomivideo_ConstantMethod.read(login, yomivideo_User.class));
    }

    @Test
    public void deleteAccountRemovesTheUserOnTheBackend() throws Exception {
        yomivideo_MainActivity screen = openMain(start("main-delete-user", "Ravi"));
        // After delete is confirmed the app lands on the login screen with no user stored.
        Activity login = profileAction(screen, R.id.LL_dltac);
        assertEquals(yomivideo_LoginActivity.class, login.getClass());
        assertNull(yomivideo_ConstantMethod.read(login, yomivideo_User.class));
        // The backend answers 404 for a user it no longer knows.
        assertThrows(FileNotFoundException.class, () -> validUser("main-delete-user"));
    }

    @Test
    public void hostsCannotDeleteTheirAccount() throws Exception {
        // For host-kavya the delete row shows only a toast, and ValidUser still answers code 200,
        // so the account remains on the backend.
        yomivideo_MainActivity screen = openMain(start("host-kavya", "Kavya"));
        selectTab(screen, 4);
        screen.findViewById(R.id.LL_dltac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Since you are host you are unable to delete account", ShadowToast.getTextOfLatestToast());
        assertEquals(200, validUser("host-kavya").get("code").getAsInt());
    }

    @Test
    public void acceptedFriendRequestBecomesAFriend() throws Exception {
        start("main-request-user", "Ravi");
        Socket sender = connect("main-request-sender", "Meera");
        sender.emit("VideoServer", new JSONObject().put("eventName", "SendFriendReq").put("userId", "main-request-sender")
                .put("ReqUserId", "main-request-user").put("SocketId", ""));
        // The sender's socket is closed only after serviceStarted has seen the messaging service
        // handle the request push.
        AppStart.serviceStarted();
        sender.disconnect();

        // The friend-request push's notification opens the main screen with NOTIFICATION 0.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1).contentIntent.send();
        yomivideo_MainActivity screen = open(shadowOf(app).getNextStartedActivity());
        RecyclerView list = view(screen, R.id.rv_history);
        AppStart.await(() -> list.getAdapter() != null && list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Meera", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.btn_accept).performClick();
        // Accepting moves the sender from the user's request list into its friend list; the wait
        // polls GetFriend until the id appears, then the request list must no longer hold it.
        AppStart.await(() -> requests("GetFriend", "main-request-user").contains("main-request-sender"));
        assertFalse(requests("GetRequest", "main-request-user").contains("main-request-sender"));
    }

    /** Registers the user on the backend, stores it as the app does and starts the app: the home screen. */
    private static Activity start(String userId, String name) throws Exception {
        Backend.start();
        // The UserRegistered reply is parsed into yomivideo_UserRs and its data written as the
        // stored user, so AppStart.launch finds a signed-in user and lands on ActivityScreenOne.
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"" + name
                + "\",\"Gender\":0,\"type\":1}");
        yomivideo_User user = ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
        yomivideo_ConstantMethod.write(RuntimeEnvironment.getApplication(), user);
        Activity home = AppStart.launch();
        assertEquals(ActivityScreenOne.class, home.getClass());
        return home;
    }

    /** Another user's app, connected as that user. */
    private static Socket connect(String userId, String name) throws Exception {
        // The other user is registered with Gender 1 before its socket connects. The listener is
        // set before connect, and the latch fails the test if no connect event comes within 10
        // seconds.
        AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"" + name + "\",\"Gender\":1,\"type\":1}");
        Socket socket = AppStart.otherApp();
        CountDownLatch connected = new CountDownLatch(1);
        socket.on(Socket.EVENT_CONNECT, args -> connected.countDown());
        socket.connect();
        assertTrue(connected.await(10, TimeUnit.SECONDS));
        return socket;
    }

    /** Taps the home screen's video-call entry and follows the app onto the main screen. */
    private yomivideo_MainActivity openMain(Activity home) {
        // Zeroed before every tap, so a second openMain in one test starts from the same value as
        // the first.
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        home.findViewById(R.id.LLvideocall).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(yomivideo_MainActivity.class.getName(), next.getComponent().getClassName());
        return open(next);
    }

    private yomivideo_MainActivity open(Intent intent) {
        main = Robolectric.buildActivity(yomivideo_MainActivity.class, intent).setup();
        // follow must return the same activity, meaning the main screen stays put instead of
        // moving on.
        assertEquals(main.get(), AppStart.follow(main));
        return main.get();
    }

    /** Opens the profile tab, taps the row and confirms its dialog; the screen the app then settles on. */
    private Activity profileAction(yomivideo_MainActivity screen, int row) {
        // The looper is idled after the row tap so the confirmation AlertDialog is shown. Its
        // positive button confirms, and the wait ends once some activity has been started. follow
        // then reaches that screen from the main screen.
        selectTab(screen, 4);
        screen.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Application app = RuntimeEnvironment.getApplication();
        AppStart.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return AppStart.follow(main);
    }

    private static void selectTab(yomivideo_MainActivity screen, int position) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirmPolicy() {
        // The latest dialog is taken to be the policy dialog; okbtn closes it.
        ShadowDialog.getLatestDialog().findViewById(R.id.okbtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T view(Activity screen, int id) {
        return (T) screen.findViewById(id);
    }

    private static JsonObject validUser(String userId) throws Exception {
        // Returns the whole reply, so callers can read both code and data.
        return JsonParser.parseString(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + userId + "\"}")).getAsJsonObject();
    }

    /** The user ids of a friend list event (GetRequest, GetFriend) of the backend. */
    private static String requests(String event, String userId) {
        try {
            // Returns the first page of up to 15 entries as raw text; a checked failure is
            // rethrown as IllegalStateException so the call fits inside the await conditions.
            return AppStart.backend("/user/", "{\"eventName\":\"" + event + "\",\"id\":\"" + userId + "\",\"skip\":0,\"limit\":15}");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
