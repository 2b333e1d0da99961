/*
 * One menu row: its text, and whether the menu paints it as selected.
 */
package com.dalrarel.socialchat.freechat.yomivideo_powermenu;

public class yomivideo_PowerMenuItem {
    String title;
    boolean isSelected;

    public yomivideo_PowerMenuItem(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }
}
