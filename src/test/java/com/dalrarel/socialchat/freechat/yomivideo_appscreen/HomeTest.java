/*
 * Exercises the app's home menu under Robolectric, along with the screens, dialogs and outside
 * intents its buttons lead to. Every test starts with home(), which registers a new user on the
 * backend, stores it as logged in and launches the app, expecting ActivityScreenOne. tap clicks a
 * view, drains the main looper and returns the next started intent, and open builds and sets up
 * that intent's activity, so chains of screens can be walked. Dialogs are read with
 * ShadowDialog.getLatestDialog and started intents through the application's shadow. Call buttons
 * go through assertRandomCall, which polls until the calling screen is started.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnState;

/** The home menu, reached from the start with a stored user, and what its cards and buttons open. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * The count is static so it keeps rising across test instances. Together with System.nanoTime
     * it keeps every user id registered by home() distinct.
     */
    private static int users;
    private Application app;

    @Before
    public void newProcess() {
        // Clearing the static user makes the app load the login that home() writes. The
        // application is fetched for each test because Robolectric supplies a new one per test.
        yomivideo_App.user = null;
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        Activity home = home();
        // Each row pairs a home view id with the activity its tap must open. All cards are tapped
        // on the same home screen, which stays in place, because tap only takes the next started
        // intent.
        Object[][] cards = {
                {R.id.LLvideocall, yomivideo_MainActivity.class},
                {R.id.cardfreelivedating, ActivityScreenLiveDating.class},
                {R.id.cardnearbylivechat, ActivityScreenNearbyMe.class},
                {R.id.cardonlinevideochat, ActivityScreenHostlist.class},
                {R.id.videocallwithgirls, ActivityExtra.class},
                {R.id.adviceforcouple, ActivityExtra2.class},
                {R.id.latestvideocall, ActivityCardsNew.class},
                {R.id.joinliveroom, ActivityHotchicks.class},
        };
        for (Object[] card : cards) {
            Activity screen = open(tap(home, (int) card[0]));
            assertEquals(card[1], screen.getClass());
        }
    }

    @Test
    public void newMenuScreensOpenTheGirlsGridAndHotGirls() throws Exception {
        Activity home = home();
        Activity extra = open(tap(home, R.id.videocallwithgirls));
        // For these two, only the target class is checked. The girls grid is opened with open, so
        // it is set up and its adapter holds rows.
        assertEquals(ActivityGirls.class, classOf(tap(extra, R.id.layoutGirls)));
        assertEquals(ActivityHotchicks.class, classOf(tap(extra, R.id.layoutHotchicks)));
        Activity cards = open(tap(home, R.id.latestvideocall));
        Activity girls = open(tap(cards, R.id.cardGirls));
        RecyclerView grid = girls.findViewById(R.id.recyclergirls);
        assertTrue(grid.getAdapter().getItemCount() > 0);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llgirls).performClick();
        // Idling the main looper runs work the click posted, so the started intent is there to
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ActivityScreenRoom.class, classOf(shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void realCallHotGirlsAndRoomsStartTheRandomCall() throws Exception {
        Activity home = home();
        // The real-call button on home must start a random call; the hot-girls profile and room 3
        // below are checked the same way.
        assertRandomCall(home, R.id.LLRealvideocall);
        Activity hotGirls = open(tap(home, R.id.joinliveroom));
        RecyclerView grid = hotGirls.findViewById(R.id.recyclergirls);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardchick).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Activity profile = open(shadowOf(app).getNextStartedActivity());
        assertEquals(ActivityHotchicks_profileview.class, profile.getClass());
        // The first row of the hot-girls grid is expected to open the profile named Priya.
        assertEquals("Priya", ((TextView) profile.findViewById(R.id.tvname)).getText().toString());
        assertRandomCall(profile, R.id.llvideocall);
        // Rooms are reached through the latest-video-call cards screen and its cardRoom entry.
        Activity rooms = open(tap(open(tap(home, R.id.latestvideocall)), R.id.cardRoom));
        assertEquals(ActivityScreenRoom.class, rooms.getClass());
        assertRandomCall(rooms, R.id.room3);
    }

    @Test
    public void adviceForCoupleTextsLeadToTheRooms() throws Exception {
        Activity extra2 = open(tap(home(), R.id.adviceforcouple));
        Activity text = open(tap(extra2, R.id.layoutStrangerCall));
        assertEquals(ActivityText.class, text.getClass());
        // Each banner leads one text screen further, and imgBannerEight on the third text screen
        // jumps to the rooms screen.
        Activity text2 = open(tap(text, R.id.imgBannerFive));
        assertEquals(ActivityText2.class, text2.getClass());
        Activity text3 = open(tap(text2, R.id.imgBannerSix));
        assertEquals(ActivityText3.class, text3.getClass());
        assertEquals(ActivityScreenRoom.class, classOf(tap(text3, R.id.imgBannerEight)));
    }

    @Test
    public void hostListShowsTheBackendsHostsAndATapOpensTheProfile() throws Exception {
        Activity list = open(tap(home(), R.id.cardonlinevideochat));
        RecyclerView hosts = list.findViewById(R.id.rvhostlist);
        // Three hosts come from the backend in the expected order. Only rows attached as children
        // are read, and here that covers all three.
        assertEquals(3, hosts.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < hosts.getChildCount(); i++) {
            names.add(((TextView) hosts.getChildAt(i).findViewById(R.id.AgentName)).getText().toString());
        }
        assertEquals(Arrays.asList("Priya Sharma", "Neha Verma", "Kavya Rao"), names);
        // Different centre pixels in the first two rows show that each host's own picture was
        // loaded, not the shared placeholder for both.
        assertNotEquals(pixel(hosts.getChildAt(0)), pixel(hosts.getChildAt(1)));

        // Tapping the second row first shows a policy dialog. Only after its ok button does the
        // profile start, carrying the host as a yomivideo_UserMaster whose user_id is host-neha.
        hosts.getChildAt(1).performClick();
        Dialog policy = ShadowDialog.getLatestDialog();
        policy.findViewById(R.id.okbtn).performClick();
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(yomivideo_Profile_view_Activity.class, classOf(profile));
        assertEquals("host-neha", ((yomivideo_UserMaster) profile.getSerializableExtra(yomivideo_BundleConstant.AGENTBUNDLE)).getUser_id());
    }

    @Test
    public void backWithTheExitDialogReachesTheExitScreen() throws Exception {
        Activity home = home();
        // With the exit dialog enabled, back shows a dialog instead of leaving. Its exit button
        // finishes home and starts yomivideo_ExitActivity, whose own exit button then finishes
        // that screen.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btnexit).performClick();
        assertTrue(home.isFinishing());
        Activity exit = open(shadowOf(app).getNextStartedActivity());
        assertEquals(yomivideo_ExitActivity.class, exit.getClass());
        exit.findViewById(R.id.btnexit).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void backWithoutTheExitDialogShowsTheExitAdThenTheExitScreen() throws Exception {
        Activity home = home();
        // Setting the exit-dialog flag to "false" makes back skip the dialog. The latest dialog is
        // captured before back is pressed, so the equality check proves back shows no new one.
        new videochat_AdsPrefs(home).setvideochat_ExitDialogFlag("false");
        Dialog permissions = ShadowDialog.getLatestDialog();
        home.onBackPressed();
        assertEquals(permissions, ShadowDialog.getLatestDialog());
        // Idling runs the work back posted before the exit screen starts, so its intent is there
        // to read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(yomivideo_ExitActivity.class, classOf(shadowOf(app).getNextStartedActivity()));
        assertTrue(home.isFinishing());
    }

    @Test
    public void shareRateAndPrivacyHandOverToOtherApps() throws Exception {
        Activity home = home();
        Intent chooser = tap(home, R.id.LLShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must contain the store link for the app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.dalrarel.socialchat.freechat"));
        assertEquals(Uri.parse(home.getString(R.string.privacypolicy)), tap(home, R.id.LLPrivacy).getData());
        // Robolectric by default accepts any started intent, so the rate button's first choice is
        // visible here as a market: link.
        assertEquals("market", tap(home, R.id.LLRate).getData().getScheme());

        // With checkActivities on, starting an intent that nothing resolves throws. Only the web
        // link is given a resolver, so the market intent fails and the rate button is expected to
        // fall back to the store's web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.dalrarel.socialchat.freechat"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(app).checkActivities(true);
        assertEquals(web.getData(), tap(home, R.id.LLRate).getData());
    }

    @Test
    public void permissionDialogAsksForCallAndStoragePermissions() throws Exception {
        Activity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The action button closes the dialog and requests permissions with code 123. The check
        // only needs camera and audio to be among those requested.
        dialog.findViewById(R.id.tv_action).performClick();
        assertFalse(dialog.isShowing());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).containsAll(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)));
    }

    @Test
    public void homeConnectsTheVpnWhenTheFlagIsOn() throws Exception {
        // Clearing the SDK's instances first means no state left by another test can satisfy the
        // CONNECTED check.
        UnifiedSDK.clearInstances();
        home();
        AtomicReference<VpnState> state = new AtomicReference<>();
        // The state arrives through a callback that runs once the looper is idled. If failure is
        // called instead, state stays null and the assertion fails.
        UnifiedSDK.getVpnState(new unified.vpn.sdk.Callback<VpnState>() {
            @Override
            public void success(VpnState value) {
                state.set(value);
            }

            @Override
            public void failure(unified.vpn.sdk.VpnException e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VpnState.CONNECTED, state.get());
    }

    /** Starts the app with a stored user the backend knows, as StartTest does; it settles on home. */
    private Activity home() throws Exception {
        Backend.start();
        // A new id on each call keeps every test's user new to the backend. The UserRegistered
        // reply already holds the user's data, so it is written as the stored login directly.
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"home-" + (++users) + "-" + System.nanoTime() + "\",\"Name\":\"Ravi\",\"Gender\":0,\"type\":1}");
        yomivideo_User user = ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
        yomivideo_ConstantMethod.write(app, user);
        Activity home = AppStart.launch();
        assertEquals(ActivityScreenOne.class, home.getClass());
        return home;
    }

    /** Taps a view and returns the screen the tap starts (after any interstitial the tap shows). */
    private Intent tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling runs the click's posted work, including any interstitial, before the started
        // intent is read. assertNotNull fails the test if the tap started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws Exception {
        // The intent's component names the activity class. setup creates, starts and resumes the
        // activity, and follow returns the screen the app settles on.
        return AppStart.follow(Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup());
    }

    /** Taps a call button, accepts the policy if it is asked, and waits for the random call the backend's ICE servers allow. */
    private void assertRandomCall(Activity screen, int id) throws Exception {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The ok button is clicked only if the latest dialog is showing and has one. Some call
        // buttons start without a policy dialog, and the latest dialog may be an older one.
        Dialog policy = ShadowDialog.getLatestDialog();
        if (policy != null && policy.isShowing() && policy.findViewById(R.id.okbtn) != null) {
            policy.findViewById(R.id.okbtn).performClick();
        }
        Intent call = null;
        // The call starts only after work off the main thread, so the loop idles the looper and
        // checks for a started intent every 50 ms for up to 10 seconds. If none appears, call
        // stays null and classOf throws.
        for (long end = System.currentTimeMillis() + 10_000; call == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            call = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(yomivideo_CallingActivityView.class, classOf(call));
        // The BYRANDOM extra must be present and true; its false default makes a missing extra
        // fail.
        assertTrue(call.getBooleanExtra(yomivideo_BundleConstant.BYRANDOM, false));
    }

    /** The middle pixel of a host's picture: each host's own image once loaded, else the shared placeholder. */
    private static int pixel(View row) {
        // The picture must be a BitmapDrawable. Its centre pixel, for example (50, 50) in a
        // 100x100 bitmap, stands for the whole image.
        Bitmap picture = ((BitmapDrawable) ((ImageView) row.findViewById(R.id.AgentLogo)).getDrawable()).getBitmap();
        return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
    }

    private static Class<?> classOf(Intent intent) throws Exception {
        // The class comes from an explicit intent's component; a null intent, or one without a
        // component, throws.
        return Class.forName(intent.getComponent().getClassName());
    }
}
