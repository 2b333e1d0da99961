/*
 * Runs a WebRTC video call screen that is driven by socket events. onCreate builds the ICE server
 * list and adds the call fragment. The permission check leads to init(), which registers with the
 * socket. GetChat() then runs start(), which creates the capturer, tracks and peer connection and
 * asks the server for a direct, answered or random call. Offers, answers and ICE candidates travel
 * as JSON over "VideoServer" and are handled in call(). WebRTC objects are handled on the single
 * executor thread and views on the UI thread. The HH/mm/ss clock, coin checks and friend, gift,
 * like and report actions run on top of the live call.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.WebRtcUtils.CustomSdpObserver;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityVideocallBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogReportBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_GiftAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_LiveChatAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentCall;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceData;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServer;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_Gift;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_GiftRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_hostlike.yomivideo_HostLike;
import com.dalrarel.socialchat.freechat.yomivideo_utils.AppRTCAudioManager;
import com.dalrarel.socialchat.freechat.yomivideo_utils.Debugger;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.AudioSource;
import org.webrtc.AudioTrack;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.DataChannel;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.RtpReceiver;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as socket client, call-fragment listener, click listener and animation listener at once, so
 * all four kinds of callback read and write the same fields.
 */
public class yomivideo_CallingActivityView extends yomivideo_BaseActivity implements SocketCallbacks,
        yomivideo_FragmentCall.OnCallEvents, View.OnClickListener, Animation.AnimationListener {
    private static final String TAG = "CallingActivityViewScreen";
    /**
     * Remembers, per permission name, whether it has been requested before; askForPermission()
     * reads it to tell a first request from one the user has already refused without a rationale.
     */
    private SharedPreferences permissionStatus;

    /**
     * Isjoinroom is true from the moment an offer or answer arrives until ResetCall() or hang-up.
     * IsRandom marks matchmaking calls and picks the hang-up event name. IsTimerrunaable guards
     * the once-per-partner clock start. IsAnonymous is true when the stored user's type is below
     * zero.
     */
    boolean IsByPush, Isjoinroom, IsRandom, IsAgent, IsAnonymous, AGENT_TO_LIVEUSER, IsPrivateCall, IsTimerrunaable;
    /**
     * OtherSocketId is only known after an offer or answer arrives, so chat and gift messages wait
     * for it. When master_id is set, it replaces OtherUserId as the receiver of gifts, likes and
     * the call tracker.
     */
    String OtherUserId, OtherSocketId, master_id, CallId, CurrentUserId;
    yomivideo_User user;
    /**
     * Last speaker state chosen through onToggleVoice(); gotRemoteStream() applies it to remote
     * audio tracks that arrive later.
     */
    boolean IsAudioTrack = true;
    JSONObject OtherUserObj, CurrentUserObj;
    VideochatroomActivityVideocallBinding ViewBinding;
    private AppRTCAudioManager appRTCAudioManager = null;
    /**
     * Elapsed call time kept by runnable. The duration sent to the server is HH * 3600 + mm * 60 +
     * ss, so 0, 2 and 15 give 135 seconds. AgentCoin is the charge CoinDeducted() sends for agent
     * calls.
     */
    int HH, mm, ss, AgentCoin;
    /**
     * Main-looper handler created in init(). It runs the clock, the 20-second idle hang-up and
     * delayed hang-ups, so start() must not run before init().
     */
    Handler handler;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On Lollipop and later the status and navigation bars are drawn transparent over the
        // gradient theme background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Lets the call show over the lock screen, wakes the device and keeps the screen on,
            // goes full screen and blocks screenshots. The same bits are passed as both value and
            // mask, so only these flags change.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SECURE
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_SECURE
                    | WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_videocall);
            permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
            // iceServers must be filled before start() builds any RTCConfiguration; ResetCall()
            // reuses this same list for each new partner.
            iceServers = new ArrayList<>();
            IceData iceData;
            // The ICE data may arrive as a serialized IceData object or as a JSON string under the
            // literal key "IceServer"; the fallback converts that string into an IceData.
            if (bundle.getSerializable(yomivideo_BundleConstant.IceServer) instanceof IceData) {
                iceData = (IceData) bundle.getSerializable(yomivideo_BundleConstant.IceServer);
            } else
                iceData = (IceData) yomivideo_ConstantMethod.jsonToPojo(getIntent().getExtras().getString("IceServer", ""), IceData.class);
            for (IceServer iceServer : iceData.getIceServers()) {
                for (String server : iceServer.getUrls()) {
                    // Each URL becomes its own server entry. A URL containing "stun" is added
                    // without credentials; every other URL carries the username and credential of
                    // its group. For example, a group with one stun URL and two turn URLs yields
                    // three entries, two of them with credentials.
                    if (server.contains("stun")) {
                        iceServers.add(new PeerConnection.IceServer(server));
                    } else {
                        iceServers.add(new PeerConnection.IceServer(server, iceServer.getUsername(), iceServer.getCredential()));
                    }
                }
            }
            yomivideo_FragmentCall Callfragment = new yomivideo_FragmentCall();
            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(), false, Callfragment, bundle, R.id.call_fragment_container);
            // Only the first two required permissions are asked for. Once they are granted init()
            // runs; without them the call never starts.
            askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[0],
                    yomivideo_Constant.getInstance().permissionsRequired[1]});
        } else
            finish();
    }

    /*----video call Start----*/
    private boolean IscoinDeducated;
    /**
     * Shared GL context for both renderers and for hardware video coding. GetChat() uses its null
     * state to tell whether start() has already run.
     */
    EglBase rootEglBase;
    /**
     * Fixed proxies that the tracks render into; setSwappedFeeds() retargets them at either
     * surface without touching the tracks themselves.
     */
    private final ProxyRenderer localProxyRenderer = new ProxyRenderer();
    private final ProxyRenderer remoteProxyRenderer = new ProxyRenderer();
    /**
     * Current peer connection. ResetCall() closes and replaces it for each new partner, while the
     * factory, sources and local tracks are kept.
     */
    PeerConnection localPeer;
    PeerConnectionFactory peerConnectionFactory;
    MediaConstraints audioConstraints;
    VideoCapturer videoCapturerAndroid;
    VideoSource videoSource;
    VideoTrack localVideoTrack, remoteVideoTrack;
    AudioSource audioSource;
    AudioTrack localAudioTrack, remoteAudioTrack;
    private MediaConstraints pcConstraints;
    private PCObserver pcObserver = new PCObserver();
    private SDPObserver sdpObserver = new SDPObserver();
    /**
     * Single thread for all peer connection work. Factory creation, offers, answers, candidates
     * and disposal therefore run in submission order and never overlap.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Holds remote candidates that arrive before drainCandidates() runs. That method hands them to
     * localPeer and sets the list to null; after that, new candidates go straight to the peer.
     */
    private LinkedList<IceCandidate> queuedRemoteCandidates;
    /**
     * When true, onRemoteHangUp() tells the server the call ended. It is set false when the end
     * came from the server or from a refused permission, so no hang-up message is sent back.
     */
    private boolean KillByButton = true;
    List<PeerConnection.IceServer> iceServers;
    /**
     * Receivers of the remote video. start() adds the remote proxy, and gotRemoteStream() attaches
     * each one to the incoming track.
     */
    private final List<VideoRenderer.Callbacks> remoteRenderers = new ArrayList<>();

    /**
     * Maps a friend-request status code from the server to a label and sets up the friend button
     * to match. Code -1 makes the button send a request, 0 makes it accept the other user's
     * request, and 1 to 4 detach its listener and show a banner. Any other code returns null and
     * changes nothing. The view work is posted to the UI thread, so callers need not be on it.
     */
    public String getStatus(int type) {
        switch (type) {
            case -1:
                runOnUiThread(() -> {
                    // The listener emits "SendFriendReq" with both user ids and the partner's
                    // socket id, so the request reaches the partner of this call.
                    ViewBinding.friendReqBtn.setOnClickListener(v -> {
                        try {
                            JSONObject jsonObject1 = new JSONObject();
                            jsonObject1.put("userId", CurrentUserId);
                            jsonObject1.put("ReqUserId", OtherUserId);
                            jsonObject1.put("SocketId", OtherSocketId);
                            jsonObject1.put("eventName", "SendFriendReq");
                            SocketHandler.getInstance().emitMessage("VideoServer", jsonObject1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                });
                return "Send";
            case 0:
                runOnUiThread(() -> {
                    // Code 0 means a request is waiting for this user, so a tap emits
                    // "RequestAccept" instead.
                    ViewBinding.friendReqBtn.setOnClickListener(v -> {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("userId", CurrentUserId);
                            jsonObject.put("ReqUserId", OtherUserId);
                            jsonObject.put("SocketId", OtherSocketId);
                            jsonObject.put("eventName", "RequestAccept");
                            SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    ViewBinding.friendTxt.setVisibility(View.VISIBLE);
                    ViewBinding.friendTxt.setTexts(new String[]{"Your got new friend request."});
                    // The banner hides itself after 4000 ms; each status that shows a banner
                    // schedules its own timer.
                    new Handler().postDelayed(() -> {
                        ViewBinding.friendTxt.stop();
                        ViewBinding.friendTxt.setVisibility(View.GONE);
                    }, 4000);
                });
                return "Accept";
            case 1:
                runOnUiThread(() -> {
                    ViewBinding.friendReqBtn.setOnClickListener(null);
                    ViewBinding.friendTxt.setVisibility(View.VISIBLE);
                    ViewBinding.friendTxt.setTexts(new String[]{"Friend request rejected."});
                    new Handler().postDelayed(() -> {
                        ViewBinding.friendTxt.stop();
                        ViewBinding.friendTxt.setVisibility(View.GONE);
                    }, 4000);
                });
                return "Rejected";
            case 2:
                runOnUiThread(() -> {
                    ViewBinding.friendReqBtn.setOnClickListener(null);
                    ViewBinding.friendTxt.setVisibility(View.VISIBLE);
                    ViewBinding.friendTxt.setTexts(new String[]{"Friend request sent."});
                    new Handler().postDelayed(() -> {
                        ViewBinding.friendTxt.stop();
                        ViewBinding.friendTxt.setVisibility(View.GONE);
                    }, 4000);
                });
                return "Sent";
            case 3:
                runOnUiThread(() -> {
                    ViewBinding.friendReqBtn.setOnClickListener(null);
                    ViewBinding.friendTxt.setVisibility(View.VISIBLE);
                    ViewBinding.friendTxt.setTexts(new String[]{"Friend request rejected."});
                    new Handler().postDelayed(() -> {
                        ViewBinding.friendTxt.stop();
                        ViewBinding.friendTxt.setVisibility(View.GONE);
                    }, 4000);
                });
                return "rejectedByUser";
            // Code 4 means both sides accepted; the button loses its listener, so no further
            // request can be sent from it.
            case 4:
                runOnUiThread(() -> {
                    ViewBinding.friendReqBtn.setOnClickListener(null);
                    ViewBinding.friendTxt.setVisibility(View.VISIBLE);
                    ViewBinding.friendTxt.setTexts(new String[]{"You both are now friends."});
                    new Handler().postDelayed(() -> {
                        ViewBinding.friendTxt.stop();
                        ViewBinding.friendTxt.setVisibility(View.GONE);
                    }, 4000);
                });
                return "Friend";
            default:
                return null;
        }
    }

    /**
     * Runs once permissions are granted and before any socket traffic. It loads the four panel
     * animations, applies the report and purchase flags from the ad preferences and reads the
     * stored user. Only then does it register with the socket, whose GetChat() callback leads to
     * start(). Any exception is only logged, so a failure here can leave the screen without a
     * socket client.
     */
    private void init() {
        try {
            handler = new Handler(Looper.getMainLooper());
            slide_down = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
            slide_up = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
            top_in = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_in);
            top_out = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_out);
            slide_down.setAnimationListener(this);
            slide_up.setAnimationListener(this);
            top_in.setAnimationListener(this);
            top_out.setAnimationListener(this);
            ViewBinding.remoteGlSurfaceView.setOnClickListener(this);
            videochat_AdsPrefs prefs = new videochat_AdsPrefs(getActivityContext());
            // Both preference values are compared with the text "true", ignoring case; any other
            // value hides the related controls.
            boolean isReport = prefs.getreportflag().equalsIgnoreCase("true");
            boolean isAdv = prefs.getInappPurchase().equalsIgnoreCase("true");
            if (isReport) {
                ViewBinding.imgReport.setVisibility(View.VISIBLE);
            } else ViewBinding.imgReport.setVisibility(View.GONE);
            ViewBinding.imgReport.setOnClickListener(this);

            // With purchases on, the friend button shows and the gift button stays visible unless
            // the current user has a master id. With purchases off, both are hidden.
            if (isAdv) {
                if (yomivideo_App.user.getMaster_id() != null) {
                    ViewBinding.gift.setVisibility(View.INVISIBLE);
                }
                ViewBinding.friendReqBtn.setVisibility(View.VISIBLE);
            } else {
                ViewBinding.gift.setVisibility(View.INVISIBLE);
                ViewBinding.friendReqBtn.setVisibility(View.INVISIBLE);
            }
            ViewBinding.gift.setOnClickListener(this);
            // Gifts are laid out in two horizontal rows that scroll sideways.
            ViewBinding.recyclerViewGift.setLayoutManager(new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false));
            // The candidate queue is created here, before start() makes the first peer, so early
            // remote candidates are buffered instead of being added before a remote description
            // exists.
            queuedRemoteCandidates = new LinkedList<>();

            try {
                user = yomivideo_App.GetUser(this);
                // The user object is converted through Gson into a JSONObject so it can be sent as
                // "userObj" in socket messages. A type below zero marks an anonymous user.
                CurrentUserObj = new JSONObject(new Gson().toJson(user));
                IsAnonymous = CurrentUserObj.getInt("type") < 0;
                CurrentUserId = CurrentUserObj.getString("userId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            BindService();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On Marshmallow and later, when any permission is missing, there are three paths. A rationale
     * dialog offers Grant, which re-requests with code 103. A settings dialog appears when the
     * permission was asked before and no rationale is due. Otherwise a plain first request is
     * made. Cancel in either dialog ends the call without notifying the server. On older versions
     * permissions are granted at install, so init() runs directly.
     */
    private void askForPermission(String[] permissions) { //This method will ask permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allPermissionGrant = true;
            for (String permission : permissions)
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    allPermissionGrant = false;
                    break;
                }
            if (!allPermissionGrant) {
                boolean someCheck = false;
                for (String permission : permissions)
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        someCheck = true;
                        break;
                    }
                if (someCheck) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("Need Multiple Permissions");
                    alertBuilder.setMessage("This app needs  Audio and Video permissions.");
                    alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        //And finally ask for the permission
                        requestPermissions(permissions, 103);
                    });
                    alertBuilder.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                        KillByButton = false;
                        onRemoteHangUp();
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    // The stored flag for permissions[0] tells a repeated request from the first
                    // one; only repeated requests are sent to the settings screen.
                    if (permissionStatus.getBoolean(permissions[0], false)) {
                        //------if permission is not granted------//
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setTitle("Need Multiple Permissions");
                        alertBuilder.setMessage("This app needs Audio and Video permissions.");
                        alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                            dialog.cancel();
                            // Opens this package's details page. onActivityResult() then sees code
                            // 102 and checks the permissions again.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                            intent.setData(uri);
                            startActivityForResult(intent, 102);
                            showSnackbarError(getString(R.string.grant_call));
                        });
                        alertBuilder.setNegativeButton("Cancel", (dialog, which) -> {
                            dialog.cancel();
                            KillByButton = false;
                            onRemoteHangUp();
                        });
                        AlertDialog alert = alertBuilder.create();
                        alert.show();
                    } else
                        requestPermissions(permissions, 103);
                }
                // The flag is written on every path where a permission is missing, including the
                // first plain request, so the next refusal without a rationale leads to settings.
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permissions[0], true);
                editor.apply();
            } else {
                //already granted
                init();
            }
        } else {
            init();
        }
    }

    @Override//appsetting
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102) {
            askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[0],
                    yomivideo_Constant.getInstance().permissionsRequired[1]});
        }
    }

    @Override//DialogPermission
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103) {
            boolean allgranted = true;
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            if (allgranted) {
                init();
            } else {
                boolean someDenied = false;
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        someDenied = true;
                        break;
                    }
                }
                if (someDenied) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("Need Multiple Permissions");
                    alertBuilder.setMessage("This app needs Audio and Video permissions.");
                    alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(this, permissions, 103);
                    });
                    alertBuilder.setNegativeButton("Cancel", (dialog, which) -> {
                        dialog.cancel();
                        KillByButton = false;
                        onRemoteHangUp();
                    });
                    AlertDialog alert = alertBuilder.create();
                    alert.show();
                } else {
                    showSnackbarError(getString(R.string.unable_permission));
                }
            }
        }
    }

    @Override
    public void onCallHangUp() {
        Isjoinroom = false;
        onRemoteHangUp();
    }

    @Override
    public void onCameraSwitch() {
        executor.execute(() -> {
            if (videoCapturerAndroid != null) {
                if (videoCapturerAndroid instanceof CameraVideoCapturer) {
                    try {
                        ((CameraVideoCapturer) videoCapturerAndroid).switchCamera(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showSnackbarError("Cant switch the camera");
                }
            }
        });
    }

    @Override
    public void onToggleVoice(boolean muted) {
        if (remoteAudioTrack != null) {
            remoteAudioTrack.setEnabled(this.IsAudioTrack = !muted);
        } else if (appRTCAudioManager != null) {
            if (!muted) {
                appRTCAudioManager.start((audioDevice, availableAudioDevices) -> {

                });
            } else {
                appRTCAudioManager.stop();
            }
        }
    }

    @Override
    public void onSendText(String text) {
        if (Isjoinroom && OtherSocketId != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SocketId", OtherSocketId);
                jsonObject.put("text", text);
                jsonObject.put("userId", user.getUserId());
                jsonObject.put("eventName", "chat");
                SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
                yomivideo_ChatModel chatModel = new yomivideo_ChatModel();
                chatModel.setUserId(user.getUserId());
                chatModel.setText(text);
                AddChat(chatModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the list adapter on the first message, passing this user's id, and appends later
     * messages to it. Either way the list scrolls to the new last item. It touches views directly,
     * so it must run on the UI thread.
     */
    private void AddChat(yomivideo_ChatModel Chat) {
        if (ViewBinding.rvChat.getAdapter() != null)
            ((yomivideo_LiveChatAdapter) ViewBinding.rvChat.getAdapter()).AddSingleData(Chat);
        else {
            List<yomivideo_ChatModel> chatModels = new ArrayList<>();
            chatModels.add(Chat);
            yomivideo_LiveChatAdapter LiveChatAdapter = new yomivideo_LiveChatAdapter(this, chatModels, user.getUserId());
            LinearLayoutManager manager = new LinearLayoutManager(this);
            ViewBinding.rvChat.setLayoutManager(manager);
            ViewBinding.rvChat.setAdapter(LiveChatAdapter);
        }
        ViewBinding.rvChat.smoothScrollToPosition(ViewBinding.rvChat.getAdapter().getItemCount() - 1);
    }

    @Override
    public void onPickUpCall() {
        Fragment frag = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentCall.class.getName());
        if (frag != null)
            ((yomivideo_FragmentCall) frag).VisiableOption();
        executor.execute(() -> {
            localPeer.createOffer(sdpObserver, new MediaConstraints());
        });
    }

    /**
     * Moves from one partner to the next without leaving the screen. A paid call with no coins
     * left shows a non-cancellable dialog that ends the call. Otherwise, on the executor, the chat
     * is cleared and any joined peer is closed, with the UI and clock reset. A fresh peer with the
     * same local tracks and ICE settings is then built. The given request, if any, is sent so the
     * server can match a new partner, and the partner ids are cleared.
     */
    private void ResetCall(JSONObject jsonObject) {
        if (IscoinDeducated && user.getCoin() <= 0) {
            runOnUiThread(() -> {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("Coin over!!");
                alertBuilder.setCancelable(false);
                alertBuilder.setMessage(getString(R.string.not_enough_coin));
                alertBuilder.setPositiveButton("ok", (dialog, which) -> {
                    dialog.cancel();
                    onRemoteHangUp();
                });
                AlertDialog alert = alertBuilder.create();
                alert.show();
            });
        } else {
            executor.execute(() -> {
                if (ViewBinding.rvChat.getAdapter() != null)
                    runOnUiThread(() -> ViewBinding.rvChat.setAdapter(null));
                // Only a joined call is torn down here. An existing peer that never joined is
                // kept, and in that case the block below does not run, so the request is not
                // emitted.
                if (localPeer != null && Isjoinroom) {
                    localPeer.close();
                    localPeer = null;
                    // The UI reset is posted to the UI thread, so Isjoinroom and IsTimerrunaable
                    // turn false only when that task runs, possibly after the new peer below is
                    // built.
                    runOnUiThread(() -> {
                        handler.removeCallbacks(runnable);
                        HH = 0;
                        mm = 0;
                        ss = 0;
                        ViewBinding.llProfile.setVisibility(View.INVISIBLE);
                        ViewBinding.itTv.setText(getString(R.string.connect));
                        ViewBinding.tvTimer.setText("");
                        setSwappedFeeds(true);
                        Isjoinroom = false;
                        IsTimerrunaable = false;
                        // The next partner gets a tracker of its own, so this one ends here.
                        yomivideo_ConstantMethod.EndTimer(CallId);
                        CallId = null;
                    });
                }
                if (localPeer == null) {
                    // Uses the same stream label, tracks and ICE policy as start(), so the next
                    // partner gets identical media; the local tracks are reused, not recreated.
                    MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
                    mediaStream.addTrack(localAudioTrack);
                    mediaStream.addTrack(localVideoTrack);
                    PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
                    // TCP candidates are only useful when connecting to a server that supports ICE-TCP.
                    rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
                    rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                    rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                    rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                    // Use ECDSA encryption.
                    rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
                    localPeer = peerConnectionFactory.createPeerConnection(rtcConfig, pcConstraints, pcObserver);
                    localPeer.addStream(mediaStream);
                    //---peer connection---
                    if (jsonObject != null) {
                        SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
                        OtherUserId = null;
                        OtherSocketId = null;
                    }
                }
            });
        }
    }

    @Override
    public void onDisconnected() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OtherUserId", OtherUserId);
            jsonObject.put("status", 3);
            jsonObject.put("userId", CurrentUserId);
            jsonObject.put("IsRandom", IsRandom);
            jsonObject.put("Sel_gen", select_gen);
            jsonObject.put("userObj", CurrentUserObj);
            jsonObject.put("duration", HH * 3600 + mm * 60 + ss);
            jsonObject.put("IsSignupUser", !IsAnonymous);
            jsonObject.put("eventName", "DisContinue");
            // The remote view's touch listener is removed before the reset starts.
            ViewBinding.remoteGlSurfaceView.setOnTouchListener(null);
            ResetCall(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReportUser(int selectedResId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "ReportUser");
        jsonObject.addProperty("userId", CurrentUserId);
        jsonObject.addProperty("OtherUserId", OtherUserId);
        Call<JsonObject> resultCall = RestClient.getAPIService(this).userRegister(jsonObject);
        showProgress();
        resultCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                ShowReportMessage();

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                ShowReportMessage();
            }
        });
    }

    private void ShowReportMessage() {
        Toast.makeText(this, "Reported successfully.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onToggleMic(boolean muted) {
        if (localAudioTrack != null) {
            localAudioTrack.setEnabled(!muted);
        }
    }

    /**
     * Reports OtherUserId to the panel API. Every reason in the report dialog calls this same
     * method, and the thank-you toast shows on both success and failure.
     */
    private void ReportUser() {
        Call<JsonObject> resultCall = RestClient.getPanelAPIService(this).userReport(OtherUserId, CurrentUserId);
        showProgress();
        resultCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                FBToast.nativeToast(yomivideo_CallingActivityView.this, "Thank you for Report,we Will Take Action As Soon As Possible.", 1);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                FBToast.nativeToast(yomivideo_CallingActivityView.this, "Thank you for Report,we Will Take Action As Soon As Possible.", 1);
            }
        });
    }

    /**
     * Loads the gift catalogue; onClick() only calls this while the gift list has no adapter. A
     * non-successful response leaves the list without an adapter, so the next opening of the panel
     * tries again.
     */
    private void GetGift() {
        Call<JsonObject> resultCall = RestClient.getPanelAPIService(this).getGift();
        showProgress();
        resultCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_GiftRs gs = ((yomivideo_GiftRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GiftRs.class));
                    ViewBinding.recyclerViewGift.setAdapter(new yomivideo_GiftAdapter(yomivideo_CallingActivityView.this, gs.getData()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Fetches the total like count for the host in master_id. Without a host id nothing is
     * requested and the count keeps its current text.
     */
    private void GetLike() {
        if (master_id != null) {
            Call<JsonObject> resultCall = RestClient.getPanelAPIService(this).gethostlike(master_id);
            showProgress();
            resultCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        yomivideo_HostLike gs = ((yomivideo_HostLike) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_HostLike.class));
                        ViewBinding.likecount.setText("" + gs.getTotalLike());
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        }
    }

    /**
     * Toggles a like and updates the view before the server answers. The count view's tag holds 1
     * when liked and 0 otherwise, and both tag and text must parse as integers. For example, tag 0
     * and text 12 become tag 1 and text 13, and 1 is sent as the new state; pressing again sends 0
     * and shows 12. The server reply does not change the view.
     */
    private void GiveLike() {
        int IsType = Integer.parseInt(ViewBinding.likecount.getTag().toString());
        int i = Integer.parseInt(ViewBinding.likecount.getText().toString());
        ViewBinding.likecount.setTag(IsType == 1 ? 0 : 1);
        ViewBinding.likecount.setText("" + (IsType == 1 ? --i : ++i));
        if (master_id != null) {
            Call<JsonObject> resultCall = RestClient.getPanelAPIService(this).givelike(master_id, CurrentUserId, IsType == 1 ? 0 : 1);
            showProgress();
            resultCall.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    hideProgress();
                    if (response.isSuccessful()) {

                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    hideProgress();
                }
            });
        }
    }

    /**
     * Charges the gift price first and sends the gift only after the server answers with a body;
     * the price string must parse as an integer. A body updates the stored user from
     * data.RemainCoin and then sends the gift. A missing body or a network failure opens
     * yomivideo_CoinActivity instead.
     */
    public void DeductGift(yomivideo_Gift gift) {
        ViewBinding.LLGiftLayout.setVisibility(View.GONE);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "deductCoin");
        jsonObject.addProperty("id", CurrentUserId);
        jsonObject.addProperty("deductCoin", Integer.parseInt(gift.getGiftRate()));
        Call<JsonObject> resultCall = RestClient.getAPIService(this).payment(jsonObject);
        showProgress();
        resultCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.body() != null) {
                    JsonObject jsonObject1 = response.body().getAsJsonObject("data");
                    yomivideo_App.user.setCoin(jsonObject1.get("RemainCoin").getAsInt());
                    yomivideo_App.Update();
                    user = yomivideo_App.user;
                    SendGift(gift);
                } else {
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            }
        });
    }

    /**
     * Records the debit with the panel, then sends the gift to the host when master_id is set, or
     * else to the other user. If the room is joined, it also posts the gift icon as a type 2 chat
     * message, both to the partner and to the local list.
     */
    private void SendGift(yomivideo_Gift gift) {
        yomivideo_ConstantMethod.panelCoinUser(Integer.parseInt(gift.getGiftRate()), "DR",
                CurrentUserId, "Gift send", -1, null, "Gift send", null);
        yomivideo_ConstantMethod.SEND_USER_GIFT(master_id == null ? OtherUserId : master_id, gift.getId());
        if (Isjoinroom && OtherSocketId != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("SocketId", OtherSocketId);
                jsonObject.put("text", gift.getGiftIcon());
                jsonObject.put("userId", user.getUserId());
                jsonObject.put("type", 2);
                jsonObject.put("eventName", "chat");
                SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
                yomivideo_ChatModel chatModel = new yomivideo_ChatModel();
                chatModel.setUserId(user.getUserId());
                chatModel.setType(2);
                chatModel.setText(gift.getGiftIcon());
                AddChat(chatModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reporting is only possible during a joined call; each of the five reasons sends the
            // same report and closes the dialog.
            case R.id.imgReport:
                if (Isjoinroom) {
                    final Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    VideochatroomDialogReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.videochatroom_dialog_report, null, false);
                    dialog.setContentView(binding.getRoot());
                    binding.flCancel.setOnClickListener(v1 -> dialog.dismiss());
                    binding.flPornography.setOnClickListener(v1 -> {
                        ReportUser();
                        dialog.dismiss();
                    });
                    binding.flGender.setOnClickListener(v1 -> {
                        ReportUser();
                        dialog.dismiss();
                    });
                    binding.flCheat.setOnClickListener(v1 -> {
                        ReportUser();
                        dialog.dismiss();
                    });
                    binding.flViolence.setOnClickListener(v1 -> {
                        ReportUser();
                        dialog.dismiss();
                    });
                    binding.flOthers.setOnClickListener(v1 -> {
                        ReportUser();
                        dialog.dismiss();
                    });
                    dialog.show();
                }
                break;
            case R.id.gift:
                // The gift panel toggles only in a joined call, and it fetches the catalogue the
                // first time it opens.
                if (Isjoinroom) {
                    if (ViewBinding.LLGiftLayout.getVisibility() == View.VISIBLE) {
                        ViewBinding.LLGiftLayout.setVisibility(View.GONE);
                    } else {
                        ViewBinding.LLGiftLayout.setVisibility(View.VISIBLE);
                        if (ViewBinding.recyclerViewGift.getAdapter() == null)
                            GetGift();
                    }
                }
                break;
            case R.id.remote_gl_surface_view:
                // A tap on the large video only hides the fragment's keyboard.
                Fragment frag = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentCall.class.getName());
                if (frag != null)
                    ((yomivideo_FragmentCall) frag).hideKeyboard();
                break;
        }
    }

    @Override
    public void onBackPressed() {

    }

    private Animation slide_up, slide_down, top_in, top_out;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == slide_up || animation == top_out) {
            if (ViewBinding.callFragmentContainer.getVisibility() == View.VISIBLE) {
                ViewBinding.callFragmentContainer.setVisibility(View.INVISIBLE);
                FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) ViewBinding.localGlSurfaceView.getLayoutParams();
                viewParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen._5sdp), 0);
                ViewBinding.localGlSurfaceView.setLayoutParams(viewParams);
                ViewBinding.remoteGlSurfaceView.setOnClickListener(this);
            } else {
                ViewBinding.callFragmentContainer.setVisibility(View.VISIBLE);
                int bottomMargin = getResources().getDimensionPixelSize(R.dimen._60sdp);
                FrameLayout.LayoutParams viewParams = (FrameLayout.LayoutParams) ViewBinding.localGlSurfaceView.getLayoutParams();
                viewParams.setMargins(0, 0, getResources().getDimensionPixelSize(R.dimen._5sdp), bottomMargin);
                ViewBinding.localGlSurfaceView.setLayoutParams(viewParams);
                ViewBinding.remoteGlSurfaceView.setOnClickListener(this);
            }

        }
        if (animation == slide_down || animation == top_in) {
            if (ViewBinding.llProfile.getVisibility() == View.VISIBLE) {
                ViewBinding.llProfile.setVisibility(View.INVISIBLE);
            } else
                ViewBinding.llProfile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Forwards frames to a target that can change while the tracks keep rendering. Both methods
     * are synchronized, so a frame never reaches a target that is being swapped out. With no
     * target, the frame is handed back through renderFrameDone() so its buffer is released instead
     * of held.
     */
    private static class ProxyRenderer implements VideoRenderer.Callbacks {
        private VideoRenderer.Callbacks target;

        @Override
        synchronized public void renderFrame(VideoRenderer.I420Frame frame) {
            if (target == null) {
                VideoRenderer.renderFrameDone(frame);
                return;
            }
            target.renderFrame(frame);
        }

        synchronized public void setTarget(VideoRenderer.Callbacks target) {
            this.target = target;
        }
    }

    /**
     * With true, this device's camera fills the large remote view and the partner, if any, appears
     * in the small one. With false, each feed shows in its own view. Whichever view shows the
     * local camera is mirrored. start() and ResetCall() pass true while waiting, and the CONNECTED
     * state switches to false.
     */
    private void setSwappedFeeds(boolean isSwappedFeeds) {
        localProxyRenderer.setTarget(isSwappedFeeds ? ViewBinding.remoteGlSurfaceView : ViewBinding.localGlSurfaceView);
        remoteProxyRenderer.setTarget(isSwappedFeeds ? ViewBinding.localGlSurfaceView : ViewBinding.remoteGlSurfaceView);
        ViewBinding.remoteGlSurfaceView.setMirror(isSwappedFeeds);
        ViewBinding.localGlSurfaceView.setMirror(!isSwappedFeeds);
    }

    /**
     * Builds all media once per activity. Renderers are set up on the UI thread. The factory is
     * made on the executor, the audio manager and capturer back on the UI thread, then the tracks,
     * stream and peer on the executor again, so each step finds the previous one done. The bundle
     * then chooses the call: answering an incoming call, a direct call to USERID, or a random
     * match. The idle hang-up is scheduled at the end in every case.
     */
    private void start() {
        Bundle bundle = getIntent().getExtras();
        try {
            rootEglBase = EglBase.create();
            ViewBinding.localGlSurfaceView.init(rootEglBase.getEglBaseContext(), null);
            ViewBinding.localGlSurfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            // The local view draws above the remote one, so the small preview stays visible on top
            // of the full-screen video.
            ViewBinding.localGlSurfaceView.setZOrderOnTop(true);
            ViewBinding.localGlSurfaceView.setZOrderMediaOverlay(true);
            ViewBinding.remoteGlSurfaceView.init(rootEglBase.getEglBaseContext(), null);
            ViewBinding.remoteGlSurfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL);
            ViewBinding.localGlSurfaceView.setEnableHardwareScaler(true);
            ViewBinding.remoteGlSurfaceView.setEnableHardwareScaler(true);
            remoteRenderers.add(remoteProxyRenderer);
            setSwappedFeeds(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        executor.execute(() -> {
            PeerConnectionFactory.initializeAndroidGlobals(getApplicationContext(), true);
            PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
            // A mask of 0 leaves every network type usable for ICE.
            options.networkIgnoreMask = 0;
            peerConnectionFactory = new PeerConnectionFactory(options);
            runOnUiThread(() -> {
                appRTCAudioManager = AppRTCAudioManager.create(yomivideo_CallingActivityView.this);
                appRTCAudioManager.start((audioDevice, availableAudioDevices) -> {
                });
                videoCapturerAndroid = createVideoCapturer();
                executor.execute(() -> {
                    try {
                        peerConnectionFactory.setVideoHwAccelerationOptions(rootEglBase.getEglBaseContext(), rootEglBase.getEglBaseContext());
                        pcConstraints = new MediaConstraints();
                        pcConstraints.optional.add(new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"));
                        audioConstraints = new MediaConstraints();
                        videoSource = peerConnectionFactory.createVideoSource(videoCapturerAndroid);
                        localVideoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);
                        localVideoTrack.setEnabled(true);
                        localVideoTrack.addRenderer(new VideoRenderer(localProxyRenderer));
                        audioSource = peerConnectionFactory.createAudioSource(audioConstraints);
                        localAudioTrack = peerConnectionFactory.createAudioTrack("101", audioSource);
                        localAudioTrack.setEnabled(true);
                        localAudioTrack.setVolume(14);
                        // Capture is requested at 1280x720 and 24 frames per second.
                        videoCapturerAndroid.startCapture(1280, 720, 24);
                        MediaStream mediaStream = peerConnectionFactory.createLocalMediaStream("ARDAMS");
                        mediaStream.addTrack(localAudioTrack);
                        mediaStream.addTrack(localVideoTrack);
                        PeerConnection.RTCConfiguration rtcConfig =
                                new PeerConnection.RTCConfiguration(iceServers);
                        // TCP candidates are only useful when connecting to a server that supports
                        // ICE-TCP.
                        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
                        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
                        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
                        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                        // Use ECDSA encryption.
                        rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
                        localPeer = peerConnectionFactory.createPeerConnection(rtcConfig, pcConstraints, pcObserver);
                        localPeer.addStream(mediaStream);
                        // Users without a master id are marked offline for the length of the call;
                        // onDestroy() marks them online again.
                        if (user.getMaster_id() == null)
                            yomivideo_ConstantMethod.user_status_change("offline", CurrentUserId);
                        //---peer connection---
                        if (bundle != null) {
                            // A paid call is flagged by the mere presence of the ISCOINDEDUCTED
                            // key, whatever its value.
                            IscoinDeducated = bundle.containsKey(yomivideo_BundleConstant.ISCOINDEDUCTED);
                            select_gen = bundle.getInt(yomivideo_BundleConstant.SELECTGEN);
                            IsPrivateCall = bundle.getBoolean(yomivideo_BundleConstant.IsPrivateCall, false);
                            AGENT_TO_LIVEUSER = bundle.getBoolean(yomivideo_BundleConstant.AGENT_TO_LIVEUSER, false);
                            AgentCoin = bundle.getInt(yomivideo_BundleConstant.AgentCoin, 0);
                            // A JsonObject extra means this user is answering a call. The caller's
                            // id and profile come from it, the socket id is refreshed with
                            // "UpdateSocket", and onPickUpCall() creates the offer.
                            if (bundle.containsKey(yomivideo_BundleConstant.JsonObject)) {
                                try {
                                    JSONObject jsonObject = new JSONObject(bundle.getString(yomivideo_BundleConstant.JsonObject));
                                    OtherUserId = jsonObject.getString("s_userId");
                                    OtherUserObj = jsonObject.getJSONObject("userObj");
                                    runOnUiThread(this::ShowProfile);
                                    IsByPush = bundle.containsKey(yomivideo_BundleConstant.BYPUSH);
                                    JSONObject jsonObject1 = new JSONObject();
                                    jsonObject1.put("userId", CurrentUserId);
                                    jsonObject1.put("eventName", "UpdateSocket");
                                    SocketHandler.getInstance().emitMessage("VideoServer", jsonObject1);
                                    onPickUpCall();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else if (bundle.containsKey(yomivideo_BundleConstant.USERID)) {
                                runOnUiThread(() -> {
                                    ViewBinding.itTv.setText(getString(R.string.connect));
                                });
                                OtherUserId = (String) bundle.get(yomivideo_BundleConstant.USERID);
                                master_id = bundle.getString(yomivideo_BundleConstant.master_id, null);
                                IsAgent = bundle.getBoolean(yomivideo_BundleConstant.IsAgent, false);
                                AgentCoin = bundle.getInt(yomivideo_BundleConstant.AgentCoin, 0);
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("r_userId", OtherUserId);
                                    jsonObject.put("status", 1);
                                    jsonObject.put("userObj", CurrentUserObj);
                                    jsonObject.put("s_userId", CurrentUserId);
                                    jsonObject.put("app_secret", new AppSignatureHelper(this).getAppSignatures());
                                    jsonObject.put("eventName", "CreateCall");
                                    SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With neither extra this is a random match. A "RandomCall"
                                // request is sent with select_gen, plus the master id when the
                                // current user has one.
                                IsRandom = true;
                                runOnUiThread(() -> {
                                    ViewBinding.itTv.setText(getString(R.string.connect));
                                });
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("status", 3);
                                    jsonObject.put("userId", CurrentUserId);
                                    jsonObject.put("userObj", CurrentUserObj);
                                    if (yomivideo_App.user.getMaster_id() != null)
                                        jsonObject.put("master_id", yomivideo_App.user.getMaster_id());
                                    jsonObject.put("IsRandom", IsRandom);
                                    jsonObject.put("Sel_gen", select_gen);
                                    jsonObject.put("eventName", "RandomCall");
                                    SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            });
        });
        // If no offer or answer removes it within 20 seconds, idelRunnable ends the screen.
        handler.postDelayed(idelRunnable, 20000);
    }

    /**
     * Posted by start(); onOfferReceived() and onAnswerReceived() remove it, so it only fires when
     * nobody joins in time.
     */
    Runnable idelRunnable = () -> runOnUiThread(this::onRemoteHangUp);

    /**
     * Ticks once a second on the main handler and reschedules itself until removed. It shows the
     * time before advancing ss, so the first tick shows 00:00:00 and the 61st shows 00:01:00. At
     * each minute boundary, agent and paid calls check the balance. With at least 10 coins it asks
     * whether the partner is an agent, which leads to a charge; with fewer it opens the coin
     * screen.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (ss >= 60) {
                ss = 0;
                mm++;
                if (IsAgent || IscoinDeducated) {
                    if (user.getCoin() >= 10) {
                        CheckUserAgent();
                    } else {
                        startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                    }
                }
            }
            // mm rolls into HH the same way, so 60 minutes show as 01:00:00.
            if (mm >= 60) {
                mm = 0;
                HH++;
            }
            ViewBinding.tvTimer.setText(String.format("%02d:%02d:%02d", HH, mm, ss));
            ss++;
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Shows the partner's profile bar and fetches its like count. If there is no profile object,
     * or its type is -1 or lower, the anonymous label is shown. Otherwise a Profile value that is
     * not a full URL is prefixed with the image path before Glide loads it. A missing field raises
     * JSONException, which is only logged.
     */
    private void ShowProfile() {
        try {
            ViewBinding.llProfile.setVisibility(View.VISIBLE);
            GetLike();
            ViewBinding.likell.setOnClickListener(v -> {
                GiveLike();
            });
            ViewBinding.itTv.setText("");
            if (OtherUserObj != null)
                ViewBinding.ciUserImage.setBackgroundResource(R.drawable.imgpreview);
            if (OtherUserObj != null && OtherUserObj.getInt("type") > -1) {
                String profile = OtherUserObj.getString("Profile");
                if (!yomivideo_ConstantMethod.IsvalidUrl(profile))
                    profile = yomivideo_Constant.img_path + profile;
                Glide.with(getApplicationContext()).asBitmap().load(profile).into(ViewBinding.ciUserImage);
                ViewBinding.tvName.setText(OtherUserObj.getString("Name"));
            } else
                ViewBinding.tvName.setText(getString(R.string.anonymous));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receiver side of the handshake. Isjoinroom is set before the answer is created, so
     * SDPObserver sends the answer as "CallSetup". Removing idelRunnable keeps the screen open. On
     * the executor the remote offer is set and an answer is created, both using sdpObserver.
     */
    private void onOfferReceived(JSONObject data) {
        Isjoinroom = true;
        handler.removeCallbacks(idelRunnable);
        executor.execute(() -> {
            try {
                OtherSocketId = data.getString("OtherSocketId");
                runOnUiThread(this::ShowProfile);
                if (localPeer != null) {
                    SessionDescription sdp = new SessionDescription(
                            SessionDescription.Type.OFFER, data.getString("sdp"));
                    localPeer.setRemoteDescription(sdpObserver, sdp);
                    localPeer.createAnswer(sdpObserver, new MediaConstraints());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Caller side of the handshake. It stores the partner's socket id, applies the answer and then
     * drains the queued candidates, which need the remote description in place first. A
     * JSONException here is caught without logging, and the remote description stays unset.
     */
    private void onAnswerReceived(JSONObject data) {
        Isjoinroom = true;
        handler.removeCallbacks(idelRunnable);
        executor.execute(() -> {
            try {
                OtherSocketId = data.getString("OtherSocketId");
                runOnUiThread(this::ShowProfile);
                SessionDescription sdp = new SessionDescription(
                        SessionDescription.Type.ANSWER, data.getString("sdp"));

                if (localPeer != null) {
                    localPeer.setRemoteDescription(new CustomSdpObserver("localSetRemoteDesc"), sdp);
                }
                drainCandidates();
            } catch (JSONException e) {
            }
        });
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
            if (Isjoinroom) {
                KillByButton = true;
                onRemoteHangUp();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(runnable);
                }
                if (localVideoTrack != null) {
                    localVideoTrack.setEnabled(false);
                    localAudioTrack.setEnabled(false);
                    try {
                        JSONObject ConnectJson = new JSONObject();
                        ConnectJson.put("userId", OtherUserId);
                        ConnectJson.put("IsPause", 1);
                        ConnectJson.put("eventName", "Status");
                        SocketHandler.getInstance().emitMessage("VideoServer", ConnectJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Isjoinroom) {
            if (handler != null) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 1000);
            }
        }
        if (localAudioTrack != null) {
            localVideoTrack.setEnabled(true);
            if (Isjoinroom)
                localVideoTrack.addRenderer(new VideoRenderer(localProxyRenderer));
            localAudioTrack.setEnabled(true);
            onToggleVoice(false);
            try {
                JSONObject ConnectJson = new JSONObject();
                ConnectJson.put("userId", OtherUserId);
                ConnectJson.put("IsPause", 0);
                ConnectJson.put("eventName", "Status");
                SocketHandler.getInstance().emitMessage("VideoServer", ConnectJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void GetChat() {
        if (rootEglBase != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userId", CurrentUserId);
                jsonObject.put("eventName", "UpdateSocket");
                SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            runOnUiThread(this::start);
        }
    }

    /**
     * Registers this activity for socket callbacks; only on Marshmallow and later does it also
     * open the connection from here.
     */
    void BindService() {
        SocketHandler.getInstance().registerClient(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            SocketHandler.getInstance().SocketConnect(this);
        }
    }

    /**
     * Called from onDestroy() so events stop reaching the finished activity.
     */
    void UnBindService() {
        SocketHandler.getInstance().UnregisterClient(this);

    }

    @Override
    public void call(JSONObject jsonObject) {
        try {
            String eventName = jsonObject.getString("eventName");
            if (eventName.equalsIgnoreCase("JoinRoom")) { //---Reciver---
                OtherUserId = jsonObject.getString("r_userId");
                // optString with a null fallback keeps master_id null when the event names no
                // host, so gifts and likes go to OtherUserId.
                master_id = jsonObject.optString("master_id", null);
                OtherUserObj = jsonObject.getJSONObject("userObj");
                UpdateStatus(getStatus(jsonObject.optInt("status")));
                onOfferReceived(jsonObject);
                // Paid calls check the partner's agent status as soon as the partner is known,
                // which leads to the first charge.
                if (IscoinDeducated)
                    CheckUserAgent();
            } else if (eventName.equalsIgnoreCase("RandomCall")) { //---Caller---
                OtherUserId = jsonObject.getString("userId");
                OtherUserObj = jsonObject.getJSONObject("userObj");
                master_id = jsonObject.optString("master_id", null);
                UpdateStatus(getStatus(jsonObject.getInt("status")));
                executor.execute(() -> {
                    if (localPeer != null) {
                        localPeer.createOffer(sdpObserver, new MediaConstraints());
                    }
                });
                if (IscoinDeducated)
                    CheckUserAgent();
            } else if (eventName.equalsIgnoreCase("CallSetup")) { //--caller---
                // On the caller side, the first agent check happens here only for
                // agent-to-live-user calls.
                if (IscoinDeducated && AGENT_TO_LIVEUSER)
                    CheckUserAgent();
                onAnswerReceived(jsonObject);
            } else if (eventName.equalsIgnoreCase("candidate")) {
                onIceCandidateReceived(jsonObject);
            } else if (eventName.equalsIgnoreCase("hangup")) {
                // The partner ended the call, so the server is not told again.
                KillByButton = false;
                runOnUiThread(this::onRemoteHangUp);
            } else if (eventName.equalsIgnoreCase("FinishSingleCall")) {
                KillByButton = false;
                runOnUiThread(() -> {
                    ViewBinding.itTv.setText(getString(R.string.user_another_call));
                    // The busy notice stays for 5 seconds before the screen closes.
                    handler.postDelayed(this::onRemoteHangUp, 5000);
                });
            } else if (eventName.equalsIgnoreCase("Status")) {
                runOnUiThread(() -> {
                    try {
                        if (jsonObject.getInt("IsPause") == 0)
                            ViewBinding.itTv.setText("");
                        else ViewBinding.itTv.setText(getString(R.string.user_hold));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
            } else if (eventName.equalsIgnoreCase("DisContinue")) {
                // The partner left. A new "RandomCall" request with this user's data is handed to
                // ResetCall(), which sends it once the next peer is ready.
                runOnUiThread(() -> {
                    try {
                        JSONObject jsonObject1 = new JSONObject();
                        jsonObject1.put("status", 3);
                        jsonObject1.put("userId", CurrentUserId);
                        jsonObject1.put("IsRandom", IsRandom);
                        jsonObject1.put("userObj", CurrentUserObj);
                        jsonObject1.put("Sel_gen", select_gen);
                        jsonObject1.put("eventName", "RandomCall");
                        ResetCall(jsonObject1);
                    } catch (Exception e) {
                    }
                });
            } else if (eventName.equalsIgnoreCase("Reqstatus")) {
                runOnUiThread(() -> {
                    getStatus(jsonObject.optInt("status"));
                });
            } else if (eventName.equalsIgnoreCase("CoinDeduct")) {
                // The server reports the balance after a charge; it is stored on the local user
                // and handed to the app-wide user.
                user.setCoin(jsonObject.getInt("RemainCoin"));
                yomivideo_App.setUser(user);
            } else if (eventName.equalsIgnoreCase("isUserAgent")) {
                // A non-empty value means the partner is an agent. A charge is requested, and the
                // value becomes master_id, the receiver for gifts, likes and the tracker.
                if (!jsonObject.optString("isUserAgent").isEmpty()) {
                    CoinDeducted();
                    master_id = jsonObject.optString("isUserAgent");
                    Debugger.logD(jsonObject.toString());
                }
            } else if (eventName.equalsIgnoreCase("chat")) {
                // Incoming chat JSON is mapped directly onto the chat model.
                yomivideo_ChatModel chatModel = ((yomivideo_ChatModel) yomivideo_ConstantMethod.jsonToPojo(jsonObject.toString(), yomivideo_ChatModel.class));
                runOnUiThread(() -> {
                    AddChat(chatModel);
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * On the executor, buffers the candidate while the queue exists and otherwise adds it to the
     * current peer; with no peer, the candidate is dropped.
     */
    public void addRemoteIceCandidate(final IceCandidate candidate) {
        executor.execute(() -> {
            if (queuedRemoteCandidates != null) {
                queuedRemoteCandidates.add(candidate);
            } else {
                if (localPeer != null)
                    localPeer.addIceCandidate(candidate);
            }
        });
    }

    /**
     * Applies buffered candidates in arrival order, then sets the queue to null so later
     * candidates bypass it. It does nothing until a peer exists. Its callers run on the executor,
     * as does addRemoteIceCandidate(), so the list is only touched from that one thread.
     */
    private void drainCandidates() {
        if (queuedRemoteCandidates != null && localPeer != null) {
            for (IceCandidate candidate : queuedRemoteCandidates) {
                localPeer.addIceCandidate(candidate);
            }
            queuedRemoteCandidates = null;
        }
    }

    /**
     * Shared observer for created and applied descriptions. A created description is set locally
     * and then sent. With Isjoinroom true it is the answer, sent as "CallSetup". Otherwise it is
     * the offer, sent as "JoinRoom" with the partner as s_userId and this user as r_userId. The
     * set and failure callbacks do nothing.
     */
    private class SDPObserver implements SdpObserver {

        @Override
        public void onCreateSuccess(SessionDescription sessionDescription) {
            SessionDescription sdp = new SessionDescription(sessionDescription.type, sessionDescription.description);
            localPeer.setLocalDescription(sdpObserver, sdp);
            try {
                if (Isjoinroom) {
                    JSONObject message = new JSONObject();
                    message.put("eventName", "CallSetup");
                    message.put("s_userId", CurrentUserId);
                    message.put("r_userId", OtherUserId);
                    message.put("type", sessionDescription.type.canonicalForm());
                    message.put("sdp", sessionDescription.description);
                    SocketHandler.getInstance().emitMessage("VideoServer", message);
                } else {
                    JSONObject message = new JSONObject();
                    message.put("s_userId", OtherUserId);
                    message.put("r_userId", CurrentUserId);
                    message.put("userObj", CurrentUserObj);
                    message.put("IsRandom", IsRandom);
                    if (yomivideo_App.user.getMaster_id() != null)
                        message.put("master_id", yomivideo_App.user.getMaster_id());
                    message.put("eventName", "JoinRoom");
                    message.put("type", sessionDescription.type.canonicalForm());
                    message.put("sdp", sessionDescription.description);
                    SocketHandler.getInstance().emitMessage("VideoServer", message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSetSuccess() {

        }

        @Override
        public void onCreateFailure(String s) {

        }

        @Override
        public void onSetFailure(String s) {

        }
    }

    /**
     * Reacts to peer connection events. CONNECTED starts the clock and tracker once per partner
     * and shows each feed in its own view. Local candidates are sent to the partner's socket, and
     * an added stream is hooked to the remote renderers.
     */
    private class PCObserver implements PeerConnection.Observer {
        @Override
        public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState iceConnectionState) {
            executor.execute(() -> {
                // IsTimerrunaable makes the clock and the server-side tracker start only once per
                // partner; ResetCall() clears it. Later CONNECTED transitions, for example after
                // an ICE restart, only swap the feeds back.
                if (iceConnectionState == PeerConnection.IceConnectionState.CONNECTED) {
                    if (!IsTimerrunaable) {
                        handler.postDelayed(runnable, 1000);
                        IsTimerrunaable = true;
                        StartTimer();
                    }
                    runOnUiThread(() -> yomivideo_CallingActivityView.this.setSwappedFeeds(false));
                }
            });
        }

        @Override
        public void onIceConnectionReceivingChange(boolean b) {
        }

        @Override
        public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        }

        @Override
        public void onIceCandidate(final IceCandidate iceCandidate) {
            executor.execute(() -> {
                // Local candidates go to the partner's socket id as it stands when the task runs;
                // before an offer or answer arrives, that id can still be null.
                onIceCandidateReceived(iceCandidate, OtherSocketId);
            });
        }

        @Override
        public void onIceCandidatesRemoved(final IceCandidate[] iceCandidates) {
            executor.execute(() -> {
                drainCandidates();
                if (localPeer != null)
                    localPeer.removeIceCandidates(iceCandidates);
            });
        }

        @Override
        public void onAddStream(MediaStream mediaStream) {
            gotRemoteStream(mediaStream);
        }

        @Override
        public void onRemoveStream(MediaStream mediaStream) {
            executor.execute(() -> {
                remoteVideoTrack = null;
            });
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            Log.d(TAG, "New IceData channel " + dataChannel.label());
        }

        @Override
        public void onRenegotiationNeeded() {
        }

        @Override
        public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        }
    }

    /**
     * Asks the payment server whether OtherUserId is an agent; when the "isUserAgent" reply in
     * call() names one, it triggers CoinDeducted().
     */
    private void CheckUserAgent() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", OtherUserId);
            jsonObject.put("eventName", "isUserAgent");
            SocketHandler.getInstance().emitMessage("PaymentServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Single exit path for the screen. While KillByButton is true, the server is sent
     * "RandomHangup" for random calls or "hangup" otherwise, with the elapsed duration and a Push
     * flag for calls started by push. Then the clock and idle timers stop and both surfaces are
     * released. The proxies drop their targets so late frames are released instead of drawn. Audio
     * routing stops and the activity finishes with RESULT_OK. Peer and capturer cleanup is left to
     * onDestroy().
     */
    private void onRemoteHangUp() {
        try {
            if (KillByButton) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("OthersocketId", OtherSocketId);
                jsonObject.put("userId", CurrentUserId);
                jsonObject.put("OtherUserId", OtherUserId);
                if (IsByPush)
                    jsonObject.put("Push", true);
                jsonObject.put("IsSignupUser", !IsAnonymous);
                jsonObject.put("eventName", this.IsRandom ? "RandomHangup" : "hangup");
                jsonObject.put("duration", HH * 3600 + mm * 60 + ss);
                SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (handler != null) {
            try {
                handler.removeCallbacks(idelRunnable);
                handler.removeCallbacks(runnable);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ViewBinding.localGlSurfaceView.release();
        ViewBinding.remoteGlSurfaceView.release();
        remoteProxyRenderer.setTarget(null);
        localProxyRenderer.setTarget(null);
        if (appRTCAudioManager != null) {
            appRTCAudioManager.stop();
            appRTCAudioManager = null;
        }
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            UnBindService();
            if (user.getMaster_id() == null)
                yomivideo_ConstantMethod.user_status_change("online", CurrentUserId);
            yomivideo_ConstantMethod.EndTimer(CallId);
            if (executor != null) {
                executor.execute(() -> {
                    try {
                        if (localPeer != null) {
                            localPeer.close();
                            localPeer.dispose();
                            localPeer = null;
                        }
                        if (audioSource != null) {
                            audioSource.dispose();
                            audioSource = null;
                        }
                        if (videoCapturerAndroid != null) {
                            try {
                                videoCapturerAndroid.stopCapture();
                                videoCapturerAndroid.dispose();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (videoSource != null) {
                            videoSource.dispose();
                            videoSource = null;
                        }
                        if (peerConnectionFactory != null) {
                            peerConnectionFactory.dispose();
                            peerConnectionFactory = null;
                        }
                    } catch (Exception e) {
                    }
                    executor.shutdown();
                });
            }
            if (rootEglBase != null) {
                rootEglBase.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always uses the Camera1 API; the false argument asks for byte-buffer frames rather than
     * texture frames. Returns null when no camera capturer can be created.
     */
    private VideoCapturer createVideoCapturer() {
        VideoCapturer videoCapturer;
        videoCapturer = createCameraCapturer(new Camera1Enumerator(false));
        return videoCapturer;
    }

    private boolean useCamera2() {
        return Camera2Enumerator.isSupported(this);
    }

    /**
     * Prefers the first front camera whose capturer can be created, then falls back to the first
     * other camera; it returns null when none can be created.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        // First, try to find front facing camera
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        // Front facing camera not found, try something else
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Log.d(TAG, "Creating other camera capturer.");
                VideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }

    /**
     * Sends one local candidate in the JSON shape the receive path reads: "label" is the m-line
     * index, "id" the media id and "candidate" the SDP line, addressed by socket id.
     */
    private void onIceCandidateReceived(IceCandidate candidate, String SocketId) {
        try {
            JSONObject message = new JSONObject();
            message.put("type", "candidate");
            message.put("label", candidate.sdpMLineIndex);
            message.put("id", candidate.sdpMid);
            message.put("candidate", candidate.sdp);
            message.put("socketId", SocketId);
            message.put("eventName", "candidate");
            SocketHandler.getInstance().emitMessage("VideoServer", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only streams with exactly one video track are used. The first audio track, if any, takes the
     * current speaker state from IsAudioTrack. The video is attached to every remote renderer, and
     * the remote proxy routes it to whichever view setSwappedFeeds() chose.
     */
    private void gotRemoteStream(MediaStream stream) {
        executor.execute(() -> {
            if (stream.videoTracks.size() == 1) {
                remoteVideoTrack = stream.videoTracks.get(0);
                remoteAudioTrack = stream.audioTracks.isEmpty()
                        ? null : stream.audioTracks.get(0);
                remoteVideoTrack.setEnabled(true);
                if (remoteAudioTrack != null) remoteAudioTrack.setEnabled(this.IsAudioTrack);
                for (VideoRenderer.Callbacks remoteRenderer : remoteRenderers) {
                    remoteVideoTrack.addRenderer(new VideoRenderer(remoteRenderer));
                }
            }
        });
    }

    //------------OnReceved-------//
    private void onIceCandidateReceived(JSONObject data) {
        try {
            addRemoteIceCandidate(new IceCandidate(data.getString("id"),
                    data.getInt("label"), data.getString("candidate")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds -1 until start() reads the SELECTGEN extra, which gives 0 when the key is missing; it
     * is sent as "Sel_gen" in each matching request.
     */
    int select_gen = -1;

    private void UpdateStatus(String status) {
        runOnUiThread(() -> {
        });
    }


    /**
     * Charges this call. Ordinary calls pay yomivideo_Constant.deducateCoinVideo, while agent
     * calls and agent-to-live-user calls pay AgentCoin. The charge goes to the payment server as
     * coin type 2 and is mirrored as a debit in the panel. The new balance arrives later as a
     * "CoinDeduct" event.
     */
    private void CoinDeducted() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", CurrentUserId);
            jsonObject.put("eventName", "CoinDeduct");
            jsonObject.put("deductCoin", !IsAgent && !AGENT_TO_LIVEUSER ? yomivideo_Constant.deducateCoinVideo : AgentCoin);
            jsonObject.put("coinType", 2);
            SocketHandler.getInstance().emitMessage("PaymentServer", jsonObject);
            yomivideo_ConstantMethod.panelCoinUser(!IsAgent && !AGENT_TO_LIVEUSER ? yomivideo_Constant.deducateCoinVideo : AgentCoin, "DR",
                    CurrentUserId, "Call with " + OtherUserId, -1, null, "Call", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a server-side call tracker once the connection is up; users with a master id skip it.
     * The type is match_call for random calls, private_call for private ones, one_to_one_call for
     * agent calls and null otherwise. The receiver is the host when master_id is set. The returned
     * data._id is kept in CallId so ResetCall() and onDestroy() can end the tracker; a failure
     * leaves CallId unchanged.
     */
    private void StartTimer() {
        if (yomivideo_App.user.getMaster_id() != null)
            return;
        String calltype = null;
        if (IsRandom) calltype = "match_call";
        else if (IsPrivateCall) calltype = "private_call";
        else if (IsAgent) calltype = "one_to_one_call";

        String caller_id = user.getMaster_id() != null ? user.getMaster_id() : user.getUserId();
        String reciver_id = master_id == null ? OtherUserId : master_id;
        Call<JsonObject> resultCall = RestClient.getPanelAPIService(this).StartTracker(caller_id, reciver_id, calltype);
        resultCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (response.isSuccessful() && response.body().getAsJsonObject("data") != null && response.body().getAsJsonObject("data").get("_id") != null)
                    CallId = response.body().getAsJsonObject("data").get("_id").getAsString();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {

            }
        });
    }
}
