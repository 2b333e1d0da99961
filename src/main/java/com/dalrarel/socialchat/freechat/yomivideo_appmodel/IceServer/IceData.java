/*
 * Gson fills the list from the "iceServers" array of a reply. It stays null if that key is absent.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IceData implements Serializable {

    @SerializedName("iceServers")
    @Expose
    private List<IceServer> iceServers;

    public List<IceServer> getIceServers() {
        return iceServers;
    }
}
