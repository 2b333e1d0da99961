package com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public class FragmentPagerItem extends com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem {

    protected FragmentPagerItem(CharSequence title, float width, String className, Bundle args) {
        super(title, width, className, args);
    }

    /**
     * A page of full width showing the given fragment class with these arguments.
     */
    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        return new FragmentPagerItem(title, 1f, clazz.getName(), args);
    }
}
