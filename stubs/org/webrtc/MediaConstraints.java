// Stand-in for org.webrtc.MediaConstraints (google-webrtc, old API): mandatory and optional key/value constraints.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /**
     * Unlike WebRTC's KeyValuePair, this one has no getKey, getValue, equals or hashCode, so two
     * pairs compare by identity.
     */
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public String toString() {
            return key + ": " + value;
        }
    }
}
