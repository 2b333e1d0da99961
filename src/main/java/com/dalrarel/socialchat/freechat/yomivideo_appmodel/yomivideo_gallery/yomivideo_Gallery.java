/*
 * One gallery item holding only the URL read from "content_url". It is Serializable.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_Gallery implements Serializable {

    @SerializedName("content_url")
    @Expose
    private String contentUrl;

    public String getContentUrl() {
        return contentUrl;
    }
}
