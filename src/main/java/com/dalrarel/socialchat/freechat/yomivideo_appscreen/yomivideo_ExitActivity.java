/*
 * Sets up the exit screen and tries to fill its ad slots, and does not let an ad error stop the
 * screen. The exit button and the back key follow one path, which finishes the task's activities.
 * The "no" button starts the home menu again and closes this screen.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityExitBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;

/**
 * Last screen, opened when the home menu is left. It shows a native ad; exit ends the app, and
 * "no" goes back to the home menu, which finished when this screen opened.
 */
public class yomivideo_ExitActivity extends yomivideo_BaseActivity {
    VideochatroomActivityExitBinding ViewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_exit);
        // The ad call is wrapped so that an exception from it is only logged, and the buttons
        // below still get their listeners.
        try {
            new videochat_GeneralAds().ShowNativeAlternetAdd(this, ViewBinding.fladplaceholder, ViewBinding.flnative);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Going through onBackPressed gives the button and the back key the same behaviour.
        ViewBinding.btnexit.setOnClickListener(v -> onBackPressed());
        ViewBinding.btnno.setOnClickListener(v -> {
            // A new home menu is started because the earlier one had already finished. This screen
            // then finishes, so back from the home menu does not come here.
            startActivity(new Intent(yomivideo_ExitActivity.this, ActivityScreenOne.class));
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity, so nothing is left to go back to.
        finishAffinity();
    }
}
