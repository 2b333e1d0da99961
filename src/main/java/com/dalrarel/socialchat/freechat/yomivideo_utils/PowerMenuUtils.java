/*
 * Builds the three-item menu with Rate App, Share App and Privacy Policy using the powermenu
 * builder. It is tied to the given lifecycle owner, and item clicks are sent to the caller's
 * listener.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.LifecycleOwner;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_powermenu.OnMenuItemClickListener;
import com.dalrarel.socialchat.freechat.yomivideo_powermenu.yomivideo_MenuAnimation;
import com.dalrarel.socialchat.freechat.yomivideo_powermenu.yomivideo_PowerMenu;
import com.dalrarel.socialchat.freechat.yomivideo_powermenu.yomivideo_PowerMenuItem;

public class PowerMenuUtils {

    /**
     * Items appear in addItem order. A selected item shows white text on orange, and the others
     * show black text on white; both colors are read from resources on each call.
     */
    public static yomivideo_PowerMenu getHamburgerPowerMenu(Context context, LifecycleOwner lifecycleOwner, OnMenuItemClickListener listener){
        return new yomivideo_PowerMenu.Builder(context)
                .addItem(new yomivideo_PowerMenuItem("Rate App", false))
                .addItem(new yomivideo_PowerMenuItem("Share App", false))
                .addItem(new yomivideo_PowerMenuItem("Privacy Policy", false))
                .setLifecycleOwner(lifecycleOwner)
                .setAnimation(yomivideo_MenuAnimation.SHOWUP_TOP_LEFT)
                .setMenuRadius(10f)
                .setMenuShadow(10f)
                .setTextColor(context.getResources().getColor(R.color.black))
                .setSelectedTextColor(Color.WHITE)
                .setMenuColor(Color.WHITE)
                .setSelectedMenuColor(context.getResources().getColor(R.color.orange))
                .setOnMenuItemClickListener(listener)
                .build();
    }
}
