// Stand-in for org.webrtc.Camera1Capturer (google-webrtc, old API): keeps which camera is in use; no camera is opened and no frames are made.
package org.webrtc;

import java.util.Arrays;

class Camera1Capturer implements CameraVideoCapturer {
    private final CameraEnumerator enumerator;
    private String deviceName;

    Camera1Capturer(CameraEnumerator enumerator, String deviceName) {
        this.enumerator = enumerator;
        this.deviceName = deviceName;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void dispose() {
    }

    /**
     * Moves to the next camera in the enumerator's list and reports which way it faces.
     */
    @Override
    public void switchCamera(CameraSwitchHandler switchEventsHandler) {
        boolean front;
        synchronized (this) {
            String[] names = enumerator.getDeviceNames();
            deviceName = names[(Arrays.asList(names).indexOf(deviceName) + 1) % names.length];
            front = enumerator.isFrontFacing(deviceName);
        }
        if (switchEventsHandler != null) {
            switchEventsHandler.onCameraSwitchDone(front);
        }
    }
}
