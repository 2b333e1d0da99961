// Stand-in for com.google.android.exoplayer2.upstream.DataSource (ExoPlayer 2.8): only the factory type of data sources.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
