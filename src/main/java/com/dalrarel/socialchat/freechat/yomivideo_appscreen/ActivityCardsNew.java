package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import androidx.databinding.DataBindingUtil;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityCardnewBinding;

/**
 * "Latest video call" screen from the home menu and ActivityExtra2. Its cards open the video rooms
 * and the girls grid; like ActivityExtra, every Nth tap goes through an interstitial first and back
 * follows the back-press ad rule.
 */
public class ActivityCardsNew extends ActivityExtra {

    @Override
    protected void bindMenu() {
        VideochatroomActivityCardnewBinding ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_cardnew);
        ShowNativeAd(ViewBinding.fladplaceholder, ViewBinding.flnative);
        ViewBinding.cardRoom.setOnClickListener(view -> Open(ActivityScreenRoom.class));
        ViewBinding.cardGirls.setOnClickListener(view -> Open(ActivityGirls.class));
    }
}
