/*
 * One-method callback that delivers a key string to its listener.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

public interface SecretCallBack {
    public void onSecretKey(String key);
}
