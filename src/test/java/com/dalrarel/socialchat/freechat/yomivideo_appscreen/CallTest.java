/*
 * Drives the app's video-call screens under Robolectric, with a second Socket.IO client, Peer,
 * playing the other user's app. Each test starts from statics reset in newProcess and a freshly
 * registered user from launch. It reaches the call screen through the home screen's buttons and
 * dialogs, then scripts the peer. The peer emits VideoServer events such as RandomCall,
 * CreateCall, JoinRoom, CallSetup and DisContinue, and waits for the VideoClient events sent back
 * to it. Screen changes are followed by taking the next started intent off the shadow application
 * (nextStarted) and building that activity (open). Assertions read the call screen's view binding
 * and public flags, and for paid calls the coin balance the backend reports.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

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

import io.socket.client.Socket;

/** Video calls between the app and a second user's app, played by a Socket.IO client. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CallTest {
    /**
     * A fixed session description with one audio and one video section. The peer sends it both as
     * an offer and as an answer, so the app always gets the same SDP text to apply.
     */
    private static final String SDP = "v=0\r\no=- 7 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n"
            + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=msid:peer peera0\r\nm=video 9 UDP/TLS/RTP/SAVPF 96\r\na=msid:peer peerv0\r\n";
    /**
     * Set only inside tests that need a second user, so it stays null in the others; closePeer
     * checks for that.
     */
    private Peer peer;
    /**
     * Suffixed with System.nanoTime so each test registers an id the backend has not seen in an
     * earlier test.
     */
    private String userId;

    /**
     * These statics live as long as the JVM and so outlive a single test. Each is put back to
     * null, zero or false so that one test's counters and recall flags cannot steer the next
     * test's screens.
     */
    @Before
    public void newProcess() throws Exception {
        yomivideo_App.user = null;
        videochat_AllAdsKeyPlace.VideoCallScreelClick = 0;
        videochat_AllAdsKeyPlace.fakeCount = 0;
        yomivideo_Constant.isfromrecallfake2 = false;
        yomivideo_Constant.isfromrecallfake3 = false;
        userId = "call-" + System.nanoTime();
        AppStart.host();
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Disconnects the peer so its socket is not left open on the backend into later tests. Tests
     * that never create a peer leave the field null.
     */
    @After
    public void closePeer() {
        if (peer != null) {
            peer.socket.disconnect();
        }
    }

    /**
     * The app's user starts a random call first and waits. The peer's RandomCall then matches the
     * two, and the peer receives JoinRoom with the app's user as r_userId. After the peer answers,
     * a timer reading from 00:00:01 to 00:00:09 shows the call is running. Two presses on like
     * must read 1 and then 0, so the like acts as a toggle rather than a counter.
     */
    @Test
    public void randomCallMatchesTwoUsersAndConnects() throws Exception {
        yomivideo_CallingActivityView call = randomCall(launch(0));
        peer = new Peer("peer-" + System.nanoTime(), "Asha");
        peer.emit("RandomCall", "\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        JSONObject offer = peer.await("JoinRoom");
        assertEquals(userId, offer.getString("r_userId"));
        peer.answer(offer.getString("r_userId"));
        // The pattern takes only the first nine seconds, so this wait needs at least one tick of
        // the call clock but less than ten.
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().toString().matches("00:00:0[1-9]"));
        assertEquals("Asha", call.ViewBinding.tvName.getText().toString());
        call.ViewBinding.likell.performClick();
        assertEquals("1", call.ViewBinding.likecount.getText().toString());
        call.ViewBinding.likell.performClick();
        assertEquals("0", call.ViewBinding.likecount.getText().toString());
    }

    /**
     * The video-call button on home leads to the main screen. A CreateCall addressed to the user
     * then makes the app open the ringing screen, and accepting it opens the call screen. From
     * there the peer receives a JoinRoom that names the peer as s_userId.
     */
    @Test
    public void directCallRingsTheCalleeAndConnectsWhenAccepted() throws Exception {
        Activity home = launch(0);
        ((ActivityScreenOne) home).ViewBinding.LLvideocall.performClick();
        ActivityController<? extends Activity> main = open(nextStarted());
        assertEquals(yomivideo_MainActivity.class, main.get().getClass());
        peer = new Peer("peer-" + System.nanoTime(), "Meera");
        peer.emit("CreateCall", "\"r_userId\":\"" + userId + "\",\"status\":1,\"userObj\":" + peer.userObj() + ",\"s_userId\":\"" + peer.id + "\"");
        ActivityController<? extends Activity> ringing = open(nextStarted());
        yomivideo_Call_ViewActivity incoming = (yomivideo_Call_ViewActivity) ringing.get();
        assertEquals("Meera", incoming.ViewBinding.tvName.getText().toString());
        incoming.ViewBinding.llaccept.performClick();
        yomivideo_CallingActivityView call = (yomivideo_CallingActivityView) open(nextStarted()).get();
        JSONObject offer = peer.await("JoinRoom");
        assertEquals(peer.id, offer.getString("s_userId"));
        peer.answer(userId);
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().toString().matches("00:00:0[1-9]"));
        assertEquals("Meera", call.ViewBinding.tvName.getText().toString());
    }

    /**
     * The call must end on the app's side with RESULT_OK, and the peer must then receive hangup;
     * otherwise Peer.await fails after 20 seconds.
     */
    @Test
    public void hangUpEndsTheCallOnBothSides() throws Exception {
        yomivideo_CallingActivityView call = randomCall(launch(0));
        peer = new Peer("peer-" + System.nanoTime(), "Asha");
        peer.emit("RandomCall", "\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        peer.answer(peer.await("JoinRoom").getString("r_userId"));
        // Ending is pressed only once the app reports the room joined, so the hangup belongs to a
        // connected call.
        AppStart.await(() -> call.Isjoinroom);
        call.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.call_end).performClick();
        assertTrue(call.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(call).getResultCode());
        peer.await("hangup");
    }

    /**
     * The host's record is fetched so the test uses its user_id and rate instead of fixed numbers.
     * With 100 coins and rate r, connecting deducts r once, leaving 100 - r. Sixty-one more
     * seconds of looper time make the backend report 100 - 2r. For example, with a rate of 10 the
     * balance goes 90 and then 80, and the call screen's own user must show the same figure.
     */
    @Test
    public void paidCallMinuteDeductsCoinsOnTheBackend() throws Exception {
        Activity home = launch(100);
        JSONObject host = new JSONObject(AppStart.backend("/api/users/h1", null)).getJSONObject("data");
        peer = new Peer(host.getString("user_id"), "Priya");
        int rate = host.getInt("one_to_one_call_rate");
        Intent profile = new Intent(home, yomivideo_Profile_view_Activity.class)
                .putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (yomivideo_UserMaster) yomivideo_ConstantMethod.jsonToPojo(host.toString(), yomivideo_UserMaster.class));
        Activity screen = open(profile).get();
        // The video button raises two dialogs in turn, one with okbtn and then one with go_ahead.
        // Both must be pressed before the call screen starts.
        screen.findViewById(R.id.video_chat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okbtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_ahead).performClick();
        yomivideo_CallingActivityView call = (yomivideo_CallingActivityView) open(nextStarted()).get();
        // In this flow the app pings the host, and the peer, standing in as the host, makes the
        // offer with JoinRoom. This is the reverse of the random call, where the app's side makes
        // the offer.
        JSONObject ping = peer.await("CallPing");
        peer.emit("JoinRoom", "\"s_userId\":\"" + ping.getString("s_userId") + "\",\"r_userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj()
                + ",\"IsRandom\":false,\"master_id\":\"h1\",\"type\":\"offer\",\"sdp\":" + JSONObject.quote(SDP));
        // Waits for the first deduction and a running timer together, so the 61-second idle below
        // starts from a live call clock.
        AppStart.await(() -> coins() == 100 - rate && call.IsTimerrunaable);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        AppStart.await(() -> coins() == 100 - 2 * rate);
        assertEquals(100 - 2 * rate, call.user.getCoin());
    }

    /**
     * A random call is ended before any match, and its result is given to home, which then opens
     * the recall screen. Each press of btnCont starts either another call screen or, on the
     * attempt whose index equals the stored fakeCount, the fake call screen. With a fakeCount of
     * 2, for example, the fake call opens on the third press. Ending the fake call must lead back
     * to the recall screen.
     */
    @Test
    public void recallScreenOpensTheFakeCallOnTheNthTry() throws Exception {
        Activity home = launch(0);
        yomivideo_CallingActivityView call = randomCall(home);
        Intent callIntent = call.getIntent();
        AppStart.await(() -> call.IsRandom);
        Thread.sleep(200); // the RandomCall goes out just after IsRandom is set
        call.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.call_end).performClick();
        // The finished call's result code and data are passed to home here, as the framework would
        // do when the call screen returns.
        shadowOf(home).receiveResult(callIntent, shadowOf(call).getResultCode(), shadowOf(call).getResultIntent());
        // Parsed from the stored preference string; a value that is not a number makes parseInt
        // throw and fails the test.
        int fakeEvery = Integer.parseInt(new videochat_AdsPrefs(home).getfakeCount());
        for (int attempt = 0; ; attempt++) {
            Activity recall = open(nextStarted()).get();
            assertEquals(yomivideo_RecallActivity2.class, recall.getClass());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            recall.findViewById(R.id.btnCont).performClick();
            Intent next = nextStarted();
            if (attempt == fakeEvery) {
                Activity fake = open(next).get();
                assertEquals(Activity_FakeCall.class, fake.getClass());
                fake.findViewById(R.id.end_call1).performClick();
                assertEquals(yomivideo_RecallActivity2.class.getName(), nextStarted().getComponent().getClassName());
                return;
            }
            // Every attempt before the fake call must start a new call screen; that intent is
            // checked but not opened.
            assertEquals(yomivideo_CallingActivityView.class.getName(), next.getComponent().getClassName());
            // The call ends at once; back on the home screen the recall screen opens again.
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(home);
        }
    }

    /**
     * After the call connects, the peer sends one chat line through ChatServer to the app's
     * socket, using the OtherSocketId the JoinRoom event carried. The test waits for the chat list
     * to get an adapter. The peer's DisContinue must then send the app back to random matching,
     * which the peer sees as a RandomCall carrying the app's user id.
     */
    @Test
    public void partnersNextAfterAChatMatchesTheAppAgain() throws Exception {
        yomivideo_CallingActivityView call = randomCall(launch(0));
        peer = new Peer("peer-" + System.nanoTime(), "Asha");
        peer.emit("RandomCall", "\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        JSONObject offer = peer.await("JoinRoom");
        peer.answer(userId);
        AppStart.await(() -> call.IsTimerrunaable);
        peer.socket.emit("ChatServer", new JSONObject().put("eventName", "chat").put("SocketId", offer.getString("OtherSocketId")).put("text", "hi").put("userId", peer.id));
        AppStart.await(() -> call.ViewBinding.rvChat.getAdapter() != null);
        peer.emit("DisContinue", "\"OtherUserId\":\"" + userId + "\",\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        assertEquals(userId, peer.await("RandomCall").getString("userId"));
    }

    /**
     * DisContinue must clear the timer text. After a second match, where the peer makes the offer
     * and receives the app's CallSetup answer, the timer must again read between one and nine
     * seconds. That shows the clock restarted rather than carrying on from the first call.
     */
    @Test
    public void nextPartnerAfterDisContinueGetsAClockOfItsOwn() throws Exception {
        yomivideo_CallingActivityView call = randomCall(launch(0));
        peer = new Peer("peer-" + System.nanoTime(), "Asha");
        peer.emit("RandomCall", "\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        peer.answer(peer.await("JoinRoom").getString("r_userId"));
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().toString().matches("00:00:0[1-9]"));
        peer.emit("DisContinue", "\"OtherUserId\":\"" + userId + "\",\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        peer.await("RandomCall");
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().length() == 0);
        // Matched again, the partner, who waited, makes the offer this time.
        peer.emit("JoinRoom", "\"s_userId\":\"" + userId + "\",\"r_userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj()
                + ",\"IsRandom\":true,\"type\":\"offer\",\"sdp\":" + JSONObject.quote(SDP));
        peer.await("CallSetup");
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().toString().matches("00:00:0[1-9]"));
    }

    /**
     * The partner joins while the call screen is paused. After resume, ten seconds of looper time
     * must move the clock by ten, give or take one. A second clock running alongside would add
     * about twice that. IsAudioTrack must also be set once the screen is back.
     */
    @Test
    public void callJoinedWhilePausedKeepsPartnerAudioAndOneClockOnResume() throws Exception {
        ActivityController<? extends Activity> screen = randomCallScreen(launch(0));
        yomivideo_CallingActivityView call = (yomivideo_CallingActivityView) screen.get();
        AppStart.await(() -> call.IsRandom);
        screen.pause();
        peer = new Peer("peer-" + System.nanoTime(), "Asha");
        peer.emit("RandomCall", "\"status\":3,\"userId\":\"" + peer.id + "\",\"userObj\":" + peer.userObj() + ",\"IsRandom\":true,\"Sel_gen\":-1");
        peer.await("JoinRoom");
        peer.answer(userId);
        AppStart.await(() -> call.IsTimerrunaable);
        screen.resume();
        AppStart.await(() -> call.ViewBinding.tvTimer.getText().toString().startsWith("00:00:0"));
        // Takes the seconds from the HH:MM:SS text, so "00:00:07" gives 7. This only holds while
        // hours and minutes are still zero, which the wait above ensures.
        int before = Integer.parseInt(call.ViewBinding.tvTimer.getText().toString().substring(6));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(before + 10, Integer.parseInt(call.ViewBinding.tvTimer.getText().toString().substring(6)), 1);
        assertTrue(call.IsAudioTrack);
    }

    /** A stored user the backend knows, with the given coins, started from the launcher. */
    private Activity launch(int coins) throws Exception {
        // The UserRegistered reply carries the new user. It is turned into the user object written
        // to the device below, so the launcher starts with that stored user.
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"" + userId + "\",\"Name\":\"Ravi\",\"Gender\":0,\"type\":1}");
        // Coins are bought only when a positive count is asked for; zero skips the purchase call.
        if (coins > 0) {
            AppStart.backend("/payment", "{\"eventName\":\"PurchaseCoin\",\"id\":\"" + userId + "\",\"coin\":" + coins + "}");
        }
        yomivideo_User user = ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
        yomivideo_ConstantMethod.write(RuntimeEnvironment.getApplication(), user);
        Activity home = AppStart.launch();
        assertEquals(ActivityScreenOne.class, home.getClass());
        return home;
    }

    /** "Real video call" on the home screen, through its policy dialog, up to the call screen. */
    private static yomivideo_CallingActivityView randomCall(Activity home) {
        // The cast fails with ClassCastException if the screen started next is not the call
        // screen.
        return (yomivideo_CallingActivityView) randomCallScreen(home).get();
    }

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the call
     * screen itself.
     */
    private static ActivityController<? extends Activity> randomCallScreen(Activity home) {
        ((ActivityScreenOne) home).ViewBinding.LLRealvideocall.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.okbtn).performClick();
        return open(nextStarted());
    }

    /**
     * The backend's ValidUser reply holds the current balance. Checked exceptions are wrapped so
     * this can be called inside the await lambdas.
     */
    private int coins() {
        try {
            return new JSONObject(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + userId + "\"}")).getJSONObject("data").getInt("Coin");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Loads the class named by the intent's component and runs it through setup, which creates,
     * starts and resumes it. A class name that cannot be loaded becomes an IllegalStateException.
     */
    private static ActivityController<? extends Activity> open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The peek only waits and leaves the intent in place; the get then removes it. Each call
     * therefore hands out each started intent exactly once, in the order started.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        AppStart.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The other user's app: its socket, and the events the backend sends it. */
    private static final class Peer {
        final String id;
        final String name;
        final Socket socket;
        /**
         * Filled by the socket listener and drained by await on the test thread; the blocking
         * queue carries events between the two.
         */
        final BlockingQueue<JSONObject> received = new LinkedBlockingQueue<>();

        Peer(String id, String name) throws Exception {
            this.id = id;
            this.name = name;
            socket = AppStart.otherApp();
            // The listener is registered before connect, so no VideoClient event that arrives
            // right after connecting is missed.
            socket.on("VideoClient", args -> received.add((JSONObject) args[0]));
            socket.connect();
            // Announces this peer's id on the new socket before any call event is sent.
            emit("UpdateSocket", "\"userId\":\"" + id + "\"");
        }

        String userObj() {
            // The id and name are spliced in without escaping, so they must not contain quote
            // characters.
            return "{\"userId\":\"" + id + "\",\"Name\":\"" + name + "\",\"Gender\":1,\"type\":1,\"Profile\":\"http://127.0.0.1:8480/images/priya.png\"}";
        }

        void emit(String eventName, String fields) throws Exception {
            // fields is a list of JSON members with no braces, placed after eventName inside one
            // object.
            socket.emit("VideoServer", new JSONObject("{\"eventName\":\"" + eventName + "\"," + fields + "}"));
        }

        /** Answers the offer of the user named, as the other app's peer connection would. */
        void answer(String to) throws Exception {
            // The answer names the peer as sender and the given user as receiver, and reuses the
            // fixed SDP.
            emit("CallSetup", "\"s_userId\":\"" + id + "\",\"r_userId\":\"" + to + "\",\"type\":\"answer\",\"sdp\":" + JSONObject.quote(SDP));
        }

        /**
         * Waits up to 20 seconds of wall time. Each round idles 50 ms of main-looper time, so the
         * app's posted work keeps running while the test waits. Any event with a different name is
         * taken off the queue and dropped, so an event waited for later must arrive after this
         * call returns.
         */
        JSONObject await(String eventName) throws Exception {
            long deadline = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                JSONObject event = received.poll(20, TimeUnit.MILLISECONDS);
                if (event != null && event.getString("eventName").equals(eventName)) {
                    return event;
                }
            }
            throw new AssertionError("no " + eventName);
        }
    }
}
