/*
 * Runs one WebRTC video call through a single shared instance whose factory and connection are
 * handled mostly on one single-thread executor. The caller runs createPeerConnectionFactory, then
 * createPeerConnection with the capturer, renderers and ICE servers, then createOffer or
 * createAnswer. Because the executor runs tasks in submission order, each step sees what the
 * earlier one built. Descriptions and gathered ICE candidates go back to the caller through
 * PeerClientCallBack, and a remote stream is attached to the given renderers when it arrives.
 * close releases a session's resources but keeps the factory.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.util.Log;

import com.dalrarel.socialchat.freechat.yomivideo_appinterface.PeerClientCallBack;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class PeerConnectionClient {

    /**
     * Ids for the local video and audio tracks; the local stream itself is labelled ARDAMS.
     */
    public static final String VIDEO_TRACK_ID = "ARDAMSv0";
    public static final String AUDIO_TRACK_ID = "ARDAMSa0";

    private static final String TAG = "PeerConnectionClient";
    private static final int HD_VIDEO_WIDTH = 1280;
    private static final int HD_VIDEO_HEIGHT = 720;

    private static final String AUDIO_LEVEL_CONTROL_CONSTRAINT = "levelControl";
    private static final String DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT =
            "DtlsSrtpKeyAgreement";
    /**
     * Created when the class loads, so getInstance never returns null and all callers share one
     * session state.
     */
    private static final PeerConnectionClient instance =
            new PeerConnectionClient();
    /**
     * A single worker thread, so each task runs only after the previous one finishes. This is what
     * keeps factory creation, setup, negotiation and teardown in order.
     */
    private final ExecutorService executor;
    MediaConstraints audioConstraints;
    VideoCapturer videoCapturer;

    PeerConnectionFactory peerConnectionFactory;
    /**
     * Taken from the Context given to createPeerConnectionFactory, which must therefore implement
     * PeerClientCallBack.
     */
    PeerClientCallBack peerClientCallBack;
    List<PeerConnection.IceServer> iceServers;
    private PeerConnection peerConnection;
    private PCObserver pcObserver = new PCObserver();
    private SDPObserver sdpObserver = new SDPObserver();
    private boolean enableAudio;
    private MediaConstraints pcConstraints;
    private VideoSource videoSource;
    private MediaStream mediaStream;
    private VideoRenderer.Callbacks localRender;
    private List<VideoRenderer.Callbacks> remoteRenders;
    private MediaConstraints sdpMediaConstraints;
    /**
     * Remote candidates held here are added to the connection by drainCandidates, which then sets
     * the list to null; each session's setup makes a new list.
     */
    private LinkedList<IceCandidate> queuedRemoteCandidates;
    private VideoTrack remoteVideoTrack;
    /**
     * Set when a remote stream arrives; onToggleVoice enables or disables it.
     */
    private AudioTrack remoteAudioTrack;

    private AudioSource audioSource;
    private VideoTrack localVideoTrack;
    private AudioTrack localAudioTrack;

    private PeerConnectionClient() {
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static PeerConnectionClient getInstance() {
        return instance;
    }

    /**
     * Builds the constraints, the config, the peer connection and the local stream on the executor
     * thread. The factory must already have been created on the executor, or peerConnectionFactory
     * is still null.
     */
    private void createMediaConstraintsInternal(EglBase.Context renderEGLContext) {
        // Create peer connection constraints.
        pcConstraints = new MediaConstraints();
        // Enable DTLS-SRTP key agreement.
        pcConstraints.optional.add(new MediaConstraints.KeyValuePair(
                DTLS_SRTP_KEY_AGREEMENT_CONSTRAINT, "true"));

        // Create audio constraints.
        audioConstraints = new MediaConstraints();
        // Applied as a mandatory constraint when the audio source is created in createAudioTrack.
        audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                AUDIO_LEVEL_CONTROL_CONSTRAINT, "true"));
        // Create SDP constraints.
        sdpMediaConstraints = new MediaConstraints();
        sdpMediaConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                "OfferToReceiveAudio", "true"));

        queuedRemoteCandidates = new LinkedList<>();

        // Gives the factory the renderer's EGL context for both the local and the remote side of
        // hardware video coding.
        peerConnectionFactory.setVideoHwAccelerationOptions(renderEGLContext,
                renderEGLContext);

        PeerConnection.RTCConfiguration rtcConfig =
                new PeerConnection.RTCConfiguration(iceServers);
        // Disable TCP candidates.
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        // MAXBUNDLE together with required RTCP mux carries all media and its control traffic over
        // one transport.
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Gathering goes on after the first round, so new candidates can keep reaching
        // onIceCandidate as networks change.
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        // Use ECDSA certificates.
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;

        peerConnection =
                peerConnectionFactory.createPeerConnection(rtcConfig,
                        pcConstraints, pcObserver);


        mediaStream =
                peerConnectionFactory.createLocalMediaStream("ARDAMS");
        // Building the video track also starts the capturer and attaches localRender, so both must
        // already be set by createPeerConnection.
        mediaStream.addTrack(createVideoTrack(videoCapturer));

        mediaStream.addTrack(createAudioTrack());
        // The stream is added before any offer or answer, so the negotiated description includes
        // the local audio and video.
        peerConnection.addStream(mediaStream);
    }

    /**
     * Runs on the executor, so it finishes before any later queued task uses
     * peerConnectionFactory.
     */
    private void createPeerConnectionFactoryInternal(Context context) {

        PeerConnectionFactory.initializeInternalTracer();
        PeerConnectionFactory.initializeAndroidGlobals(
                context, true);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // A zero mask ignores no adapter types, so every network can supply candidates.
        options.networkIgnoreMask = 0;

        peerConnectionFactory =
                new PeerConnectionFactory(options);

    }

    public void createPeerConnectionFactory(final Context context) {
        // The cast throws ClassCastException if the context does not implement PeerClientCallBack.
        // The callback is set at once, but the factory is built later on the executor.
        this.peerClientCallBack = (PeerClientCallBack) context;
        executor.execute(() -> createPeerConnectionFactoryInternal(context));
    }

    public void createPeerConnection(final EglBase.Context renderEGLContext,
                                     final VideoRenderer.Callbacks localRender,
                                     final List<VideoRenderer.Callbacks> remoteRenders,
                                     final VideoCapturer videoCapturer,
                                     final List<PeerConnection.IceServer> iceServers) {

        // The connection and sources of an earlier call are released before this one is built.
        close();
        this.enableAudio = true;

        this.mediaStream = null;
        this.videoCapturer = null;
        this.remoteVideoTrack = null;
        this.remoteAudioTrack = null;
        this.localRender = localRender;
        this.remoteRenders = remoteRenders;
        // This is assigned after close() has already read the old capturer, so close stops the
        // previous session's camera, not this one.
        this.videoCapturer = videoCapturer;
        this.iceServers = iceServers;

        // Queued behind close's task, so the old connection is disposed before the new one is
        // built.
        executor.execute(() -> createMediaConstraintsInternal(renderEGLContext));
    }

    /**
     * Ends the session: releases its peer connection and sources and stops the camera capture that
     * createVideoTrack started. The factory stays for the next session, and the capturer is the
     * caller's to dispose.
     */
    public void close() {
        // Read now on the caller's thread, so the task stops the capturer that was current at the
        // call even if a new session replaces the field first.
        final VideoCapturer capturer = videoCapturer;
        executor.execute(() -> {
            // Each release checks for null and clears its field, so calling close twice, or before
            // any session, releases nothing extra.
            if (peerConnection != null) {
                peerConnection.dispose();
                peerConnection = null;
            }
            if (audioSource != null) {
                audioSource.dispose();
                audioSource = null;
            }
            if (capturer != null) {
                try {
                    // An InterruptedException is printed and teardown continues with the video
                    // source.
                    capturer.stopCapture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            if (videoSource != null) {
                videoSource.dispose();
                videoSource = null;
            }
        });
    }

    /**
     * Affects the remote audio, not the local microphone. It runs on the caller's thread and does
     * nothing until a remote stream with audio has arrived.
     */
    public void onToggleVoice(boolean isMuted) {
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(!isMuted);
        }
    }

    public void createOffer() {
        executor.execute(() -> {
            if (peerConnection != null) {
                Log.d(TAG, "PC Create OFFER");
                // The created description is set locally and sent to the caller in
                // SDPObserver.onCreateSuccess; with no connection nothing happens.
                peerConnection.createOffer(sdpObserver, sdpMediaConstraints);
            }
        });
    }

    public void createAnswer(SessionDescription sdp) {
        executor.execute(() -> {
            if (peerConnection != null) {
                Log.d(TAG, "PC create ANSWER");
                // The remote offer is applied first and the answer is then requested. The answer
                // follows the same onCreateSuccess path as an offer.
                peerConnection.setRemoteDescription(sdpObserver, sdp);
                peerConnection.createAnswer(sdpObserver, sdpMediaConstraints);
            }
        });
    }

    /**
     * Adds each queued candidate once and then sets the list to null, so later calls do nothing
     * until a new session makes a new list. When the list has entries, peerConnection must be
     * non-null.
     */
    public void drainCandidates() {
        if (queuedRemoteCandidates != null) {
            Log.d(TAG, "Add " + queuedRemoteCandidates.size() + " remote candidates");
            for (IceCandidate candidate : queuedRemoteCandidates) {
                peerConnection.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    /**
     * The source is kept in a field so close can dispose it.
     */
    private AudioTrack createAudioTrack() {
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
        localAudioTrack = peerConnectionFactory.createAudioTrack(AUDIO_TRACK_ID, audioSource);
        localAudioTrack.setEnabled(enableAudio);
        return localAudioTrack;
    }

    private VideoTrack createVideoTrack(VideoCapturer capturer) {
        videoSource = peerConnectionFactory.createVideoSource(capturer);
        // Capture runs at 1280x720 at 30 frames per second.
        capturer.startCapture(HD_VIDEO_WIDTH, HD_VIDEO_HEIGHT, 30);

        localVideoTrack =
                peerConnectionFactory.createVideoTrack(VIDEO_TRACK_ID, videoSource);
        localVideoTrack.setEnabled(true);
        localVideoTrack.addRenderer(new VideoRenderer(localRender));
        return localVideoTrack;
    }

    private class SDPObserver implements SdpObserver {
        @Override
        public void onCreateSuccess(SessionDescription origSdp) {
            // A copy of the created description becomes the local description, and the original
            // goes to the caller for signalling.
            SessionDescription sdp = new SessionDescription(
                    origSdp.type, origSdp.description);
            peerConnection.setLocalDescription(sdpObserver, sdp);
            peerClientCallBack.GetSDP(origSdp);
        }

        @Override
        public void onCreateFailure(String s) {
            Log.e(TAG, "Failed to create SDP: " + s);
        }

        @Override
        public void onSetSuccess() {

        }

        @Override
        public void onSetFailure(String s) {
            Log.e(TAG, "Failed to set SDP: " + s);
        }
    }

    /**
     * Candidate and stream events are passed to the executor, so they change session state on the
     * same thread as the other steps.
     */
    private class PCObserver implements PeerConnection.Observer {

        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
            Log.d(TAG, "SignalingState: " + signalingState);
        }

        @Override
        public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
            executor.execute(() -> Log.d(TAG, "IceConnectionState: " + iceConnectionState));
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {
            Log.d(TAG, "IceConnectionReceiving changed to " + b);
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
            Log.d(TAG, "IceGatheringState: " + iceGatheringState);
        }

        @Override
        public void onIceCandidate(IceCandidate iceCandidate) {
            // Each locally gathered candidate is handed to the caller for signalling.
            executor.execute(() ->
                    peerClientCallBack.onIceCandidateReceived(iceCandidate));
        }

        @Override
        public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
            executor.execute(() -> {
                // Any remote candidates still queued are added before the reported ones are
                // removed.
                drainCandidates();
                peerConnection.removeIceCandidates(iceCandidates);
            });
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            executor.execute(() -> {
                // Only a stream with exactly one video track is attached, and other streams are
                // ignored. For example, a stream with one video track and no audio sets
                // remoteAudioTrack to null, so onToggleVoice then does nothing.
                if (mediaStream.videoTracks.size() == 1) {
                    remoteVideoTrack = mediaStream.videoTracks.get(0);
                    remoteAudioTrack = mediaStream.audioTracks.isEmpty()
                            ? null : mediaStream.audioTracks.get(0);
                    remoteVideoTrack.setEnabled(true);
                    // Each remote renderer gets its own VideoRenderer wrapper on the same track.
                    for (VideoRenderer.Callbacks renderer : remoteRenders) {
                        remoteVideoTrack.addRenderer(new VideoRenderer(renderer));
                    }
                    peerClientCallBack.setSwappedFeeds(false /* isSwappedFeeds */);
                }
            });
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            // Only the video track is cleared; remoteAudioTrack keeps its value until the next
            // session resets it.
            executor.execute(() -> remoteVideoTrack = null);
        }

        @Override
        public void onDataChannel(final DataChannel dc) {
            Log.d(TAG, "New IceData channel " + dc.label());
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {

        }
    }
}
