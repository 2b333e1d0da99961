/*
 * Gift list reply: Gson maps the "data" array to yomivideo_Gift items.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_GiftRs {

    @SerializedName("data")
    @Expose
    private List<yomivideo_Gift> data;

    public List<yomivideo_Gift> getData() {
        return data;
    }
}
