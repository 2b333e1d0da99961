/*
 * One gift read from JSON: id from "_id", icon from "gift_icon", and rate from "gift_rate". The
 * rate is kept as a String, so any arithmetic must parse it first.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class yomivideo_Gift {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("gift_rate")
    @Expose
    private String giftRate;
    @SerializedName("gift_icon")
    @Expose
    private String giftIcon;

    public String getId() {
        return id;
    }

    public String getGiftRate() {
        return giftRate;
    }

    public String getGiftIcon() {
        return giftIcon;
    }
}
