/*
 * Response model that adds a list of users, read from the JSON key "data", to what it inherits
 * from yomivideo_Status.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_FriendReq;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Status;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;

import java.io.Serializable;
import java.util.List;

public class yomivideo_FriendReqRs extends yomivideo_Status implements Serializable {

    @SerializedName("data")
    @Expose
    private List<yomivideo_User> data = null;

    public List<yomivideo_User> getData() {
        return data;
    }

    public void setData(List<yomivideo_User> data) {
        this.data = data;
    }

}
