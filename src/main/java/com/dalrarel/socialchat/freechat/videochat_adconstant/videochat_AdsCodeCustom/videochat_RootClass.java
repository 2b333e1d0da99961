/*
 * Fetches a remote JSON configuration once, while the service runs in the foreground, and writes
 * it into ad preferences and shared static lists. onCreate resets the static lists in
 * videochat_CommonAdsArray, creates the prefs wrapper and the Volley queue, then sends a GET
 * request. A successful response keeps the "AdsControl" and "AllAppData" arrays in fields and
 * starts DecodeAppSettingData on the first array. That task's onPostExecute chains a second task
 * for the app list, which then calls the splash screen's static listener and stops the service. A
 * failed request calls the same listener and stops the service without decoding anything.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_Beans.videochat_AllAppDataBeans;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_CustomAds.videochat_CommonAdsArray;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_SplashActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A started-only foreground service whose whole job is the fetch-and-decode chain begun in
 * onCreate. It ends by calling stopSelf on either outcome.
 */
public class videochat_RootClass extends Service {
    /**
     * Accountwise_App holds the "AdsControl" array and AppDataJson holds the "AllAppData" array.
     * AppDataJson must stay set until the first decode task finishes, because onPostExecute reads
     * it from here.
     */
    JSONArray Accountwise_App, AppDataJson;
    videochat_AdsPrefs appPrefs;
    JsonObjectRequest jsonObjRequest;
    /**
     * Created in onCreate and used again in onDestroy, so onDestroy relies on onCreate having run
     * first.
     */
    private RequestQueue mVolleyQueue;
    /**
     * The same tag is set on the request and passed to cancelAll, which is what lets onDestroy
     * find and cancel it.
     */
    private static final String TAG_REQUEST = "MY_TAG";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only works when started with an
        // Intent.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From API 26 (O) a foreground notification needs a channel, which startMyOwnForeground
        // creates. Older versions get a bare Notification with ID 1.
        if (Build.VERSION.SDK_INT >= 26) {
            startMyOwnForeground();
        } else {
            startForeground(1, new Notification());
        }
        // allDataBens is replaced here, and the per-type lists filled in the AllAppData step are
        // emptied.
        videochat_CommonAdsArray.allDataBens = new ArrayList<>();
        videochat_CommonAdsArray.interstitialDataBens.clear();
        videochat_CommonAdsArray.nativeAllDataBeans.clear();
        videochat_CommonAdsArray.nativeBannerAllDataBeans.clear();
        videochat_CommonAdsArray.bannerAllDataBeans.clear();
        videochat_CommonAdsArray.VideoAllDataBeans.clear();
        // appPrefs and mVolleyQueue must exist before the fetch below starts, because the request
        // uses the queue and the decode tasks write through appPrefs.
        appPrefs = new videochat_AdsPrefs(this);
        mVolleyQueue = Volley.newRequestQueue(this);
        getAllDevicesFromFirebase();
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        // Creating a channel with an ID that already exists does not add a second channel, so
        // repeated starts reuse this one.
        String NOTIFICATION_CHANNEL_ID = "com.example.simpleapp";
        String channelName = "My Background Service";
        // IMPORTANCE_NONE keeps the channel from making sound or showing a heads-up while the
        // service runs.
        NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(android.app.Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.mipmap.logo_round)
                .setContentTitle("App is running in background")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // A non-zero ID is required by startForeground. This path uses 2, while the pre-O path
        // uses 1.
        startForeground(2, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling by tag stops Volley from delivering the pending response or error, so neither
        // callback can touch prefs or the listener after the service is destroyed.
        mVolleyQueue.cancelAll(TAG_REQUEST);
        mVolleyQueue.stop();
        stopSelf();
    }

    /**
     * Sends one GET request through Volley and routes the outcome to the decode chain or the
     * failure path. Volley delivers both callbacks on the main thread.
     */
    private void getAllDevicesFromFirebase() {
        Uri.Builder buildUrl = Uri.parse("https://appconfig.example/freevideocall/dalrarel/addemo.json").buildUpon();
        // Both getJSONArray calls must succeed before decoding starts. If either key is missing,
        // the exception is caught below and neither the decode nor the splash callback runs on
        // this path.
        jsonObjRequest = new JsonObjectRequest(Request.Method.GET, buildUrl.toString(), null, response -> {
            try {
                Accountwise_App = response.getJSONArray("AdsControl");
                AppDataJson = response.getJSONArray("AllAppData");
                // Only "AdsControl" is decoded here. "AllAppData" waits in AppDataJson until this
                // task's onPostExecute starts the second step.
                new DecodeAppSettingData(Accountwise_App, "AdsControl").execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, error -> {
            // On any error, no decoding starts; the splash listener is called and the service
            // stops itself.
            NetworkResponse response = error.networkResponse;
            // networkResponse is non-null only when the server actually answered, for example with
            // an HTTP error status.
            if (error instanceof ServerError && response != null) {
                Log.e("", "");
            } else if (error instanceof NetworkError) {
            } else if (error instanceof ServerError) {
            } else if (error instanceof AuthFailureError) {
            } else if (error instanceof ParseError) {
            } else if (error instanceof NoConnectionError) {
            } else if (error instanceof TimeoutError) {
            }
            // This is the same callback the success path uses, so the splash screen is released
            // whether or not the fetch worked.
            yomivideo_SplashActivity.dataFetchedListener.onDataFetched();
            stopSelf();
        });
        // The initial timeout is 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Tagging the request ties it to the cancelAll call in onDestroy.
        jsonObjRequest.setTag(TAG_REQUEST);
        // Adding the request to the queue starts it; the callbacks above run later, after onCreate
        // has returned.
        mVolleyQueue.add(jsonObjRequest);
    }

    /**
     * An inner class, so it reads and writes the outer service's appPrefs and AppDataJson
     * directly. The type string selects which decode branch runs.
     */
    public class DecodeAppSettingData extends AsyncTask<Object, Integer, String> {
        JSONArray jsonArr;
        String type;

        public DecodeAppSettingData(JSONArray jsonArray, String type) {
            this.jsonArr = jsonArray;
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... voids) {
            try {
                JSONObject jsonObject;
                JSONObject jsonObj;

                // The type match ignores case, but only the exact constants "AdsControl" and
                // "AllAppData" are passed in this class.
                if (type.equalsIgnoreCase("AdsControl")) {
                    try {
                        // Each entry writes the same preference keys, so with several entries the
                        // last one that parses fully wins.
                        for (int i = 0; i < jsonArr.length(); i++) {
                            jsonObj = jsonArr.getJSONObject(i);
                            try {
                                // getString throws JSONException when a key is missing. The catch
                                // below then skips the rest of that entry, while the setters that
                                // already ran keep their values.
                                appPrefs.setVideochat_BannerAdsType(jsonObj.getString("BannerAdsType"));
                                appPrefs.setVideochat_NativeAdsType(jsonObj.getString("NativeAdsType"));
                                appPrefs.setVideochat_NativeBannerAdsType(jsonObj.getString("NativeBannerAdsType"));
                                appPrefs.setVideochat_InterstitialAdsType(jsonObj.getString("InterstitialAdsType"));

                                appPrefs.setVideochat_FBShowInterstitialAds(jsonObj.getString("FBShowInterstitialAds"));
                                appPrefs.setVideochat_AMShowInterstitialAds(jsonObj.getString("AMShowInterstitialAds"));
                                appPrefs.setVideochat_SPShowInterstitialAds(jsonObj.getString("SPShowInterstitialAds"));

                                appPrefs.setVideochat_SequenceAdsPriority(jsonObj.getString("SequenceAdsPriority"));

                                // Counters and flags are stored as strings exactly as received.
                                // Any numeric parsing happens where they are read.
                                appPrefs.setVideochat_VideoCallAdsCounter(jsonObj.getString("VideoCallAdsCounter"));
                                appPrefs.setvideochat_ExitDialogFlag(jsonObj.getString("ExitDialogFlag"));
                                appPrefs.setvideochat_NativeAlternetAds(jsonObj.getString("NativeAlternetAds"));

                                appPrefs.setAppOpen(jsonObj.getString("App_Open_AD_UNIT_ID"));


                                appPrefs.setfakeCount(jsonObj.getString("fakeCount"));

                                appPrefs.setPaytmflag(jsonObj.getString("paytmflag"));
                                appPrefs.setVideocallflag(jsonObj.getString("videocallflag"));
                                appPrefs.setUpi(jsonObj.getString("upiid"));


                                appPrefs.setvideochat_RewardVideoAd(jsonObj.getString("RewardVideoAd"));
                                appPrefs.setInappPurchase(jsonObj.getString("inapppurchase"));
                                appPrefs.setBackpressads(jsonObj.getString("backpressads"));
                                appPrefs.setbackpressadcounter(jsonObj.getString("backpressadcounter"));
                                appPrefs.setRealVideocallflag(jsonObj.getString("realvideocallflag"));
                                appPrefs.setfreelivedatingflag(jsonObj.getString("freelivedatingflag"));
                                appPrefs.setnearbylivechatflag(jsonObj.getString("nearbylivechatflag"));
                                appPrefs.sethostlistflag(jsonObj.getString("hostlistflag"));
                                appPrefs.setadviceforcoupleflag(jsonObj.getString("adviceforcoupleflag"));
                                appPrefs.setlatestvideocallflag(jsonObj.getString("latestvideocallflag"));
                                appPrefs.setvideocallwithgirlsflag(jsonObj.getString("videocallwithgirlsflag"));
                                appPrefs.setjoinroomflag(jsonObj.getString("joinroomflag"));
                                appPrefs.setrateappflag(jsonObj.getString("rateappflag"));
                                appPrefs.setprivacyflag(jsonObj.getString("privacyflag"));
                                appPrefs.setshareappflag(jsonObj.getString("shareappflag"));
                                appPrefs.setamrectangle(jsonObj.getString("amrectangle"));
                                appPrefs.setironsourcekey(jsonObj.getString("ironsourcekey"));
                                appPrefs.setcustomadsflag(jsonObj.getString("customadsflag"));
                                appPrefs.setreportflag(jsonObj.getString("reportflag"));
                                appPrefs.setmessageflag(jsonObj.getString("messageflag"));
                                appPrefs.setlogindetailsflag(jsonObj.getString("logindetailsflag"));
                                appPrefs.setonesignal(jsonObj.getString("onesignal"));
                                appPrefs.setonesignalbgflag(jsonObj.getString("onesignalbgflag"));
                                appPrefs.setonesignalbgflag2(jsonObj.getString("onesignalbgflag2"));
                                appPrefs.setonesignalbg(jsonObj.getString("onesignalbg"));
                                appPrefs.setonesignalbg2(jsonObj.getString("onesignalbg2"));
                                appPrefs.setappversionflag(jsonObj.getString("appversionflag"));
                                appPrefs.setappversioncountry(jsonObj.getString("appversioncountry"));

                                appPrefs.setVideochat_AM_BANNER_ON_HOME(jsonObj.getString("AM_BANNER_ON_HOME"));
                                appPrefs.setVideochat_Splash_AM_INTERTITIAL(jsonObj.getString("Splash_AM_INTERTITIAL"));
                                appPrefs.setVideochat_AM_INTERTITIAL(jsonObj.getString("AM_INTERTITIAL"));
                                appPrefs.setVideochat_AM_NATIVE_BIG_HOME(jsonObj.getString("AM_NATIVE_BIG_HOME"));

                                appPrefs.setVideochat_ADX1_AM_BANNER_ON_HOME(jsonObj.getString("ADX1_BANNER"));
                                appPrefs.setVideochat_ADX1_Splash_AM_INTERTITIAL(jsonObj.getString("ADX1_Splash_INTERTITIAL"));
                                appPrefs.setVideochat_ADX1_AM_INTERTITIAL(jsonObj.getString("ADX1_AM_INTERTITIAL"));
                                appPrefs.setVideochat_ADX1_AM_NATIVE_BIG_HOME(jsonObj.getString("ADX1_AM_NATIVE_BIG_HOME"));


                                appPrefs.setVideochat_BG_BANNER_ON_HOME(jsonObj.getString("FB_BANNER_ON_HOME"));
                                appPrefs.setVideochat_BG_Native_Banner(jsonObj.getString("FB_Native_Banner"));
                                appPrefs.setVideochat_FB_Native(jsonObj.getString("FB_Native_KEY"));


                                // All four arrays are read from element 0, not the current entry
                                // i. Each static array is replaced by a new one sized to the JSON
                                // array, so three host names give a hostnames array of length 3.
                                JSONArray strBgFB = jsonArr.getJSONObject(0).getJSONArray("host_img_array");
                                videochat_AllAdsKeyPlace.hostimgs = new String[strBgFB.length()];
                                for (int temp = 0; temp < strBgFB.length(); temp++) {
                                    videochat_AllAdsKeyPlace.hostimgs[temp] = strBgFB.getString(temp);
                                }

                                JSONArray strBgFB1 = jsonArr.getJSONObject(0).getJSONArray("host_names_array");
                                videochat_AllAdsKeyPlace.hostnames = new String[strBgFB1.length()];
                                for (int temp = 0; temp < strBgFB1.length(); temp++) {
                                    videochat_AllAdsKeyPlace.hostnames[temp] = strBgFB1.getString(temp);
                                }

                                JSONArray strFBNative = jsonArr.getJSONObject(0).getJSONArray("FB_Native_KEY_ARRAY");
                                videochat_AllAdsKeyPlace.strFBNative = new String[strFBNative.length()];
                                for (int temp = 0; temp < strFBNative.length(); temp++) {
                                    videochat_AllAdsKeyPlace.strFBNative[temp] = strFBNative.getString(temp);
                                    // Logs each native key with its index, one line per element.
                                    Log.e("xxx", "FB native no " + temp + "  " + videochat_AllAdsKeyPlace.strFBNative[temp]);
                                }

                                JSONArray strFBFull = jsonArr.getJSONObject(0).getJSONArray("FB_Intertitial_KEY_ARRAY");
                                videochat_AllAdsKeyPlace.strFBFullscreen = new String[strFBFull.length()];
                                for (int temp = 0; temp < strFBFull.length(); temp++) {
                                    videochat_AllAdsKeyPlace.strFBFullscreen[temp] = strFBFull.getString(temp);
                                    Log.e("xxx", " FB full no " + temp + "  " + videochat_AllAdsKeyPlace.strFBFullscreen[temp]);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (type.equalsIgnoreCase("AllAppData")) {
                    try {
                        // Every key is read before the bean is added, so an entry with any missing
                        // key is skipped whole. It appears in neither allDataBens nor any per-type
                        // list.
                        for (int i = 0; i < jsonArr.length(); i++) {
                            jsonObject = jsonArr.getJSONObject(i);
                            try {
                                String App_Id = jsonObject.getString("App_Id");
                                String App_PackageName = jsonObject.getString("App_PackageName");
                                String App_Logo = jsonObject.getString("App_Logo");
                                String App_Name = jsonObject.getString("App_Name");
                                String App_Promo = jsonObject.getString("App_Promo");
                                String VideoURL = jsonObject.getString("VideoURL");
                                String App_Desc = jsonObject.getString("App_Desc");
                                String Downloads = jsonObject.getString("Downloads");
                                String _Free = jsonObject.getString("Free");
                                String Ratings = jsonObject.getString("Ratings");
                                String AdsDataType = jsonObject.getString("AdsDataType");

                                // The constructor takes VideoURL last, after Ratings, even though
                                // it is read earlier in the JSON order above.
                                videochat_AllAppDataBeans addData = new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL);
                                videochat_CommonAdsArray.allDataBens.add(addData);

                                int val = -1;
                                // String switch matching is case-sensitive: "Native" sets val to
                                // 1, while "native" or any unknown type leaves it at -1. In that
                                // case the bean goes only into allDataBens.
                                switch (AdsDataType) {
                                    case "Interstitial":
                                        val = 0;
                                        break;
                                    case "Native":
                                        val = 1;
                                        break;
                                    case "NativeBanner":
                                        val = 2;
                                        break;
                                    case "Banner":
                                        val = 3;
                                        break;
                                    case "Video":
                                        val = 4;
                                        break;
                                }

                                // Each ad-type list gets its own bean instance
                                switch (val) {
                                    case 0:
                                        videochat_CommonAdsArray.interstitialDataBens.add(new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL));
                                        break;
                                    case 1:
                                        videochat_CommonAdsArray.nativeAllDataBeans.add(new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL));
                                        break;
                                    case 2:
                                        videochat_CommonAdsArray.nativeBannerAllDataBeans.add(new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL));
                                        break;
                                    case 3:
                                        videochat_CommonAdsArray.bannerAllDataBeans.add(new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL));
                                        break;
                                    case 4:
                                        videochat_CommonAdsArray.VideoAllDataBeans.add(new videochat_AllAppDataBeans(App_Id, App_PackageName, App_Logo, App_Name, App_Promo, App_Desc, Downloads, _Free, Ratings, VideoURL));
                                        break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // The outer try covers getJSONObject here; an empty array makes the index
                        // -1 and throws, which is caught below.
                        jsonObject = jsonArr.getJSONObject(jsonArr.length() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e) {
                // This catch handles anything the inner catches did not, such as a null jsonArr.
                // The task still finishes, so onPostExecute still runs.
                e.printStackTrace();
                System.gc();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // onPostExecute runs on the main thread after doInBackground, even when decoding hit
            // exceptions, so the chain advances either way.
            super.onPostExecute(result);
            // Ad settings are decoded first, then the promoted app list
            if (type.equalsIgnoreCase("AdsControl")) {
                // A fresh task instance is needed because an AsyncTask can be executed only once.
                // It reads AppDataJson, which the response handler set before starting the first
                // task.
                new DecodeAppSettingData(AppDataJson, "AllAppData").execute();
            } else if (type.equalsIgnoreCase("AllAppData")) {
                // The static listener must already be set by the time this runs on the main
                // thread. On success the service stops on this path, after both steps have run.
                yomivideo_SplashActivity.dataFetchedListener.onDataFetched();
                // stopSelf leads to onDestroy, which cancels any tagged requests and stops the
                // queue.
                stopSelf();
            }
        }
    }
}
