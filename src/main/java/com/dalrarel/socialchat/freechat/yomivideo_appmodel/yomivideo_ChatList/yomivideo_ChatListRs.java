/*
 * Holds a list of chat users behind a plain getter and setter, which store and return the same
 * list reference without copying it.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatList;

import java.io.Serializable;
import java.util.List;

public class yomivideo_ChatListRs implements Serializable{

    List<yomivideo_ChatUser> chatUsers;

    public List<yomivideo_ChatUser> getChatUsers() {
        return chatUsers;
    }

    public void setChatUsers(List<yomivideo_ChatUser> chatUsers) {
        this.chatUsers = chatUsers;
    }
}
