package com.dalrarel.socialchat.freechat.yomivideo_powermenu;

/**
 * How the menu appears; each value names the window animation style it uses.
 */
public enum yomivideo_MenuAnimation {
    SHOWUP_TOP_LEFT(android.R.style.Animation_Dialog);

    final int style;

    yomivideo_MenuAnimation(int style) {
        this.style = style;
    }
}
