// Stand-in for org.webrtc.RendererCommon (google-webrtc, old API): renderer scaling types and the renderer events type.
package org.webrtc;

public class RendererCommon {
    public enum ScalingType {
        SCALE_ASPECT_FILL
    }

    public interface RendererEvents {
    }
}
