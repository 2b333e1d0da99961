/*
 * Cycles through its texts on the main thread. setTexts stops any running cycle, starts from the
 * first text at zero alpha and calls fadeIn, which sets the text, fades it in over 500 ms and
 * schedules next after 5 s. next fades the view out, then moves to the following text, wrapping at
 * the end, and calls fadeIn again, so each text takes about 5.5 s. An empty array throws in
 * fadeIn.
 */
package com.dalrarel.socialchat.freechat.yomivideo_view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows its texts one after another, fading each out and the next in, until stop().
 */
public class FadingTextView extends AppCompatTextView {
    private static final long SHOW_TIME = 5000;
    private static final long FADE_TIME = 500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String[] texts;
    private int position;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            animate().alpha(0f).setDuration(FADE_TIME).withEndAction(() -> {
                // With three texts, position 2 wraps to 0.
                position = (position + 1) % texts.length;
                fadeIn();
            });
        }
    };

    public FadingTextView(Context context) {
        super(context);
    }

    public FadingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FadingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTexts(String[] texts) {
        // Stopping first keeps an earlier scheduled next from running a second cycle alongside the
        // new one.
        stop();
        this.texts = texts;
        position = 0;
        setAlpha(0f);
        fadeIn();
    }

    public void stop() {
        handler.removeCallbacks(next);
        // A cancelled fade does not run its end action, so a fade-out in progress cannot start
        // fadeIn after stop.
        animate().cancel();
        setAlpha(1f);
    }

    private void fadeIn() {
        setText(texts[position]);
        animate().alpha(1f).setDuration(FADE_TIME);
        handler.postDelayed(next, SHOW_TIME);
    }
}
