// Stand-in for org.webrtc.VideoRenderer (google-webrtc, old API): wraps the callbacks a video track hands its frames to.
package org.webrtc;

public class VideoRenderer {
    final Callbacks callbacks;

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    // A frame must be handed back once drawn; the stand-in frames hold no buffer to free.
    public static void renderFrameDone(I420Frame frame) {
    }

    public interface Callbacks {
        void renderFrame(I420Frame frame);
    }

    public static class I420Frame {
        I420Frame() {
        }
    }
}
