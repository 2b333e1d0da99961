// Stand-in for com.google.android.exoplayer2.ExoPlaybackException (ExoPlayer 2.8): the type of a playback error; the stand-in player raises none.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    private ExoPlaybackException() {
    }
}
