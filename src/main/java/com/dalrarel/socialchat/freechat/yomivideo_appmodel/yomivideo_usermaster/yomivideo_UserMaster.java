/*
 * Host profile read from JSON. It has two ids: "_id" goes to id and "user_id" to user_id. country
 * is a list of yomivideo_Country, not a single value. The three rates (private call, one-to-one
 * call, message) are Strings, so they must be parsed before any arithmetic. The getter names mix
 * camelCase and underscores to follow the fields. Any missing key leaves null.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class yomivideo_UserMaster implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("profile_img")
    @Expose
    private String profile_img;
    @SerializedName("country")
    @Expose
    private List<yomivideo_Country> country;
    @SerializedName("private_call_rate")
    @Expose
    private String private_call_rate;
    @SerializedName("one_to_one_call_rate")
    @Expose
    private String one_to_one_call_rate;
    @SerializedName("message_rate")
    @Expose
    private String messageRate;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress() {
        return address;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public List<yomivideo_Country> getCountry() {
        return country;
    }

    public String getPrivate_call_rate() {
        return private_call_rate;
    }

    public String getOne_to_one_call_rate() {
        return one_to_one_call_rate;
    }

    public String getMessageRate() {
        return messageRate;
    }
}
