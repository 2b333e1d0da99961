/*
 * Like total read from "total_like". As a boxed Integer it is null when the key is missing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_hostlike;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class yomivideo_HostLike {

    @SerializedName("total_like")
    @Expose
    private Integer totalLike;

    public Integer getTotalLike() {
        return totalLike;
    }
}
