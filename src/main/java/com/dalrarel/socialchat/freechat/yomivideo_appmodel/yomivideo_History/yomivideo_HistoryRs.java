/*
 * Reply for the history list. The "data" array becomes historyList, and code and message come from
 * yomivideo_Status. Unlike the other replies here it has a setter, so the list can be replaced
 * after parsing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class yomivideo_HistoryRs extends yomivideo_Status implements Serializable {

    @SerializedName("data")
    @Expose
    private List<yomivideo_History> historyList;

    public List<yomivideo_History> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<yomivideo_History> historyList) {
        this.historyList = historyList;
    }
}
