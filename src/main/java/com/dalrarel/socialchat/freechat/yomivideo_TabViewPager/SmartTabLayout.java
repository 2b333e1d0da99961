package com.dalrarel.socialchat.freechat.yomivideo_TabViewPager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's tab strip: the served SmartTabLayout under the name the layouts use.
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
