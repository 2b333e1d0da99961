// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelection (ExoPlayer 2.8): the factory type of track selections.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
