/*
 * Runs a simulated video call screen. It shows a randomly chosen name, streams and loops a
 * randomly numbered remote MP4 through ExoPlayer as the other party, and previews the front camera
 * (or another camera if there is no front one) locally through WebRTC. The player's state callback
 * drives the UI: buffering shows the connecting text, READY reveals the profile and starts a
 * once-per-second timer on a main-looper handler, and ENDED or the end-call button hands off to a
 * recall screen through mCallEnded. onPause, onResume and onDestroy stop, restart and release what
 * onCreate sets up. All of that setup sits in one try block, so an exception part way leaves the
 * later steps undone.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogReportBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;

import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class Activity_FakeCall extends AppCompatActivity {
    /**
     * Created in onCreate and released in onDestroy; the lifecycle methods check for null because
     * creation may not have been reached.
     */
    private SimpleExoPlayer player;
    /**
     * Capturer returned by createCameraCapturer; the camera button casts it to CameraVideoCapturer
     * to switch lenses.
     */
    private VideoCapturer videoCapturer;
    /**
     * EGL context that the local preview renderer is initialised with; onDestroy releases it after
     * the renderer.
     */
    private EglBase eglBase;
    private SurfaceViewRenderer local_gl_surface_view;
    /**
     * Single background thread for camera switches, so repeated taps run one after another off the
     * main thread; onDestroy shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private LinearLayout llProfile;
    /**
     * Bound to the main looper so the timer runnable can update tv_timer; every scheduling call
     * checks it for null.
     */
    private Handler handler = null;
    private AppCompatTextView tv_timer, it_tv;
    /**
     * Seconds, minutes and hours of the call timer. Only runnableTimerCountDown changes them, and
     * stopping the timer does not reset them, so the count continues across pauses and
     * rebuffering.
     */
    private int ss, mm, HH;
    /**
     * Display names; onCreate picks one with Random.nextInt(size), so any entry added here can be
     * chosen.
     */
    List<String> mynames = Arrays.asList(
            "Ava Sample", "Bria Testa", "Cora Demo", "Dina Placeholder",
            "Edie Fakename", "Fay Example", "Gia Mockley", "Hana Sampleton", "Ivy Testwood",
            "Juno Demoray", "Kara Fictive", "Lena Madeup", "Mira Notreal", "Nia Pretendo",
            "Opal Examplar","Pia Stand", "Quinn Dummy", "Rina Invento", "Sia Fauxley", "Tia Samplewood",
            "Uma Testfield","Vera Demofield", "Wren Mockwell", "Xena Placeby", "Yara Fictor", "Zoe Exampleton",
            "Alma Dummond", "Bella Fakewell", "Cleo Notley");

    @SuppressLint({"MissingInflatedId"})
    protected void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            // The same value is passed as both flags and mask, so exactly those window flag bits
            // are set and no other bits are cleared.
            getWindow().setFlags(6825088, 6825088);
            setContentView(R.layout.activity_fake_call);

            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            ToggleButton voice_btn = findViewById(R.id.voice_btn);
            ImageView camera_btn = findViewById(R.id.camera_btn1);

            AppCompatImageView end_call = findViewById(R.id.end_call1);
            tv_timer = findViewById(R.id.tv_timer);
            ImageView imgReport = findViewById(R.id.imgReport);
           AppCompatTextView tvName = findViewById(R.id.tvName);
            it_tv = findViewById(R.id.it_tv);
            // The connecting text stays until the player first reaches READY.
            it_tv.setText(getString(R.string.connect));
            llProfile = findViewById(R.id.llProfile);


            PlayerView player_view = findViewById(R.id.player_view);


            local_gl_surface_view = findViewById(R.id.local_gl_surface_view);

            Random rand = new Random();
            // nextInt(size) returns 0 to size-1, so the index always falls inside the list.
            int randomIndex = rand.nextInt(mynames.size());
            tvName.setText( mynames.get(randomIndex));


            //-----------------play video-----------------//

            videochat_AdsPrefs videochat_adsPrefs = new videochat_AdsPrefs(getApplicationContext());

            // The report icon shows only when the stored flag string equals "true", ignoring case;
            // any other value hides it.
            if (videochat_adsPrefs.getreportflag().equalsIgnoreCase("true")){
                imgReport.setVisibility(View.VISIBLE);
            }
            else {
                imgReport.setVisibility(View.GONE);
            }

            // One bandwidth meter feeds both sides: the data source reports transfers to it as a
            // TransferListener, and the adaptive track selector reads its estimate.
            BandwidthMeter defaultBandwidthMeter = new DefaultBandwidthMeter();
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(Activity_FakeCall.this,
                    Util.getUserAgent(Activity_FakeCall.this, "mediaPlayerSample"), (TransferListener) defaultBandwidthMeter);
            TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(defaultBandwidthMeter);
            TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

            player = ExoPlayerFactory.newSimpleInstance(Activity_FakeCall.this, trackSelector);
            player_view.setPlayer(player);
                // nextInt(249) yields 0 to 248, so the clip number runs from 1 to 249. A draw of 0
                // loads clip 1 and a draw of 248 loads clip 249.
                int videocount = 1+(new Random()).nextInt(249);


            String vedio_url = "https://videos.example/fakevideo/"+videocount+".mp4";
            Log.e("xxx", vedio_url);


            // The source is a progressive file read through the extractor. REPEAT_MODE_ALL replays
            // this single item, so the player normally loops instead of reaching ENDED, and the
            // call usually ends through the button.
            MediaSource mediaSource = new ExtractorMediaSource.Factory(
                    dataSourceFactory).createMediaSource(Uri.parse(vedio_url));
            player.prepare(mediaSource);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setPlayWhenReady(true);


            //-----------------video completed listener-----------------//

            player.addListener(new Player.EventListener() {

                public void onLoadingChanged(boolean isLoading) {
                }

                public void onPositionDiscontinuity(int reason) {

                }

                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }


                // IDLE, the state the player also drops to after an error, changes nothing on
                // screen. READY can arrive again after every rebuffer.
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        case Player.STATE_IDLE:
                            break;
                        case Player.STATE_READY:
                            it_tv.setText("");
                            llProfile.setVisibility(View.VISIBLE);
                            if (handler != null) {
                                // Removing the callback before posting leaves a single pending
                                // tick when READY repeats, so the timer never advances twice per
                                // second.
                                handler.removeCallbacks(runnableTimerCountDown);
                                handler.postDelayed(runnableTimerCountDown, 1000L);
                            }

                            break;
                        case Player.STATE_BUFFERING:
                            it_tv.setText(getString(R.string.connect));
                            break;
                        case Player.STATE_ENDED:
                            mCallEnded();

                            break;
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                }


                public void onPlayerError(ExoPlaybackException error) {
                }


                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                }

                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                }
                public void onSeekProcessed() {

                }
            });

            // The volume is read once, before any mute, so unchecking the toggle restores this
            // level rather than zero.
            float volume = player.getVolume();

            voice_btn.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    player.setVolume(0);
                } else {
                    player.setVolume(volume);
                }
            });

            end_call.setOnClickListener(v -> {
                mCallEnded();
            });


            // The Android globals must be initialised before the factory is built; the three flags
            // enable audio, video and hardware video acceleration.
            PeerConnectionFactory.initializeAndroidGlobals(this, true, true, true);
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            PeerConnectionFactory peerConnectionFactory = new PeerConnectionFactory(options);

            videoCapturer = createVideoCapturer();
            // The video track below takes its frames from this source, which the capturer feeds
            // once capture starts.
            VideoSource videoSource = peerConnectionFactory.createVideoSource(videoCapturer);

            VideoTrack videoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);

            try {
                // Requests 1000 by 1000 frames at 30 fps. A failure is only logged, so the preview
                // setup below still runs.
                videoCapturer.startCapture(1000, 1000, 30);
            } catch (Exception e) {
                e.printStackTrace();
            }




            // The preview is mirrored like a selfie view. The renderer must be initialised with
            // the EGL context before the track is allowed to render into it.
            local_gl_surface_view.setMirror(true);
            eglBase = EglBase.create();
            local_gl_surface_view.init(eglBase.getEglBaseContext(), null);
            videoTrack.addRenderer(new VideoRenderer(local_gl_surface_view));


            camera_btn.setOnClickListener(v -> executor.execute(() -> {
                // Only camera capturers can switch lenses; passing a null handler means no
                // completion callback arrives.
                if (videoCapturer != null && videoCapturer instanceof CameraVideoCapturer) {
                    CameraVideoCapturer mCameraVideoCapturer = (CameraVideoCapturer) videoCapturer;
                    try {
                        mCameraVideoCapturer.switchCamera(/* CameraSwitchHandler */null);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }));

            // Every reason option in the report dialog runs the same ReportUser toast and then
            // dismisses the dialog; cancel only dismisses it.
            imgReport.setOnClickListener(v -> {
                final Dialog dialog = new Dialog(Activity_FakeCall.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                VideochatroomDialogReportBinding binding =
                        DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.videochatroom_dialog_report,
                                null, false);
                dialog.setContentView(binding.getRoot());
                binding.flCancel.setOnClickListener(view -> dialog.dismiss());
                binding.flPornography.setOnClickListener(view -> {
                    ReportUser();
                    dialog.dismiss();
                });
                binding.flGender.setOnClickListener(view -> {
                    ReportUser();
                    dialog.dismiss();
                });
                binding.flCheat.setOnClickListener(view -> {
                    ReportUser();
                    dialog.dismiss();
                });
                binding.flViolence.setOnClickListener(view -> {
                    ReportUser();
                    dialog.dismiss();
                });
                binding.flOthers.setOnClickListener(view -> {
                    ReportUser();
                    dialog.dismiss();
                });
                dialog.show();
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a confirmation toast; the chosen reason is not passed in or stored.
     */
    private void ReportUser() {
        FBToast.nativeToast(Activity_FakeCall.this, "Thank you for Report,we Will Take Action As Soon As Possible !",
                1);
    }

    /**
     * Stops the tick here. onResume reposts it when the player is already ready; otherwise the
     * player's READY callback starts it again.
     */
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(runnableTimerCountDown);
        }
    }

    /**
     * Stops the timer, shows the hang-up text and opens a recall screen before finishing. The two
     * static flags choose the target in priority order, and only the flag that is used gets
     * cleared. If both are true, screen 2 opens, its flag is cleared, and the other flag stays set
     * for a later call. With neither flag set, the default recall screen opens.
     */
    private void mCallEnded() {

        try {

            if (handler != null) {
                handler.removeCallbacks(runnableTimerCountDown);
            }

            it_tv.setText("Hang Up");
            if (yomivideo_Constant.isfromrecallfake2)
            {
                yomivideo_Constant.isfromrecallfake2=false;
                Intent intent = new Intent(Activity_FakeCall.this, yomivideo_RecallActivity2.class);
                startActivity(intent);
            }else if (yomivideo_Constant.isfromrecallfake3)
            {
                yomivideo_Constant.isfromrecallfake3=false;
                Intent intent = new Intent(Activity_FakeCall.this, yomivideo_RecallActivity3.class);
                startActivity(intent);
            }
            else {
                Intent intent = new Intent(Activity_FakeCall.this, yomivideo_RecallActivity.class);
                startActivity(intent);
            }
            // Finishing after startActivity takes this screen off the back stack once the next one
            // is launched.
            finish();

        }catch (NullPointerException ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Camera1 enumerator built with captureToTexture set to false, so frames are captured into
     * buffers rather than textures.
     */
    private VideoCapturer createVideoCapturer() {
        return createCameraCapturer(new Camera1Enumerator(false));
    }

    /**
     * Returns the first front camera that yields a capturer, otherwise the first other camera that
     * does. Returns null when no listed camera produces a capturer or the device lists none.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();

        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);

                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }

        return null;
    }


    /**
     * Stops playback and releases the player, the camera capture, the preview renderer and its EGL
     * context, and stops the camera-switch thread. After release the player must not be used again.
     */
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            player.stop();
            player.release();
        }
        // stopCapture is declared to throw InterruptedException. It is caught here so that dispose
        // and the later releases still run.
        if (videoCapturer != null) {
            try {
                videoCapturer.stopCapture();
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoCapturer.dispose();
        }
        // The renderer is released before the EGL context it was initialised with.
        if (local_gl_surface_view != null) {
            local_gl_surface_view.release();
        }
        if (eglBase != null) {
            eglBase.release();
        }
        executor.shutdown();
    }

    public void onResume() {
        super.onResume();

        if (player != null) {
            player.setPlayWhenReady(true);
            player.getPlaybackState();
            // The tick is reposted only when the player is already READY. Removing it first avoids
            // a second pending tick if the READY callback has already posted one.
            if (handler != null && player.getPlaybackState() == Player.STATE_READY) {
                handler.removeCallbacks(runnableTimerCountDown);
                handler.postDelayed(runnableTimerCountDown, 1000L);
            }
        }
    }

    /**
     * Each tick carries seconds into minutes and minutes into hours, shows the time, then
     * increments ss and posts itself again one second later. With ss=60, mm=59 and HH=0, the
     * display becomes 01:00:00. The first tick after READY shows 00:00:00, so the shown time
     * trails the elapsed time by one second. Hours are not capped, and %02d prints more digits
     * past 99.
     */
    private final Runnable runnableTimerCountDown = new Runnable() {
        public void run() {
            if (ss >= 60) {
                ss = 0;
                mm = mm + 1;
            }
            if (mm >= 60) {
                mm = 0;
                HH = HH + 1;
            }
            tv_timer.setText(String.format("%02d:%02d:%02d", HH, mm, ss));
            ss++;
            if (handler != null) {
                handler.postDelayed(this, 1000L);
            }
        }
    };

    /**
     * This empty override does not call super, so the back key does not close the screen; only
     * mCallEnded leaves it.
     */
    public void onBackPressed() {

    }
}
