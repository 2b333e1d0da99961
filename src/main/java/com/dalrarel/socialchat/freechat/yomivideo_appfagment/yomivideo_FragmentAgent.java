package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentGoddessBinding;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

/**
 * Hosts tab of the main screen. It holds the hosts grid, yomivideo_FragmentGoddessGlobel, given
 * arguments without a category so that hosts of every category are listed.
 */
public class yomivideo_FragmentAgent extends yomivideo_FragmentBase {
    VideochatroomFragmentGoddessBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_goddess, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored child is kept, so the grid is not requested twice.
        if (getChildFragmentManager().findFragmentByTag(yomivideo_FragmentGoddessGlobel.class.getName()) == null) {
            yomivideo_ConstantMethod.replaceFragment(requireActivity(), getChildFragmentManager(), false,
                    new yomivideo_FragmentGoddessGlobel(), new Bundle(), R.id.fl_container);
        }
    }

    public void Update(Bundle bundle) {
    }
}
