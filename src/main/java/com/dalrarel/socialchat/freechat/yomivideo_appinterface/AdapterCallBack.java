/*
 * Callback interface with generic item and position hooks for general, video and image clicks.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

public interface AdapterCallBack {
    public <T> void OnClickListener(T user, int pos);

    public <T> void OnVideoClickListener(T user, int pos);

    public <T> void OnImageClickListener(T user, int pos);
}
