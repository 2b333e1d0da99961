/*
 * Ranking reply. It does not extend yomivideo_Status, so only "data" is read.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_TopReceiver;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_TopreceiverRs {

    @SerializedName("data")
    @Expose
    private List<yomivideo_TopReceiver> data;

    public List<yomivideo_TopReceiver> getData() {
        return data;
    }
}
