/*
 * Describes one coin offer read from JSON keys _id, Title, Charge, Coin and Discount_coin_extra,
 * each with a plain getter and setter and no logic between them.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_coin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class yomivideo_Coin {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("Title")
    @Expose
    private String title;
    @SerializedName("Charge")
    @Expose
    private Integer charge;
    @SerializedName("Coin")
    @Expose
    private Integer coin;
    @SerializedName("Discount_coin_extra")
    @Expose
    private int Discount_coin_extra;

    public int getDiscount_coin_extra() {
        return Discount_coin_extra;
    }

    /**
     * Takes an Integer and unboxes it into the int field, so passing null throws
     * NullPointerException.
     */
    public void setDiscount_coin_extra(Integer discount_coin_extra) {
        Discount_coin_extra = discount_coin_extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getCharge() {
        return charge;
    }

    public void setCharge(Integer charge) {
        this.charge = charge;
    }

    public Integer getCoin() {
        return coin;
    }

    public void setCoin(Integer coin) {
        this.coin = coin;
    }

}
