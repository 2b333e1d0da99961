package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityIncomingBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Incoming call screen, started by the "CallPing" socket event and by the call push. It rings for
 * 30 seconds. Accept hands every extra on to the call screen; decline, or no answer, sends
 * "hangup" to the caller.
 */
public class yomivideo_Call_ViewActivity extends yomivideo_BaseActivity implements SocketCallbacks {
    VideochatroomActivityIncomingBinding ViewBinding;
    Bundle bundle;
    String OtherUserId, CurrentUserId;
    yomivideo_User user;
    Handler handler;
    int count = 30;

    // One tick per second; at 0 the call counts as declined.
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            count--;
            if (count <= 0) {
                ViewBinding.tvTime.setText("0");
                Decline();
            } else {
                ViewBinding.tvTime.setText(count + "s");
                handler.postDelayed(this, 1000);
            }
        }
    };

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
        bundle = getIntent().getExtras();
        user = yomivideo_App.GetUser(this);
        if (bundle == null || !bundle.containsKey(yomivideo_BundleConstant.JsonObject) || user == null) {
            finish();
            return;
        }
        // Rings over the lock screen and wakes the display, as the call screen does.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_incoming);
        CurrentUserId = user.getUserId();
        try {
            JSONObject jsonObject = new JSONObject(bundle.getString(yomivideo_BundleConstant.JsonObject));
            OtherUserId = jsonObject.optString("s_userId");
            ShowCaller((yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(jsonObject.getJSONObject("userObj").toString(), yomivideo_User.class));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ViewBinding.llaccept.setOnClickListener(v -> {
            handler.removeCallbacks(runnable);
            startActivity(new Intent(this, yomivideo_CallingActivityView.class).putExtras(bundle));
            finish();
        });
        ViewBinding.llreject.setOnClickListener(v -> Decline());

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(runnable, 0);
        // Registered so that the caller hanging up closes this screen.
        SocketHandler.getInstance().registerClient(this);
        SocketHandler.getInstance().SocketConnect(this);
    }

    /**
     * Same rule as the call screen's profile bar: anonymous callers (type below 0) show no name or
     * photo. A profile value that is not a full URL is a file name under img_path.
     */
    private void ShowCaller(yomivideo_User caller) {
        if (caller != null && caller.getType() > -1) {
            ViewBinding.tvName.setText(caller.getName());
            String profile = caller.getProfile();
            if (!yomivideo_ConstantMethod.IsvalidUrl(profile))
                profile = yomivideo_Constant.img_path + profile;
            Glide.with(this).asBitmap().load(profile)
                    .placeholder(caller.getGender() == 0 ? R.drawable.male : R.drawable.female)
                    .error(caller.getGender() == 0 ? R.drawable.male : R.drawable.female)
                    .into(ViewBinding.ivAvatar);
        } else {
            ViewBinding.tvName.setText(getString(R.string.anonymous));
        }
    }

    /**
     * Sends the same "hangup" message the call screen sends when this side ends a call.
     */
    private void Decline() {
        handler.removeCallbacks(runnable);
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", CurrentUserId);
            jsonObject.put("OtherUserId", OtherUserId);
            if (bundle.containsKey(yomivideo_BundleConstant.BYPUSH))
                jsonObject.put("Push", true);
            jsonObject.put("IsSignupUser", user.getType() >= 0);
            jsonObject.put("eventName", "hangup");
            jsonObject.put("duration", 0);
            SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void call(JSONObject jsonObject) {
        if (jsonObject.optString("eventName").equalsIgnoreCase("hangup")) {
            runOnUiThread(() -> {
                handler.removeCallbacks(runnable);
                finish();
            });
        }
    }

    /**
     * Tells the server which socket this user is on now, so the caller's events reach it.
     */
    @Override
    public void GetChat() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", CurrentUserId);
            jsonObject.put("eventName", "UpdateSocket");
            SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Back is ignored, as on the call screen: the call is accepted, declined or times out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null)
            handler.removeCallbacks(runnable);
        SocketHandler.getInstance().UnregisterClient(this);
    }
}
