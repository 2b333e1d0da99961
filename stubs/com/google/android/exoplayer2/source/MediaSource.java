// Stand-in for com.google.android.exoplayer2.source.MediaSource (ExoPlayer 2.8): a source of media given to the player.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
