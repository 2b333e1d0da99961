/*
 * Plain holder with no Gson annotations, filled through its setters. It pairs a user with a count
 * and a chat string. It is Serializable, and yomivideo_FragmentChatList uses getUser() for the
 * Intent extra.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatList;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;

import java.io.Serializable;

public class yomivideo_ChatUser implements Serializable {

    private yomivideo_User user;
    private int count;
    private String chat;

    public yomivideo_User getUser() {
        return user;
    }

    public void setUser(yomivideo_User user) {
        this.user = user;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }
}
