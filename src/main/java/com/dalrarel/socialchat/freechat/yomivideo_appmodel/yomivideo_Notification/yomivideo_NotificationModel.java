/*
 * Holder with no Gson annotations and no Serializable, filled through its setters. It keeps a raw
 * JSONObject next to an int type, a message count and a yomivideo_User. The int fields start at 0
 * and the object fields at null until set.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;

import org.json.JSONObject;

public class yomivideo_NotificationModel {

    private JSONObject json;
    private int type;
    private int numberOfMessage;
    private yomivideo_User user;

    public JSONObject getJson() {
        return json;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNumberOfMessage() {
        return numberOfMessage;
    }

    public void setNumberOfMessage(int numberOfMessage) {
        this.numberOfMessage = numberOfMessage;
    }

    public yomivideo_User getUser() {
        return user;
    }

    public void setUser(yomivideo_User user) {
        this.user = user;
    }
}
