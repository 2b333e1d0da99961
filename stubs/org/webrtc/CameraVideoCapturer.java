// Stand-in for org.webrtc.CameraVideoCapturer (google-webrtc, old API): a camera capturer that can switch between the device's cameras.
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    void switchCamera(CameraSwitchHandler switchEventsHandler);

    interface CameraEventsHandler {
    }

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);
    }
}
