/*
 * Status reply whose "data" array becomes a list of yomivideo_Coin. It also carries code and
 * message from yomivideo_Status.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_coin;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_CoinRs extends yomivideo_Status {

    @SerializedName("data")
    @Expose
    private List<yomivideo_Coin> data;

    public List<yomivideo_Coin> getData() {
        return data;
    }
}
