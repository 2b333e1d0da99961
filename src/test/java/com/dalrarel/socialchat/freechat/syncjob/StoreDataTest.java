package com.dalrarel.socialchat.freechat.syncjob;

import static org.junit.Assert.assertEquals;

import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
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
}
