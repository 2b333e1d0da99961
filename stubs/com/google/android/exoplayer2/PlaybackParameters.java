// Stand-in for com.google.android.exoplayer2.PlaybackParameters (ExoPlayer 2.8): the type of playback speed and pitch; the stand-in player keeps normal speed.
package com.google.android.exoplayer2;

public final class PlaybackParameters {
    private PlaybackParameters() {
    }
}
