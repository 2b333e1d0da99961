package com.dalrarel.socialchat.freechat.syncjob;

import static org.junit.Assert.assertEquals;

import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.table.TableSetUp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.Realm;

/** The app's config store: the Realm opened as the app sets it up (yomivideo_App.onCreate). */
@RunWith(RobolectricTestRunner.class)
public class StoreDataTest {
    private Realm realm;

    @Before
    public void open() {
        realm = Realm.getDefaultInstance();
    }

    @After
    public void close() {
        realm.close();
    }

    /** The config job keeps the remote "App_Data" connection strings where the screens read them back. */
    @Test
    public void configJobStoresConnectionStrings() throws Exception {
        new AppConfigJobs().onRun();

        JSONObject live = new JSONObject(FirebaseRemoteConfig.getInstance().getString("App_Data"))
                .getJSONArray("live").getJSONObject(0);
        assertEquals(live.getString("connection"), StoreDataKt.retrieveConfigData(realm, ConstantKt.ID_CONNECTION));
        assertEquals(live.getString("call_url") + ConstantKt.VIDEO_NODE,
                StoreDataKt.retrieveConfigData(realm, ConstantKt.ID_CALL_PATH));
    }

    /** A second row with the same id replaces the first. */
    @Test
    public void sameIdReplacesRow() {
        StoreDataKt.insetIntTableSetUp(realm, row(ConstantKt.ID_PRIVACY_POLICY, "first"));
        StoreDataKt.insetIntTableSetUp(realm, row(ConstantKt.ID_PRIVACY_POLICY, "second"));

        assertEquals("second", StoreDataKt.retrieveConfigData(realm, ConstantKt.ID_PRIVACY_POLICY));
    }

    private static TableSetUp row(int id, String value) {
        TableSetUp row = new TableSetUp();
        row.setId(id);
        row.setConfigString(value);
        return row;
    }
}
