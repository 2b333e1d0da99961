// Stand-in for org.webrtc.PeerConnectionFactory (google-webrtc, old API): makes peer connections, streams, sources and tracks; no native code, camera or network.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static volatile boolean initialized;

    public PeerConnectionFactory(Options options) {
        if (!initialized) {
            throw new IllegalStateException("PeerConnectionFactory.initializeAndroidGlobals was not called");
        }
    }

    // Nothing is traced.
    public static void initializeInternalTracer() {
    }

    public static void initializeAndroidGlobals(Context context, boolean videoHwAcceleration) {
        initialized = true;
    }

    public static void initializeAndroidGlobals(Context context, boolean initializeAudio,
                                                boolean initializeVideo, boolean videoHwAcceleration) {
        initialized = true;
    }

    // No hardware codec is used.
    public void setVideoHwAccelerationOptions(EglBase.Context localEglContext, EglBase.Context remoteEglContext) {
    }

    /**
     * The configuration and constraints are ignored here; the library uses them, for example its
     * ICE servers, to set up the connection.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig,
                                               MediaConstraints constraints, PeerConnection.Observer observer) {
        return new PeerConnection(observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public VideoSource createVideoSource(VideoCapturer capturer) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    // Nothing native to free.
    public void dispose() {
    }

    public static class Options {
        public int networkIgnoreMask;
    }
}
