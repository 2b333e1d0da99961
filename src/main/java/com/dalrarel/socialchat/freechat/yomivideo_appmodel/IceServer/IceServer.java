/*
 * One ICE server entry as Gson reads it: a list of URLs plus the username and credential that go
 * with them. It is read only, with getters and no setters.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IceServer implements Serializable {

    /**
     * A list, because one entry can carry several URLs that share the same username and
     * credential.
     */
    @SerializedName("urls")
    @Expose
    private List<String> urls;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("credential")
    @Expose
    private String credential;

    public List<String> getUrls() {
        return urls;
    }

    public String getUsername() {
        return username;
    }

    public String getCredential() {
        return credential;
    }
}
