/*
 * Plays one gallery video full screen. It reads the gallery item from the intent extras and loads
 * PanelURL plus the item's content path into the VideoView. Once the player is prepared it hides
 * the progress indicator and starts playback, and it closes itself when playback completes.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityVideoViewBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;

public class yomivideo_VideoViewActivity extends yomivideo_BaseActivity {
    yomivideo_User user;
    yomivideo_Gallery gallery;
    VideochatroomActivityVideoViewBinding binding;
    yomivideo_UserMaster userMaster;
    int width;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same transparent system bars and gradient window background as the photo
        // screens.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_video_view);
        width = getWindowManager().getDefaultDisplay().getWidth();
        user = yomivideo_App.user;

        Bundle bundle = getIntent().getExtras();
        // The Gallery extra here is a single yomivideo_Gallery item, not the yomivideo_GalleryRs
        // that the photo screen receives under the same key.
        gallery = (yomivideo_Gallery) bundle.getSerializable(yomivideo_BundleConstant.Gallery);
        userMaster = (yomivideo_UserMaster) bundle.getSerializable(yomivideo_BundleConstant.AGENT);
        // Progress stays visible until the VideoView reports it is prepared, because the video
        // path loads asynchronously.
        showProgress();
        binding.videoView.setVideoPath(ConstantKt.PanelURL + gallery.getContentUrl());
        binding.videoView.setOnPreparedListener(mp -> {
            hideProgress();
            binding.videoView.start();

        });

        // Finishing on completion plays the video once and returns to the previous screen.
        binding.videoView.setOnCompletionListener(mp -> {
            finish();
        });

    }
}
