// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer 2.8): the type of a bandwidth meter.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
