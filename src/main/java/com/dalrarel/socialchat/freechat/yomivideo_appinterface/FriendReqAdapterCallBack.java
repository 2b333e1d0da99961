/*
 * Generic click callback passing an item, its position and an action code.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

public interface FriendReqAdapterCallBack {
    public <T> void  OnClickListner(T user, int pos, int action);
}
