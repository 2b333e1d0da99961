// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2.8): the type of the media timeline; the stand-in player builds none.
package com.google.android.exoplayer2;

public abstract class Timeline {
}
