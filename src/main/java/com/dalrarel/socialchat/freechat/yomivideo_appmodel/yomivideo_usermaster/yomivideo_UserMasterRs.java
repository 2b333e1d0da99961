/*
 * Host list reply: Gson maps the "data" array to yomivideo_UserMaster items.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_UserMasterRs {

    @SerializedName("data")
    @Expose
    private List<yomivideo_UserMaster> data;

    public List<yomivideo_UserMaster> getData() {
        return data;
    }
}
