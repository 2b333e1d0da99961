/*
 * Receiver that SocketHandler forwards socket payloads and chat-refresh requests to.
 */
package com.dalrarel.socialchat.freechat.socket;

import org.json.JSONObject;

public interface SocketCallbacks {
    void call(JSONObject data);
    void GetChat();
}
