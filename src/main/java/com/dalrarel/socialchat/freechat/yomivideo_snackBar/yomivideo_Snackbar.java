/*
 * Wraps a Material Snackbar: make, getView and show pass straight through, and setMaxWidth limits
 * the width in its layout params.
 */
package com.dalrarel.socialchat.freechat.yomivideo_snackBar;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.Snackbar;

/**
 * Material's Snackbar with a settable maximum width.
 */
public class yomivideo_Snackbar {
    private final Snackbar snackbar;

    private yomivideo_Snackbar(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static yomivideo_Snackbar make(View view, String text, int duration) {
        return new yomivideo_Snackbar(Snackbar.make(view, text, duration));
    }

    public View getView() {
        return snackbar.getView();
    }

    /**
     * Caps the bar's width at maxWidth pixels; 0 or less leaves it unlimited.
     */
    public void setMaxWidth(int maxWidth) {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        // MATCH_PARENT (-1) is checked by name because it is negative. WRAP_CONTENT (-2) is below
        // any positive cap, so it is left alone. A width of 1080 with a cap of 600 becomes 600.
        if (maxWidth > 0 && (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width > maxWidth)) {
            params.width = maxWidth;
            getView().setLayoutParams(params);
        }
    }

    public void show() {
        snackbar.show();
    }
}
