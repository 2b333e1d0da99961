/*
 * One history entry read from JSON. It has two ids: "id" and "master_id". gender, type and
 * reqStatus are ints, so a missing key reads as 0, not null. Keys are case-sensitive: "Name",
 * "Profile", "Gender" and "ReqStatus" are capitalised. There are getters only.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_History implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("Profile")
    @Expose
    private String profile;
    @SerializedName("Gender")
    @Expose
    private int gender;
    @SerializedName("type")
    @Expose
    private int type;
    @SerializedName("master_id")
    @Expose
    private String master_id;
    @SerializedName("ReqStatus")
    @Expose
    private int reqStatus;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public int getGender() {
        return gender;
    }

    public int getType() {
        return type;
    }

    public String getMaster_id() {
        return master_id;
    }

    public int getReqStatus() {
        return reqStatus;
    }
}
