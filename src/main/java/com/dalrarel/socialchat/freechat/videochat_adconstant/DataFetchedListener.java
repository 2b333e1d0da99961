/*
 * Declares one no-argument callback, onDataFetched, for implementers to receive notification.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant;

public interface DataFetchedListener {
    void onDataFetched();
}
