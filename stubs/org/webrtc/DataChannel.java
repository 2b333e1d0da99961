// Stand-in for org.webrtc.DataChannel (google-webrtc, old API): only its label; the stand-in peer connection opens no data channels.
package org.webrtc;

public class DataChannel {
    private final String label;

    DataChannel(String label) {
        this.label = label;
    }

    public String label() {
        return label;
    }
}
