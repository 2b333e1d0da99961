/*
 * Reply wrapper: Gson maps the "data" array to a list of Payload items.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveUserRs {

    @SerializedName("data")
    @Expose
    private List<Payload> data;

    public List<Payload> getData() {
        return data;
    }
}
