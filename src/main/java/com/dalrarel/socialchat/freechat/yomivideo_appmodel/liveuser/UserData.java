/*
 * Gson model nested under Payload's "user_data": it reads "_id" and maps the JSON key "payload" to
 * a Liveuserdata object.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserData {
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The JSON key is "payload", not the field name; Gson matches by the annotation only.
     */
    @SerializedName("payload")
    @Expose
    private Liveuserdata liveuserdata;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Liveuserdata getLiveuserdata() {
        return liveuserdata;
    }

    public void setLiveuserdata(Liveuserdata liveuserdata) {
        this.liveuserdata = liveuserdata;
    }
}
