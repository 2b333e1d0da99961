/*
 * One live user as Gson reads it. The JSON keys are case-sensitive: "Name", "Profile" and "Coin"
 * are capitalised, "userId" is not. A missing key leaves null, or 0 for coin.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Liveuserdata {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Profile")
    @Expose
    private String profile;
    @SerializedName("Coin")
    @Expose
    private int coin;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public int getCoin() {
        return coin;
    }
}
