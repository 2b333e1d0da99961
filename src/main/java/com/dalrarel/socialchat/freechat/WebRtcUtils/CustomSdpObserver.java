/*
 * Gives WebRTC calls an SdpObserver whose four callbacks only write a debug log line under the tag
 * passed in, so each create or set result is recorded but never acted on.
 */
package com.dalrarel.socialchat.freechat.WebRtcUtils;

import android.util.Log;

import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

/**
 * An SdpObserver that only logs each result under the tag it was made with.
 */
public class CustomSdpObserver implements SdpObserver {
    private final String tag;

    public CustomSdpObserver(String logTag) {
        this.tag = logTag;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // type is the description's kind, such as offer or answer; the SDP text itself is not
        // logged.
        Log.d(tag, "onCreateSuccess: " + sessionDescription.type);
    }

    @Override
    public void onSetSuccess() {
        Log.d(tag, "onSetSuccess");
    }

    @Override
    public void onCreateFailure(String s) {
        Log.d(tag, "onCreateFailure: " + s);
    }

    @Override
    public void onSetFailure(String s) {
        Log.d(tag, "onSetFailure: " + s);
    }
}
