// Stand-in for com.google.android.exoplayer2.source.TrackGroupArray (ExoPlayer 2.8): the type of the media's track groups; nothing is extracted.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    private TrackGroupArray() {
    }
}
