// Stand-in for com.google.android.exoplayer2.trackselection.TrackSelector (ExoPlayer 2.8): the type of the player's track selector.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
