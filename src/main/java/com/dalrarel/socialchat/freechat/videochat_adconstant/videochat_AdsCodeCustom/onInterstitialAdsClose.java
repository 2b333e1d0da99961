/*
 * Declares one no-argument callback, onAdsClose, for implementers to receive notification.
 */
package com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom;

public interface onInterstitialAdsClose {
    public void onAdsClose();
}
