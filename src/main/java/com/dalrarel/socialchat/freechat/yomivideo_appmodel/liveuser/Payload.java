/*
 * Gson model holding a JSON object's "_id" string and its "user_data" object, which Gson builds
 * into a UserData. Fields are matched by @SerializedName, so the Java names can change without
 * touching the JSON keys.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Payload {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("user_data")
    @Expose
    private UserData user_data;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserData getUser_data() {
        return user_data;
    }

    public void setUser_data(UserData user_data) {
        this.user_data = user_data;
    }
}
