/*
 * Gets the clicked row's index and its item, after the selection has been updated.
 */
package com.dalrarel.socialchat.freechat.yomivideo_powermenu;

public interface OnMenuItemClickListener {
    void onItemClick(int position, yomivideo_PowerMenuItem item);
}
