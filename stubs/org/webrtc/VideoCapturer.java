// Stand-in for org.webrtc.VideoCapturer (google-webrtc, old API): start, stop and dispose of a frame capturer.
package org.webrtc;

public interface VideoCapturer {
    void startCapture(int width, int height, int framerate);

    void stopCapture() throws InterruptedException;

    void dispose();
}
