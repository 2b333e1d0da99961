/*
 * Drives a fresh app from its login screen with Robolectric. Each test launches through
 * AppStart.launch, taps a login or policy control, and follows the next screen through next().
 * next() resolves the started Intent to an Activity class, sets it up and lets AppStart.follow
 * carry it on. The Facebook and Google paths answer the outside sign-in page through
 * signInPageAnswers. They then compare the stored user with SignInAccount's account and the
 * backend's ValidUser reply. The other tests check the guest and onboarding screen chains, the VPN
 * state, the policy dialog and its stored flag, the policy link and the terms screen.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.dalrarel.socialchat.freechat.AppStart;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.extrascreen.ExerciseActivity;
import com.dalrarel.socialchat.freechat.extrascreen.NameActivity;
import com.dalrarel.socialchat.freechat.extrascreen.NightActivity;
import com.dalrarel.socialchat.freechat.extrascreen.SearchActivity;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import signin.SignInAccount;
import unified.vpn.sdk.Callback;
import unified.vpn.sdk.UnifiedSDK;
import unified.vpn.sdk.VpnException;
import unified.vpn.sdk.VpnState;

/** The login screen as a fresh install reaches it, and each way on from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * yomivideo_App.user is static, so it is cleared before every test; otherwise a user signed in
     * by one test would still be in memory for the next.
     */
    @Before
    public void newProcess() {
        yomivideo_App.user = null;
    }

    @Test
    public void facebookLoginStoresTheRegisteredUser() throws Exception {
        Activity login = AppStart.launch();
        login.findViewById(R.id.login_facebook).performClick();
        signInPageAnswers(login);
        // A registered sign-in ends on ActivityScreenOne, while the guest path below ends on
        // SearchActivity.
        assertEquals(ActivityScreenOne.class, next(login).getClass());
        assertRegisteredAccountStored(login);
    }

    @Test
    public void googleLoginStoresTheRegisteredUser() throws Exception {
        Activity login = AppStart.launch();
        login.findViewById(R.id.login_google).performClick();
        signInPageAnswers(login);
        assertEquals(ActivityScreenOne.class, next(login).getClass());
        assertRegisteredAccountStored(login);
    }

    @Test
    public void guestLoginStoresTheGuestAndMovesOn() throws Exception {
        Activity login = AppStart.launch();
        login.findViewById(R.id.loginguest).performClick();
        assertEquals(SearchActivity.class, next(login).getClass());
        // The guest is checked in two places: the copy read back through
        // yomivideo_ConstantMethod.read and the static yomivideo_App.user, both with the fixed id
        // "123".
        yomivideo_User stored = yomivideo_ConstantMethod.read(login, yomivideo_User.class);
        assertEquals("123", stored.getUserId());
        assertEquals("123", yomivideo_App.user.getUserId());
    }

    @Test
    public void privacyDialogLinkAndTerms() throws Exception {
        Activity login = AppStart.launch();
        Dialog policy = null;
        // Every dialog shown so far is scanned, and the last one still showing that holds a
        // webview is taken as the policy dialog; if none matches, policy stays null and
        // assertNotNull fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.webview) != null) {
                policy = dialog;
            }
        }
        assertNotNull(policy);
        assertTrue(shownText(policy.findViewById(R.id.webview)).contains("Privacy Policy"));
        // Tapping okbtn must both dismiss the dialog and write Ispolicy into the permissionStatus
        // preferences; the read defaults to false, so the check passes only when true was written.
        policy.findViewById(R.id.okbtn).performClick();
        assertFalse(policy.isShowing());
        assertTrue(login.getSharedPreferences("permissionStatus", 0).getBoolean(yomivideo_BundleConstant.Ispolicy, false));

        login.findViewById(R.id.tvprivacy).performClick();
        // getNextStartedActivity removes the Intent it returns, so the terms tap below starts from
        // an empty queue.
        Intent link = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(login.getString(R.string.privacypolicy), link.getDataString());

        login.findViewById(R.id.tvterms).performClick();
        Activity terms = next(login);
        assertEquals(yomivideo_PrivacyPolicy.class, terms.getClass());
        assertTrue(shownText(terms.findViewById(android.R.id.content)).contains("Terms of Use"));
    }

    @Test
    public void onboardingChainEndsOnHome() throws Exception {
        // UnifiedSDK instances are cleared before launch, so the VPN state read after the guest
        // login comes from this launch.
        UnifiedSDK.clearInstances();
        Activity screen = AppStart.launch();
        screen.findViewById(R.id.loginguest).performClick();
        screen = next(screen);
        assertEquals(SearchActivity.class, screen.getClass());
        AtomicReference<VpnState> vpn = new AtomicReference<>();
        // The callback only stores the state. The main looper is idled so a posted answer is
        // delivered before the check, and a failure leaves the reference null so the check fails.
        UnifiedSDK.getVpnState(new Callback<VpnState>() {
            @Override
            public void success(VpnState state) {
                vpn.set(state);
            }

            @Override
            public void failure(VpnException e) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VpnState.CONNECTED, vpn.get());

        // rl1 leads to NightActivity, rl2 to ExerciseActivity, rl3 to NameActivity and rlnext to
        // ActivityScreenOne.
        screen.findViewById(R.id.rl1).performClick();
        screen = next(screen);
        assertEquals(NightActivity.class, screen.getClass());
        screen.findViewById(R.id.rl2).performClick();
        screen = next(screen);
        assertEquals(ExerciseActivity.class, screen.getClass());
        screen.findViewById(R.id.rl3).performClick();
        screen = next(screen);
        assertEquals(NameActivity.class, screen.getClass());
        screen.findViewById(R.id.rlnext).performClick();
        assertEquals(ActivityScreenOne.class, next(screen).getClass());
    }

    /** The sign-in page the app started for a result answers with its account. */
    private static void signInPageAnswers(Activity login) {
        // The started Intent names no component, so it is an implicit request for an outside page,
        // not one of the app's screens; it is sent back as its own result data with RESULT_OK.
        Intent page = shadowOf(login).getNextStartedActivity();
        assertNull(page.getComponent());
        shadowOf(login).receiveResult(page, Activity.RESULT_OK, page);
    }

    private static void assertRegisteredAccountStored(Activity login) throws Exception {
        JSONObject account = SignInAccount.read();
        yomivideo_User stored = yomivideo_ConstantMethod.read(login, yomivideo_User.class);
        assertEquals(account.getString("id"), stored.getUserId());
        assertEquals(account.getString("name"), stored.getName());
        // The user type is not in the sign-in account, so it comes from the data object of the
        // backend's ValidUser reply for the stored id.
        JsonObject known = JsonParser.parseString(AppStart.backend("/user/", "{\"eventName\":\"ValidUser\",\"userId\":\"" + stored.getUserId() + "\"}"))
                .getAsJsonObject().getAsJsonObject("data");
        assertEquals(known.get("type").getAsInt(), stored.getType());
    }

    /** Waits for the screen the app starts next, opens it as Android would and follows the app from it. */
    private static Activity next(Activity from) throws Exception {
        // AppStart.started waits for the Intent the screen starts; asSubclass throws
        // ClassCastException if the named class is not an Activity. setup runs create, start and
        // resume before follow continues.
        Intent intent = AppStart.started(from);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return AppStart.follow(Robolectric.buildActivity(type, intent).setup());
    }

    private static String shownText(android.view.View root) {
        // Searches depth first. A WebView answers with the data of its last loadDataWithBaseURL,
        // and a ViewGroup with the first child that yields text. Any other view gives null.
        if (root instanceof WebView) {
            return shadowOf((WebView) root).getLastLoadDataWithBaseURL().data;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = shownText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
