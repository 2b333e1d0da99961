/*
 * Builds the top-ranking screen as a pager of three tabs: Hourly, Daily and Weekly. Each tab holds
 * the same page class, yomivideo_FragmentTopRankingGlobel, told apart only by its Position and
 * Title arguments, and a SmartTabLayout strip drives the pager.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentTopRankingBinding;
import com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.SmartTabLayout;
import com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4.FragmentPagerItem;
import com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4.FragmentPagerItems;
import com.dalrarel.socialchat.freechat.yomivideo_TabViewPager.UtilsV4.TopRanikingFragmentStatePagerItemAdapter;

public class yomivideo_FragmentTopRanking extends Fragment {
    VideochatroomFragmentTopRankingBinding binding;
    String TabsName[] = {"Hourly", "Daily", "Weekly"};
    SmartTabLayout viewPagerTab;

    public void Update(Bundle data) {

    }


    @Override
    public android.view.View onCreateView(LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_top_ranking, container, false);

        // The indicator layout is added into the tab container before viewpagertab is looked up
        // from the root.
        binding.tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.videochatroom_demo_indicator_trick2, binding.tab, false));

        FragmentPagerItems pages = new FragmentPagerItems(getActivity());
        viewPagerTab = binding.getRoot().findViewById(R.id.viewpagertab);
        for (int i = 0; i < TabsName.length; i++) {
            Bundle bundle = new Bundle();
            // Each page gets its index and label, for example Position 1 with Title "Daily".
            bundle.putInt("Position", i);
            bundle.putString("Title", TabsName[i]);
            pages.add(FragmentPagerItem.of("" + TabsName[i], yomivideo_FragmentTopRankingGlobel.class, bundle));

        }

        // The child fragment manager makes the ranking pages belong to this fragment rather than
        // to the activity.
        TopRanikingFragmentStatePagerItemAdapter adapter = new TopRanikingFragmentStatePagerItemAdapter(getChildFragmentManager(), requireContext(), pages);
        binding.viewpager.setAdapter(adapter);
        viewPagerTab.setViewPager(binding.viewpager);

        return binding.getRoot();
    }


}
