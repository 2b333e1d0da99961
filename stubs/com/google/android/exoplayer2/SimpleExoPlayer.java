// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.8): moves through the player states and tells its listeners; nothing is loaded or decoded,
// so a prepared source is ready on the next turn of the player's looper and never ends.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final CopyOnWriteArraySet<EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Handler handler;
    private final Runnable becomeReady = () -> setPlaybackState(STATE_READY);
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;

    SimpleExoPlayer() {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /**
     * The source is ignored: READY always follows on the next handler turn, whereas ExoPlayer
     * loads the media first and may report a playback error.
     */
    public void prepare(MediaSource mediaSource) {
        handler.removeCallbacks(becomeReady);
        setPlaybackState(STATE_BUFFERING);
        handler.post(becomeReady);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, playbackState);
            }
        }
    }

    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            for (EventListener listener : listeners) {
                listener.onRepeatModeChanged(repeatMode);
            }
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public void stop() {
        handler.removeCallbacks(becomeReady);
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        handler.removeCallbacks(becomeReady);
        listeners.clear();
        playbackState = STATE_IDLE;
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (EventListener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }
}
