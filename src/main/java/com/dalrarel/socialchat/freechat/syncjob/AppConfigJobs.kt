/*
 * Fetches app settings from Firebase Remote Config as one JSON string, picks a debug or live set,
 * and copies each field into shared package-level variables and a Realm table. onRun only starts
 * the fetch; the actual work runs later in the completion listener, after onRun has already
 * returned. Each value is written to a global first and then stored in Realm under its own fixed
 * numeric id through tableSetUp and insetIntTableSetUp. A derived value must be computed after the
 * field it is built from.
 */
package com.dalrarel.socialchat.freechat.syncjob

import com.birbit.android.jobqueue.Job
import com.birbit.android.jobqueue.Params
import com.birbit.android.jobqueue.RetryConstraint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.dalrarel.socialchat.freechat.BuildConfig
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_ASSET_LOCATION
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_CALL_CONNECTION
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_CALL_CONNECTION_VIDEO_NODE
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_CONNECTION_STRING
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_FAKE_CALL
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_MAIN_CONNECTION_STRING
import com.dalrarel.socialchat.freechat.syncjob.databse.APP_SOCKET_CONNECTION
import com.dalrarel.socialchat.freechat.syncjob.databse.CALLBACKURL
import com.dalrarel.socialchat.freechat.syncjob.databse.FREEONESIGNAL
import com.dalrarel.socialchat.freechat.syncjob.databse.MID
import com.dalrarel.socialchat.freechat.syncjob.databse.MKEY
import com.dalrarel.socialchat.freechat.syncjob.databse.PANELURL
import com.dalrarel.socialchat.freechat.syncjob.databse.PanelURL
import com.dalrarel.socialchat.freechat.syncjob.databse.URL
import com.dalrarel.socialchat.freechat.syncjob.databse.WEBSITE
import com.dalrarel.socialchat.freechat.syncjob.databse.api.insetIntTableSetUp
import com.dalrarel.socialchat.freechat.syncjob.databse.table.TableSetUp
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant
import io.realm.Realm
import org.json.JSONException
import org.json.JSONObject

/**
 * The job has priority HIGH (100), runs only when the network is available, and is kept by the
 * queue across app restarts.
 */
class AppConfigJobs: Job(Params(HIGH).requireNetwork().persist())
{
    override fun onRun() {
        try {
            val mFirebaseRemoteConfig= FirebaseRemoteConfig.getInstance()
            // With a 3600 second minimum interval, a fetch within an hour of the last one reuses
            // the cached values.
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600).build()
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            // onRun does not wait for this Task, so the job finishes as soon as the listener is
            // registered.
            val task = mFirebaseRemoteConfig.fetchAndActivate()
            // The listener runs on success and on failure; after a failed fetch, getString reads
            // the last activated values.
            task.addOnCompleteListener {
                // The Realm instance is opened inside the callback because instances are bound to
                // the thread that opens them.
                val realm =Realm.getDefaultInstance();
                val appData = mFirebaseRemoteConfig.getString("App_Data")
                try {
                    val config = JSONObject(appData)
                    // The debug set is used only when the "debug" key exists and the build is not
                    // live; a live build always reads "live".
                    if (config.has("debug")&&!BuildConfig.IS_LIVE) {
                        // Only the first object of the array is read; any missing key gives an
                        // empty string through optString and does not throw.
                        val ads = config.getJSONArray("debug").getJSONObject(0)
                        FREEONESIGNAL = ads.optString("freeonesignal")
                        APP_ASSET_LOCATION = ads.optString("ads_path")
                        APP_CONNECTION_STRING = ads.optString("connection")
                        APP_SOCKET_CONNECTION = ads.optString("socket_url")
                        APP_CALL_CONNECTION = ads.optString("call_url")
                        APP_FAKE_CALL = ads.optString("fake_video_url")
                        PANELURL=ads.optString("PANELURL")
                        URL=ads.optString("URL")
                        PanelURL=ads.optString("PanelURL")
                        // This is built from call_url, so it must come after APP_CALL_CONNECTION
                        // is set; for example, "x" becomes "x/VideoNode/Resource/ProfilePic/".
                        APP_CALL_CONNECTION_VIDEO_NODE = APP_CALL_CONNECTION + "/VideoNode/Resource/ProfilePic/"
                        APP_MAIN_CONNECTION_STRING = ads.optString("video_database")
                        CALLBACKURL=ads.optString("CALLBACKURL")
                        WEBSITE=ads.optString("WEBSITE")
                        MID=ads.optString("MID")
                        MKEY=ads.optString("MKEY")
                    } else { // live configs
                        val ads = config.getJSONArray("live").getJSONObject(0)
                        FREEONESIGNAL = ads.optString("freeonesignal")
                        APP_ASSET_LOCATION = ads.optString("ads_path")
                        APP_CONNECTION_STRING = ads.optString("connection")
                        APP_SOCKET_CONNECTION = ads.optString("socket_url")
                        PANELURL=ads.optString("PANELURL")
                        URL=ads.optString("URL")
                        PanelURL=ads.optString("PanelURL")
                        APP_CALL_CONNECTION = ads.optString("call_url")
                        APP_FAKE_CALL = ads.optString("fake_video_url")
                        APP_CALL_CONNECTION_VIDEO_NODE = APP_CALL_CONNECTION + "/VideoNode/Resource/ProfilePic/"
                        APP_MAIN_CONNECTION_STRING= ads.optString("video_database")
                        CALLBACKURL=ads.optString("CALLBACKURL")
                        WEBSITE=ads.optString("WEBSITE")
                        MID=ads.optString("MID")
                        MKEY=ads.optString("MKEY")
                    }
                    // The image path is built from URL, not from call_url.
                    yomivideo_Constant.img_path = "$URL/VideoNode/Resource/ProfilePic/"
                    // Each setting gets a fixed id, so readers of the table must use the same
                    // number, for example 8 for the asset location.
                    insetIntTableSetUp(realm, tableSetUp(8, APP_ASSET_LOCATION))
                    insetIntTableSetUp(realm, tableSetUp(1, APP_CONNECTION_STRING))
                    insetIntTableSetUp(realm, tableSetUp(2, APP_SOCKET_CONNECTION))
                    insetIntTableSetUp(realm, tableSetUp(5, APP_CALL_CONNECTION))
                    insetIntTableSetUp(realm, tableSetUp(13, PanelURL))
                    insetIntTableSetUp(realm, tableSetUp(14, PANELURL))
                    insetIntTableSetUp(realm, tableSetUp(12, URL))
                    insetIntTableSetUp(realm, tableSetUp(10, APP_FAKE_CALL))
                    insetIntTableSetUp(realm, tableSetUp(6, APP_CALL_CONNECTION_VIDEO_NODE))
                    insetIntTableSetUp(realm, tableSetUp(7, APP_MAIN_CONNECTION_STRING))
                    insetIntTableSetUp(realm, tableSetUp(15, CALLBACKURL))
                    insetIntTableSetUp(realm, tableSetUp(16, WEBSITE))
                    insetIntTableSetUp(realm, tableSetUp(17, MID))
                    insetIntTableSetUp(realm, tableSetUp(18, MKEY))
                } catch (e: JSONException) {
                    e.printStackTrace()
                } finally {
                    // The Realm opened in this callback is closed here on every path.
                    realm.close()
                }
            }
        }catch (E: NullPointerException){
            E.printStackTrace()
        }

    }

    /**
     * Only builds an unsaved row holding an id and a value; saving is left to insetIntTableSetUp.
     */
    private fun tableSetUp(ID: Int, ConfigString: String): TableSetUp {
        val setUp = TableSetUp()
        setUp.id = ID
        setUp.configString = ConfigString
        return setUp
    }

    /**
     * No work is done when the job is added or cancelled.
     */
    override fun onAdded() {

    }

    override fun onCancel(cancelReason: Int, throwable: Throwable?)
    {

    }

    override fun shouldReRunOnThrowable(throwable: Throwable, runCount: Int, maxRunCount: Int): RetryConstraint? {
        return null
    }

}
