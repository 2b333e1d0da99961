/*
 * Status reply whose "data" object holds the ICE server list. It inherits code and message from
 * yomivideo_Status.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Status;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IceServerRs extends yomivideo_Status {

    @SerializedName("data")
    @Expose
    private IceData data;

    public IceData getData() {
        return data;
    }
}
