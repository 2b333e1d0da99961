/*
 * Category entry with only an id, read from the "_id" key. It is Serializable, so it can travel in
 * a Bundle.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentCategory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_Category implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;

    public String getId() {
        return id;
    }
}
