/*
 * Stores a token, an ads setting and a nudity-dialog value in one private SharedPreferences file,
 * reached through a lazily created shared instance. Writes use apply, so they show in memory at
 * once and are saved to disk in the background.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalrarel.socialchat.freechat.yomivideo_App;

public class PreferenceHandler {
    private String PREFERENCE = "com.dalrarel.socialchat.freechat";

    private String ADS_CONFIG = "ADS_CONFIG";
    private String TOKEN = "token";
    private String nudityDialog = "nudityDialog";


    static PreferenceHandler preferenceHandler;
    private SharedPreferences sp;

    private PreferenceHandler() {
        // yomivideo_App.getAppContext() must already return a context on the first GetInstance
        // call.
        sp = yomivideo_App.getAppContext().getSharedPreferences(PREFERENCE, Context.MODE_PRIVATE);
    }

    public static PreferenceHandler GetInstance() {
        if (preferenceHandler == null)
            preferenceHandler = new PreferenceHandler();
        return preferenceHandler;
    }

    public String getToken() {
        // Returns null until a token has been saved.
        return sp.getString(TOKEN, null);
    }

    public void setToken(String Token) {
        sp.edit().putString(TOKEN, Token).apply();
    }

    public int getADS_CONFIG() {
        // Returns 1 when nothing has been stored.
        return sp.getInt(ADS_CONFIG, 1);
    }

    public void setADS_CONFIG(int ADS_CONFIG) {
        sp.edit().putInt(this.ADS_CONFIG, ADS_CONFIG).apply();
    }


    public int getNudityDialog() {
        // Returns 0 when nothing has been stored.
        return sp.getInt(nudityDialog, 0);
    }

    public void setNudityDialog(int nudityDialog) {
        sp.edit().putInt(this.nudityDialog, nudityDialog).apply();
    }


}
