/*
 * Makes a ViewPager flip pages like a card around the vertical axis instead of sliding them. Each
 * page is pinned in place and rotated by its offset from the centre, and only the page within half
 * a page of the centre is shown.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class VerticalFlipTransformation implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // Keep the page in place and flip it around the Y axis
        page.setTranslationX(-position * (page.getWidth()));
        // A large camera distance limits the perspective stretching during the rotation.
        page.setCameraDistance(12000);
        // Between -0.5 and 0.5 only one page is visible, so the back of the outgoing page never
        // shows.
        if (position < 0.5 && position > -0.5) {
            page.setVisibility(View.VISIBLE);
        } else {
            page.setVisibility(View.INVISIBLE);
        }

        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            // On the left, rotation is 180 * (2 - |position|): 360 degrees at 0, which equals 0,
            // and 270 at -0.5. The right side mirrors this with negative angles.
            page.setRotationY(180 * (1 - Math.abs(position) + 1));
        } else if (position <= 1) {
            page.setAlpha(1);
            page.setRotationY(-180 * (1 - Math.abs(position) + 1));
        } else {
            page.setAlpha(0);
        }
    }

}
