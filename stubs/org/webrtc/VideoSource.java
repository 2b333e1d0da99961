// Stand-in for org.webrtc.VideoSource (google-webrtc, old API): the source fed by a capturer; no frames are made.
package org.webrtc;

public class VideoSource {
    VideoSource() {
    }

    public void dispose() {
    }
}
