/*
 * Each test launches the app through AppStart and checks the screen it settles on. With no stored
 * user it ends on login. A user the backend created through its registration request and that is
 * stored with yomivideo_ConstantMethod.write ends on ActivityScreenOne, while a stored user whose
 * id the backend never registered ends on login. Storing with write puts the user in the file the
 * app reads at start.
 */
package com.dalrarel.socialchat.freechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.ActivityScreenOne;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_LoginActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import backend.Backend;

/** The app started from its launcher, as a user starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Before
    public void newProcess() {
        // Clears the static in-memory user so the app finds its user only through the stored file,
        // as a new process would.
        yomivideo_App.user = null;
    }

    @Test
    public void freshInstallEndsOnLogin() throws Exception {
        Activity login = AppStart.launch();
        assertEquals(yomivideo_LoginActivity.class, login.getClass());
        assertFalse(login.isFinishing());
        assertNull(yomivideo_App.GetUser(login));
        // The login screen has not queued any further screen after settling.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void storedUserTheBackendAcceptsEndsOnHome() throws Exception {
        Backend.start();
        // The registration reply carries a user in "data" that the backend will accept later.
        String reply = AppStart.backend("/user/", "{\"eventName\":\"UserRegistered\",\"userId\":\"start-known\",\"Name\":\"Ravi\",\"Gender\":0,\"type\":1}");
        yomivideo_User user = ((yomivideo_UserRs) yomivideo_ConstantMethod.jsonToPojo(reply, yomivideo_UserRs.class)).getData();
        yomivideo_ConstantMethod.write(RuntimeEnvironment.getApplication(), user);
        assertEquals(ActivityScreenOne.class, AppStart.launch().getClass());
    }

    @Test
    public void storedUserTheBackendRefusesEndsOnLogin() throws Exception {
        // This id was never sent to the backend, so it refuses the user.
        yomivideo_User user = new yomivideo_User();
        user.setUserId("start-unknown");
        user.setType(1);
        yomivideo_ConstantMethod.write(RuntimeEnvironment.getApplication(), user);
        Activity screen = AppStart.launch();
        assertEquals(yomivideo_LoginActivity.class, screen.getClass());
    }
}
