/*
 * Country entry holding only the name from "country_name". It is Serializable.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class yomivideo_Country implements Serializable {

    @SerializedName("country_name")
    @Expose
    private String countryName;

    public String getCountryName() {
        return countryName;
    }
}
