/*
 * User record read from JSON and also built in code through its setters. Keys are case-sensitive:
 * "Name", "Gender", "Profile" and "Coin" are capitalised. It has two ids, "userId" and
 * "master_id". gender, type and coin are ints, so a missing key gives 0, not null. Because it is
 * Serializable, yomivideo_FragmentChatList can put a whole instance into an Intent extra.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_User implements Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private int gender;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("Profile")
    @Expose
    private String profile;
    @SerializedName("Coin")
    @Expose
    private int coin;
    @SerializedName("master_id")
    @Expose
    private String master_id;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public int getCoin() {
        return coin;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public String getMaster_id() {
        return master_id;
    }

    public void setMaster_id(String master_id) {
        this.master_id = master_id;
    }
}
