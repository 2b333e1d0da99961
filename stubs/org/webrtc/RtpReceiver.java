// Stand-in for org.webrtc.RtpReceiver (google-webrtc, old API): only the type named by PeerConnection.Observer.onAddTrack.
package org.webrtc;

public class RtpReceiver {
    RtpReceiver() {
    }
}
