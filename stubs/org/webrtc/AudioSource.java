// Stand-in for org.webrtc.AudioSource (google-webrtc, old API): the microphone source; no microphone is opened.
package org.webrtc;

public class AudioSource {
    AudioSource() {
    }

    public void dispose() {
    }
}
