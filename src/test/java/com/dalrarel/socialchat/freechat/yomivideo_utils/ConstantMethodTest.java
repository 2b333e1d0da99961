package com.dalrarel.socialchat.freechat.yomivideo_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_UserRs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** The session rules the screens rest on: the stored user, the server's user reply, the live-call window. */
@RunWith(RobolectricTestRunner.class)
public class ConstantMethodTest {
    /** The login server's reply, as the guest login parses it. */
    private static final String USER_REPLY = "{\"code\":200,\"data\":{\"userId\":\"123\",\"Name\":\"demo app\",\"Gender\":0,\"type\":1,"
            + "\"Profile\":\"https://profile.example/photo.jpg\",\"Coin\":25,\"master_id\":\"m-9\"},\"message\":\"success.\"}";
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        yomivideo_App.user = null;
    }

    /** A login reply maps to the user the screens read. */
    @Test
    public void serverReplyGivesTheUser() {
        yomivideo_User user = yomivideo_ConstantMethod.jsonToPojo(USER_REPLY, yomivideo_UserRs.class).getData();

        assertEquals("123", user.getUserId());
        assertEquals("demo app", user.getName());
        assertEquals(1, user.getType());
        assertEquals(25, user.getCoin());
        assertEquals("m-9", user.getMaster_id());
    }

    /** The user saved at login is the one a later start reads back; logout's file delete ends the session. */
    @Test
    public void storedUserSurvivesUntilLogout() {
        yomivideo_ConstantMethod.write(context, yomivideo_ConstantMethod.jsonToPojo(USER_REPLY, yomivideo_UserRs.class).getData());

        yomivideo_User stored = yomivideo_App.GetUser(context);
        assertEquals("123", stored.getUserId());
        assertEquals(25, stored.getCoin());

        // as the profile screen's logout does
        yomivideo_App.user = null;
        File serlization = new File(context.getFilesDir().getAbsolutePath() + File.separator + "serlization");
        yomivideo_ConstantMethod.deleteRecursive(new File(serlization + File.separator + "yomivideo_User.ser"));

        assertNull(yomivideo_App.GetUser(context));
    }

    /** A pushed call counts as live only by its age since the server's UTC date; an unreadable date never does. */
    @Test
    public void callPushAgeFromUtcDate() {
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long age = yomivideo_ConstantMethod.formatUTCToDate(utc.format(new Date(System.currentTimeMillis() - 10_000)), "yyyy-MM-dd HH:mm:ss");

        assertTrue(age >= 9_000 && age < 40_000);
        assertEquals(-1, yomivideo_ConstantMethod.formatUTCToDate("not a date", "yyyy-MM-dd HH:mm:ss"));
    }
}
