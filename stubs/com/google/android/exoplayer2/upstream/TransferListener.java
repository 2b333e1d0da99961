// Stand-in for com.google.android.exoplayer2.upstream.TransferListener (ExoPlayer 2.8): the type that listens to data transfers; nothing is transferred.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
