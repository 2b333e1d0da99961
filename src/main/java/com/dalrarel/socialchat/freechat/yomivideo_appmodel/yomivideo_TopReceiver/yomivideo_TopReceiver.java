/*
 * One ranking entry: the "host" JSON array becomes a list of yomivideo_UserMaster, null if the key
 * is absent.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_TopReceiver;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class yomivideo_TopReceiver {

    @SerializedName("host")
    @Expose
    private List<yomivideo_UserMaster> host;

    public List<yomivideo_UserMaster> getHost() {
        return host;
    }
}
