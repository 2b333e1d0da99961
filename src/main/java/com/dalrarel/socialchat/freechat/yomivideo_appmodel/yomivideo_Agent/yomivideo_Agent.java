/*
 * Gson model of one agent record, read from capitalized JSON keys such as "Name", "Gender",
 * "IsOnline" and "Profile" plus lower-case "l_id", "coin" and "like". It implements Serializable,
 * so an instance can go through Java serialization, for example inside an Android Intent or
 * Bundle. Numeric fields are boxed Integers, so a key absent from the JSON leaves null rather than
 * 0, and unboxing such a value to int throws NullPointerException.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Agent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_Agent  implements Serializable {
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Gender")
    @Expose
    private Integer gender;
    @SerializedName("l_id")
    @Expose
    private Integer lId;
    /**
     * Online state arrives as a number, not a boolean, so callers compare it as an Integer.
     */
    @SerializedName("IsOnline")
    @Expose
    private Integer isOnline;
    @SerializedName("coin")
    @Expose
    private Integer coin;
    @SerializedName("like")
    @Expose
    private Integer like;
    @SerializedName("Profile")
    @Expose
    private String profile;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getLId() {
        return lId;
    }

    public void setLId(Integer lId) {
        this.lId = lId;
    }

    public Integer getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

    public Integer getLike() {
        return like;
    }

    public void setLike(Integer like) {
        this.like = like;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }
}
