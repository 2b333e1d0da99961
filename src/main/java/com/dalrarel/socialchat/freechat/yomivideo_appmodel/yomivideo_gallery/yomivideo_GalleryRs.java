/*
 * Gallery reply: the "data" array becomes a list of yomivideo_Gallery. It has no status fields.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class yomivideo_GalleryRs implements Serializable {

    @SerializedName("data")
    @Expose
    private List<yomivideo_Gallery> data;

    public List<yomivideo_Gallery> getData() {
        return data;
    }
}
