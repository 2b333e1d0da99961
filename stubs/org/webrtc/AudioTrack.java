// Stand-in for org.webrtc.AudioTrack (google-webrtc, old API): an audio track; no sound is played, so the volume goes nowhere.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }

    public void setVolume(double volume) {
    }
}
