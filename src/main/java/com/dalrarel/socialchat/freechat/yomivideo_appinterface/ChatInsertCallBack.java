/*
 * Single-method callback that hands a chat model, a JSON object to emit, a chat string and two
 * flags to a listener.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;

import org.json.JSONObject;

public interface ChatInsertCallBack {
    void AddChat(yomivideo_ChatModel chatModel, boolean isNow, JSONObject objEmit, String currtchat, boolean isForce);
}
