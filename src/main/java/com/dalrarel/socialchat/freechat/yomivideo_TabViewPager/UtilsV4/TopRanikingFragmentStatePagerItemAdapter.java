package com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

/**
 * Pager adapter of the ranking tabs. The pages build their fragments with their own context, so
 * the one given here is not needed.
 */
public class TopRanikingFragmentStatePagerItemAdapter extends com.ogaclejapan.smarttablayout.utils.v4.FragmentStatePagerItemAdapter {

    public TopRanikingFragmentStatePagerItemAdapter(FragmentManager fm, Context context, FragmentPagerItems pages) {
        super(fm, pages);
    }
}
