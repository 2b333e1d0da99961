package com.dalrarel.socialchat.freechat.yomivideo_appmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "code" and "message" every app-server reply carries next to its "data".
 */
public class yomivideo_Status {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("message")
    @Expose
    private String message;
}
