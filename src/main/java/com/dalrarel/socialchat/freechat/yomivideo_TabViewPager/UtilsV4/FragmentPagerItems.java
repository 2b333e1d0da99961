/*
 * Hands the context to the library's page list and adds no members of its own.
 */
package com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4;

import android.content.Context;

public class FragmentPagerItems extends com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems {

    public FragmentPagerItems(Context context) {
        super(context);
    }
}
