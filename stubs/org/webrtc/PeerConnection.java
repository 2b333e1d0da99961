// Stand-in for org.webrtc.PeerConnection (google-webrtc, old API): offer/answer with SDP text naming the local tracks, one local
// host candidate once the local description is set, and, once both descriptions are set, the remote stream and CONNECTED.
// No network is used. Observers are called on the calling thread; the callers serialise their calls on one executor.
package org.webrtc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PeerConnection {
    private final Observer observer;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private final long sessionId = System.currentTimeMillis();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean connected;
    private boolean closed;

    PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public boolean addStream(MediaStream stream) {
        return !closed && localStreams.add(stream);
    }

    /**
     * The constraints are ignored in this stub; the library applies them to the offer it makes.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed) {
            sdpObserver.onCreateFailure("PeerConnection is closed.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, describeLocalStreams()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (closed || remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            sdpObserver.onCreateFailure("CreateAnswer needs a remote offer on an open PeerConnection.");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, describeLocalStreams()));
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed) {
            sdpObserver.onSetFailure("PeerConnection is closed.");
            return;
        }
        localDescription = sdp;
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_LOCAL_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        // Unlike the library, which gathers candidates from the network asynchronously, one fixed
        // loopback host candidate is reported at once; for example, a sessionId ending in 4567
        // gives port 54567.
        observer.onIceCandidate(new IceCandidate("audio", 0,
                "candidate:1 1 udp 2122260223 127.0.0.1 " + (50000 + sessionId % 10000) + " typ host"));
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        if (closed) {
            sdpObserver.onSetFailure("PeerConnection is closed.");
            return;
        }
        // The SDP is stored unchecked; the library parses it and reports malformed text through
        // onSetFailure.
        remoteDescription = sdp;
        observer.onSignalingChange(sdp.type == SessionDescription.Type.OFFER
                ? SignalingState.HAVE_REMOTE_OFFER : SignalingState.STABLE);
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        return !closed && remoteDescription != null && remoteCandidates.add(candidate);
    }

    public boolean removeIceCandidates(IceCandidate[] candidates) {
        return remoteCandidates.removeAll(Arrays.asList(candidates));
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        observer.onSignalingChange(SignalingState.CLOSED);
        observer.onIceConnectionChange(IceConnectionState.CLOSED);
    }

    // Nothing native to free; a connection not yet closed is closed.
    public void dispose() {
        close();
    }

    private void connectIfReady() {
        if (connected || localDescription == null || remoteDescription == null) {
            return;
        }
        connected = true;
        observer.onAddStream(remoteStream(remoteDescription.description));
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
    }

    /**
     * Only origin, timing and per-track m=, mid and msid lines are written; the library's SDP also
     * carries ICE credentials, fingerprints and codec attributes.
     */
    private String describeLocalStreams() {
        StringBuilder sdp = new StringBuilder("v=0\r\no=- ").append(sessionId)
                .append(" 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        for (MediaStream stream : localStreams) {
            for (AudioTrack track : stream.audioTracks) {
                sdp.append("m=audio 9 UDP/TLS/RTP/SAVPF 111\r\na=mid:audio\r\n")
                        .append("a=msid:").append(stream.label).append(' ').append(track.id()).append("\r\n");
            }
            for (VideoTrack track : stream.videoTracks) {
                sdp.append("m=video 9 UDP/TLS/RTP/SAVPF 96\r\na=mid:video\r\n")
                        .append("a=msid:").append(stream.label).append(' ').append(track.id()).append("\r\n");
            }
        }
        return sdp.toString();
    }

    /**
     * The stream and track ids named by the remote SDP's a=msid lines; media it does not name get
     * the library's default ids ("default", "defaulta0", "defaultv0").
     */
    private static MediaStream remoteStream(String sdp) {
        String label = "default";
        String audioId = "defaulta0";
        String videoId = "defaultv0";
        String kind = null;
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("m=")) {
                kind = line.startsWith("m=audio") ? "audio" : line.startsWith("m=video") ? "video" : null;
            } else if (line.startsWith("a=msid:") && kind != null) {
                String[] ids = line.substring("a=msid:".length()).trim().split(" ");
                if (ids.length == 2) {
                    label = ids[0];
                    if (kind.equals("audio")) {
                        audioId = ids[1];
                    } else {
                        videoId = ids[1];
                    }
                }
            }
        }
        // Both tracks are added whatever the remote SDP holds; the library adds only those whose
        // media sections the SDP carries.
        MediaStream stream = new MediaStream(label);
        stream.addTrack(new AudioTrack(audioId));
        stream.addTrack(new VideoTrack(videoId));
        return stream;
    }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams);
    }

    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri) {
            this(uri, "", "");
        }

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }

    public static class RTCConfiguration {
        public final List<IceServer> iceServers;
        public TcpCandidatePolicy tcpCandidatePolicy;
        public BundlePolicy bundlePolicy;
        public RtcpMuxPolicy rtcpMuxPolicy;
        public ContinualGatheringPolicy continualGatheringPolicy;
        public KeyType keyType;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    public enum SignalingState {STABLE, HAVE_LOCAL_OFFER, HAVE_REMOTE_OFFER, CLOSED}

    public enum IceConnectionState {CHECKING, CONNECTED, CLOSED}

    public enum IceGatheringState {GATHERING}

    public enum TcpCandidatePolicy {DISABLED}

    public enum BundlePolicy {MAXBUNDLE}

    public enum RtcpMuxPolicy {REQUIRE}

    public enum ContinualGatheringPolicy {GATHER_CONTINUALLY}

    public enum KeyType {ECDSA}
}
