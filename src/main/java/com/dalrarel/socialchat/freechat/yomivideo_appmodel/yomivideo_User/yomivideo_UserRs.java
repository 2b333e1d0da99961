/*
 * Response model that holds one user, read from the JSON key "data", beside the inherited
 * yomivideo_Status fields.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Status;

import java.io.Serializable;

public class yomivideo_UserRs extends yomivideo_Status implements Serializable {

    @SerializedName("data")
    @Expose
    private yomivideo_User data;

    public yomivideo_User getData() {
        return data;
    }

    public void setData(yomivideo_User data) {
        this.data = data;
    }

}
