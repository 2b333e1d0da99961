/*
 * Gift totals in four pairs, each a count and its coin sum: overall, then the "24h", "7d" and
 * "15d" keys. The fields are boxed Integers, so a missing key gives null, not 0. Unboxing a null
 * getter result into an int throws NullPointerException, so check for null first.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gifthistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class yomivideo_GiftReport {

    @SerializedName("total_gift")
    @Expose
    private Integer totalGift;
    @SerializedName("total_gift_coin")
    @Expose
    private Integer totalGiftCoin;
    @SerializedName("total_gift_24h")
    @Expose
    private Integer totalGift24h;
    @SerializedName("total_gift_24h_coin")
    @Expose
    private Integer totalGift24hCoin;
    @SerializedName("total_gift_7d")
    @Expose
    private Integer totalGift7d;
    @SerializedName("total_gift_7d_coin")
    @Expose
    private Integer totalGift7dCoin;
    @SerializedName("total_gift_15d")
    @Expose
    private Integer totalGift15d;
    @SerializedName("total_gift_15d_coin")
    @Expose
    private Integer totalGift15dCoin;

    public Integer getTotalGift() {
        return totalGift;
    }

    public Integer getTotalGiftCoin() {
        return totalGiftCoin;
    }

    public Integer getTotalGift24h() {
        return totalGift24h;
    }

    public Integer getTotalGift24hCoin() {
        return totalGift24hCoin;
    }

    public Integer getTotalGift7d() {
        return totalGift7d;
    }

    public Integer getTotalGift7dCoin() {
        return totalGift7dCoin;
    }

    public Integer getTotalGift15d() {
        return totalGift15d;
    }

    public Integer getTotalGift15dCoin() {
        return totalGift15dCoin;
    }
}
