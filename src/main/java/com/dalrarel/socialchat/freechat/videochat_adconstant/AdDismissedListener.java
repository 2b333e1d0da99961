/*
 * Callback that AdUtils runs when an interstitial closes, fails to show, or is absent.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant;

public interface AdDismissedListener {
    void onAdDismissed();
}
