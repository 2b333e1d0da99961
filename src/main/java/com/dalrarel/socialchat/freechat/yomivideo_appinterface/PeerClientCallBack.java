/*
 * WebRTC listener that receives a feed-swap flag, a SessionDescription and each IceCandidate as
 * they are produced.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appinterface;

import org.webrtc.IceCandidate;
import org.webrtc.SessionDescription;

public interface PeerClientCallBack {
    void setSwappedFeeds(boolean _isSwappedFeeds);
    void GetSDP(SessionDescription sessionDescription);
    void onIceCandidateReceived(IceCandidate iceCandidate);
}
