/*
 * Shows a host profile read from the intent and lets the current user report, like, call or chat
 * with the host and open its gallery. onCreate fills the header and starts the gift, like and
 * video requests, and the video request then starts the image request. Call and chat taps pass a
 * first-use policy dialog kept in "MyPrefsFile", a self-call check and a coin check before a cost
 * confirmation. Calls then open yomivideo_CallingActivityView with ICE servers, and chats request
 * a permission and post a ChatRequest. Gallery taps are gated by unlocked-host lists in TinyDB,
 * and static counters decide when an interstitial comes first.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.TinyDB;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityIncomingBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityProfileBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDialogReportBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_GiftAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_ImageAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_TagAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_VideoAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_GalleryRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_GiftRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_hostlike.yomivideo_HostLike;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listens for taps on the two action buttons, takes gallery taps through the AdapterCallBack
 * methods, and is registered with the shared SocketHandler through SocketCallbacks in BindService.
 */
public class yomivideo_Profile_view_Activity extends yomivideo_BaseActivity implements View.OnClickListener,AdapterCallBack, SocketCallbacks {

    VideochatroomActivityProfileBinding binding;
    /**
     * Host being shown, taken from the intent extras in onCreate; the loaders, the cost checks and
     * the call and chat launches all read it, so nothing here can run before onCreate has set it.
     */
    yomivideo_UserMaster agent;
    /**
     * Like-heart state: true means the not-loved icon is showing, so the first tap shows the loved
     * icon and sets it false. It lives only in memory and no request is sent, so it resets to true
     * each time the screen is created.
     */
    public boolean isclick = true;
    /**
     * Countdown step of the incoming-call dialog; kept as a field so the reject button and onPause
     * can remove it from the handler.
     */
    Runnable runnable;
    /**
     * Created with no arguments while the activity is constructed, so it posts to the main
     * thread's looper, where the countdown runnable updates views.
     */
    Handler handler = new Handler();
    /**
     * Only IncomingDialog assigns this field; the other dialogs in this class are locals, so
     * onPause can only close the incoming-call dialog.
     */
    Dialog dialog;
    /**
     * ICE server response cached by IceCall. While it is null, a confirmed call first fetches it
     * through IceCall; once set, later confirmations start the call screen straight away.
     */
    IceServerRs iceServerRs;
    /**
     * Current user, reloaded from yomivideo_App in onResume. The self-call and coin checks and
     * CallChat read it, so it is null until the first onResume has run.
     */
    yomivideo_User user;
    /**
     * Read from the intent, false by default; every call-cost check uses it to pick
     * private_call_rate over one_to_one_call_rate.
     */
    boolean Isprivatecall;
    /**
     * Nine tag labels for the about-me grid; GetTag replaces the array with a reshuffled copy on
     * each creation.
     */
    String[] strdesc =  {"Sexy", "Beautiful", "Warm Smile", "Friendly", "Sweet Voice", "Polite", "Talkative", "Respected", "Famous"};
    /**
     * Nine counts shown with the tags. GetTag shuffles them separately from strdesc, so the count
     * at a given index is not tied to the label at that index.
     */
    String[] strcount =  {"12", "64", "128", "94", "34", "5", "152", "77", "40"};
    /**
     * Holds the first-use flags "videocall", "chatclick" and "imageclick". Each defaults to true,
     * which means the policy dialog is still shown; pressing OK in that dialog writes false.
     */
    SharedPreferences sharepref;
    /**
     * Holds the lists "arrayvideoidkey" and "arrayidskey" of host ids whose videos or images are
     * unlocked; the gallery tap handlers check agent's id against them.
     */
    TinyDB tinydb;
    /**
     * Avatar for the incoming-call dialog; it is drawn only when it is not null.
     */
    Bitmap finalbitmap;
    /**
     * Stores a boolean keyed by permission name that records the permission was asked for before;
     * askForPermission uses it to tell a first request from one that must go through the app
     * settings screen.
     */
    private SharedPreferences permissionStatus;
    /**
     * Screen width in pixels of the default display, read once in onCreate.
     */
    int DisplayWidth;
    /**
     * Sets up the window and ads, then reads the host from the extras before anything that uses
     * agent runs. The gift, video and like requests are started one after another without waiting,
     * so their responses can arrive in any order; only the image request waits for the video one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_profile);
        // Check Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the status and navigation bars are made transparent and drawn
            // by the app, so the gradient set as the window background shows behind them.
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }


        // Ad setup sits in its own try so that a bad ad setting only logs and the profile still
        // loads.
        try {

            // VideoCallScreelClick is static and shared with the gallery tap handlers, so opening
            // this screen and tapping gallery items all advance the same count.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            videochat_AllAdsKeyPlace.LoadInterstitialAds(this);
            // The interstitial is shown on every Nth visit, where N is the stored counter string.
            // With N = "3" the count values 3, 6, 9 show it and the others do not; a non-numeric N
            // or "0" throws, which the catch below turns into a log line.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                videochat_AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
            }

            // The native ad is requested inside the same try, so if the counter check throws, this
            // ad is skipped as well.
            new videochat_GeneralAds().ShowNativeAlternetAdd(getActivityContext(), findViewById(R.id.fladplaceholder), findViewById(R.id.flnative));

        }catch (Exception e){
            e.printStackTrace();
        }
        sharepref = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        tinydb = new TinyDB(getApplicationContext());

        // The report icon is shown only when the stored report flag is the text "true" in any
        // letter case; any other value hides it.
        if (new videochat_AdsPrefs(getActivityContext()).getreportflag().equalsIgnoreCase("true")) {
            binding.ivReport.setVisibility(View.VISIBLE);
        } else {
            binding.ivReport.setVisibility(View.GONE);
        }
        permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
        DisplayWidth=getWindowManager().getDefaultDisplay().getWidth();
        // The screen needs extras carrying a serializable host under AGENTBUNDLE; without them the
        // next lines throw and the screen cannot open.
        Bundle extras = getIntent().getExtras();
        agent = (yomivideo_UserMaster) extras.getSerializable(yomivideo_BundleConstant.AGENTBUNDLE);
        // Missing or false selects the one-to-one rate in all later cost checks.
        Isprivatecall = extras.getBoolean(yomivideo_BundleConstant.IsPrivateCall, false);
        binding.id.setText("ID: " + agent.getId());
        binding.address.setText(agent.getAddress());
        binding.textname.setText(agent.getFirstName() + " " + agent.getLastName());
        // The layout manager is set now because GetGift attaches its adapter later, when the
        // response arrives.
        binding.recyclerViewGift.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        GetGift(agent.getId());
        // The same image URL, made by appending the host's profile_img path to
        // ConstantKt.PanelURL, is loaded into both the avatar and the blurred background.
        String imgurl = ConstantKt.PanelURL + agent.getProfile_img();
        Glide.with(this).asBitmap().load(imgurl).into(binding.profileImage);
        String img =ConstantKt.PanelURL+agent.getProfile_img();
        Glide.with(this).asBitmap().load(img).into(binding.bgimg);
        binding.LLMessage.setOnClickListener(this);
        binding.videoChat.setOnClickListener(this);
        GetVideo();
        GetLike();
        // Picks a rating in [1.0, 5.0): nextFloat() of 0.6 gives 1 + 0.6 × 4 = 3.4, shown as
        // "3.4". The pattern "##.#" keeps one decimal and drops a zero fraction, so 3.0 shows as
        // "3".
        double rate = 1.0f + new Random().nextFloat() * (5.0f - 1.0f);
        binding.tvrate.setText(new DecimalFormat("##.#").format(rate));
        GetTag();
        // Flips only the icon and isclick; the like count loaded by GetLike is not changed.
        binding.imgLike.setOnClickListener(view -> {
            if (isclick) {
                isclick = false;
                binding.imgLike.setImageResource(R.drawable.personal_info_icon_love);
            } else {
                binding.imgLike.setImageResource(R.drawable.personal_icon_info_not_love);
                isclick = true;
            }
        });

        // Builds a new untitled, cancelable report dialog on each tap. Cancel only closes it, and
        // each of the five reasons calls ReportUser and then closes it.
        binding.ivReport.setOnClickListener(view -> {
            Dialog dialog = new Dialog(yomivideo_Profile_view_Activity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            VideochatroomDialogReportBinding varbinding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.videochatroom_dialog_report, null, false);
            dialog.setContentView(varbinding.getRoot());
            varbinding.flCancel.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            // The reason chosen is not passed on; every reason row runs the same ReportUser call.
            varbinding.flPornography.setOnClickListener(view1 -> {
                ReportUser();
                dialog.dismiss();

            });

            varbinding.flGender.setOnClickListener(view1 -> {
                ReportUser();
                dialog.dismiss();
            });

            varbinding.flCheat.setOnClickListener(view1 -> {
                ReportUser();
                dialog.dismiss();
            });

            varbinding.flViolence.setOnClickListener(view1 -> {
                ReportUser();
                dialog.dismiss();

            });

            varbinding.flOthers.setOnClickListener(view1 -> {
                ReportUser();
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    /**
     * Shows the thank-you toast and makes no request; the last argument, 1, is passed to FBToast
     * as given.
     */
    private void ReportUser() {
        FBToast.nativeToast(yomivideo_Profile_view_Activity.this, "Thank you for Report,we Will Take Action As Soon As Possible !", 1);
    }

    /**
     * Builds the tag grid from strdesc and strcount. Arrays.asList is backed by the array, so
     * Collections.shuffle reorders it in place, and toArray then copies the result; the two arrays
     * are shuffled independently.
     */
    private void GetTag() {
        List<String> list = Arrays.asList(strdesc);
        Collections.shuffle(list);
        strdesc = list.toArray(new String[0]);
        List<String> list1 = Arrays.asList(strcount);
        Collections.shuffle(list1);
        strcount  = list1.toArray(new String[0]);
        // The wrapper array has a single element, so getRandom can only pick index 0 and each line
        // keeps the shuffled array it was given.
        strdesc = getRandom(new String[][] {strdesc});
        strcount = getRandom(new String[][] {strcount});


       // A number from 0 to 8 for the nine tags, passed to yomivideo_TagAdapter with both arrays.
       int random = new Random().nextInt(strdesc.length);

        // With HORIZONTAL orientation the span count of 3 sets three rows, and the tags flow
        // sideways across columns.
        binding.recycleraboutMeTags.setLayoutManager(new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.HORIZONTAL));

        binding.recycleraboutMeTags.setAdapter(new yomivideo_TagAdapter(yomivideo_Profile_view_Activity.this, strdesc,strcount,random));
    }
    /**
     * Returns a uniformly chosen element. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static     <T> T getRandom(T[] array) {
        return array[new Random().nextInt(array.length)];
    }

    /**
     * Runs on first show and on each return, so the coin balance and id read by the checks are
     * fresh after coming back from the coin, chat or call screens; the socket is bound again each
     * time.
     */
    @Override
    public void onResume() {
        super.onResume();
        user = yomivideo_App.GetUser(this);
        BindService();
    }


    /**
     * Fetches the host's total like count and shows it in totallike.
     */
    private void GetLike() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).gethostlike(agent.getId());
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_HostLike yomivideo_hostLike = (yomivideo_HostLike) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_HostLike.class);
                    // Appending to an empty string makes the value text before it is set.
                    binding.totallike.setText("" + yomivideo_hostLike.getTotalLike());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On failure the spinner is hidden and totallike keeps its layout text.
                hideProgress();

            }
        });

    }


    /**
     * Fetches the gifts the host has received and fills the horizontal list set up in onCreate; on
     * any failure the list stays empty.
     */
    private void GetGift(String userId) {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).GET_USER_GIFT(userId);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_GiftRs giftRs = (yomivideo_GiftRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GiftRs.class);
                    // The adapter is attached inside the callback, so it lands on a list whose
                    // layout manager onCreate has already set.
                    binding.recyclerViewGift.setAdapter(new yomivideo_GiftAdapter(yomivideo_Profile_view_Activity.this, giftRs.getData()));

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

            }
        });


    }

    /**
     * Fetches ICE servers by posting eventName "IceServer" through the userRegister call, caches
     * the result, then checks coins again and starts the call screen. userId is only forwarded as
     * the USERID extra.
     */
    private void IceCall(String userId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_Profile_view_Activity.this).userRegister(jsonObject);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // Cached in the field, so any later confirmation uses it and skips this
                    // request.
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_CallingActivityView.class);
                    // The balance is checked once more against the rate chosen by Isprivatecall.
                    // With 40 coins and a rate of "50", the coin screen opens instead of the call.
                    if (user.getCoin() >= Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())) {
                        intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                        // Request code 105 is the call-screen code that onActivityResult matches;
                        // master_id carries agent's id and AgentCoin the parsed rate.
                        startActivityForResult(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.IsAgent, true).putExtra(yomivideo_BundleConstant.master_id, agent.getId()).putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())).putExtra(yomivideo_BundleConstant.USERID, userId), 105);
                    } else {
                        startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

            }
        });
    }

    /**
     * Loads the host's videos and, when that request ends, starts the image request.
     */
    private void GetVideo() {
        // A static counter that goes 1, 2, 0, 1 and so on across all calls; it is wrapped here and
        // not read in this class.
        yomivideo_Constant.getvideocount++;
        if(yomivideo_Constant.getvideocount >= 3)
        {
            yomivideo_Constant.getvideocount = 0;
        }

        // Type "video" picks the host's videos from the same gallery endpoint that GetImage calls
        // with "image".
        Call<JsonObject> call = RestClient.getPanelAPIService(this).gallery(agent.getId(), "video");
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_GalleryRs rs = (yomivideo_GalleryRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GalleryRs.class);
                    // Only a non-empty list gets a three-column grid and makes the "videos"
                    // heading visible, so a host with no videos shows neither.
                    if (rs.getData().size() > 0) {
                        binding.recyclerViewVideos.setLayoutManager(new GridLayoutManager(yomivideo_Profile_view_Activity.this, 3));
                        yomivideo_VideoAdapter adapter = new yomivideo_VideoAdapter(yomivideo_Profile_view_Activity.this, rs.getData());
                        binding.recyclerViewVideos.setAdapter(adapter);
                        binding.textvideo.setVisibility(View.VISIBLE);
                    }
                }
                // Called after a response of any status, so images load after videos even when the
                // video request returns an error code.
                GetImage();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

                // Also called on network failure, so a failed video request does not stop the
                // image section from loading.
                GetImage();
            }
        });
    }

    /**
     * Loads the host's images the same way, with no chained request after it.
     */
    private void GetImage() {
        Call<JsonObject> call = RestClient.getPanelAPIService(this).gallery(agent.getId(), "image");
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    yomivideo_GalleryRs rs = (yomivideo_GalleryRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_GalleryRs.class);
                    if (rs.getData().size() > 0) {
                        binding.recyclerViewImages.setLayoutManager(new GridLayoutManager(yomivideo_Profile_view_Activity.this, 3));
                        // This adapter gets the whole response and the host id, unlike the video
                        // adapter, which gets only the list; OnImageClickListener therefore casts
                        // its object to yomivideo_GalleryRs.
                        yomivideo_ImageAdapter adapter = new yomivideo_ImageAdapter(yomivideo_Profile_view_Activity.this, rs, agent.getId());
                        binding.recyclerViewImages.setAdapter(adapter);
                        binding.textImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

            }
        });
    }

    /**
     * Handles the video-chat and message buttons; no other view ids are set to this listener in
     * onCreate.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A video call runs these steps in order: the first-use policy dialog, a self-call
            // check, a coin check, a cost confirmation and the ICE servers, ending in the call
            // screen.
            case R.id.video_chat:
                // check firs screen video call dialog off or not
                if (sharepref.getBoolean("videocall", true)) {
                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                    dialog.setContentView(R.layout.dialog_policy);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                    dialog.findViewById(R.id.okbtn).setOnClickListener(view3 -> {

                        // The flag is cleared before the checks, so after one OK the policy dialog
                        // is not shown again, even if the call is then refused for lack of coins
                        // or as a self-call.
                        sharepref.edit().putBoolean("videocall", false).apply();

                        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_CallingActivityView.class);
                        // Compares the host's user id with the current user's, ignoring case; a
                        // match shows cant_call_self and no dialog.
                        if (!agent.getUser_id().equalsIgnoreCase(user.getUserId())) {
                            // Needs coins at least equal to the rate: 50 coins pass a rate of "50"
                            // but not "51". A non-numeric rate throws here.
                            if (user.getCoin() >= Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())) {
                                // The flag is put on the intent before confirming, but the intent
                                // is only started if go ahead is pressed.
                                intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                                Dialog dialog2 = new Dialog(getActivityContext());
                                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                // Not cancelable, so the user has to press cancel or go ahead to
                                // close it.
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.videochatroom_hchat_with_girl);

                                TextView cancel = dialog2.findViewById(R.id.cancel);
                                TextView TvInform = dialog2.findViewById(R.id.TvInform);
                                // it_will_cost is filled with the parsed rate as an integer.
                                TvInform.setText(String.format(getString(R.string.it_will_cost),Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())));
                                TextView go_ahead = dialog2.findViewById(R.id.go_ahead);


                                cancel.setOnClickListener(view1 -> dialog2.dismiss());
                                go_ahead.setOnClickListener(view1 -> {
                                    dialog2.dismiss();

                                    // With cached ICE servers the call screen starts directly;
                                    // otherwise IceCall fetches them, re-checks the coins and
                                    // starts the same screen.
                                    if (iceServerRs != null) {
                                        // master_id carries the host's id while USERID carries the
                                        // host's user_id; the call screen gets both.
                                        startActivityForResult(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.master_id, agent.getId()).putExtra(yomivideo_BundleConstant.IsAgent, true)
                                                .putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())).
                                                putExtra(yomivideo_BundleConstant.USERID, agent.getUser_id()), 105);
                                    } else {
                                        IceCall(agent.getUser_id());
                                    }
                                });
                                dialog2.show();
                            } else {
                                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                                // This return skips the dismiss below, so the policy dialog is
                                // dismissed here before leaving for the coin screen.
                                dialog.dismiss();
                                return;
                            }
                        } else {
                            FBToast.errorToast(yomivideo_Profile_view_Activity.this, getString(R.string.cant_call_self), Toast.LENGTH_SHORT);
                        }
                        dialog.dismiss();
                    });

                    // Cancel leaves the "videocall" flag true, so the policy dialog shows again on
                    // the next tap.
                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(view3 -> dialog.dismiss());

                    dialog.show();
                } else {
                    // The flag is already false, so the same checks and confirmation run without
                    // the policy dialog.
                    Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_CallingActivityView.class);
                    if (!agent.getUser_id().equalsIgnoreCase(user.getUserId())) {
                        if (user.getCoin() >= Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())) {
                            intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                            Dialog dialog2 = new Dialog(getActivityContext());
                            dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog2.setCancelable(false);
                            dialog2.setContentView(R.layout.videochatroom_hchat_with_girl);

                            TextView cancel = dialog2.findViewById(R.id.cancel);
                            TextView TvInform = dialog2.findViewById(R.id.TvInform);

                            TvInform.setText(String.format(getString(R.string.it_will_cost),Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())));
                            TextView go_ahead = dialog2.findViewById(R.id.go_ahead);


                            cancel.setOnClickListener(view1 -> dialog2.dismiss());
                            go_ahead.setOnClickListener(view1 -> {
                                dialog2.dismiss();

                                if (iceServerRs != null) {
                                    startActivityForResult(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.master_id, agent.getId()).putExtra(yomivideo_BundleConstant.IsAgent, true)
                                            .putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())).
                                            putExtra(yomivideo_BundleConstant.USERID, agent.getUser_id()), 105);
                                } else {
                                    IceCall(agent.getUser_id());
                                }
                            });
                            dialog2.show();
                        } else {
                            startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                        }
                    } else {
                        FBToast.errorToast(yomivideo_Profile_view_Activity.this, getString(R.string.cant_call_self), Toast.LENGTH_SHORT);
                    }
                }
                break;

            // A chat starts with the first-use dialog tracked by "chatclick", then SendChatScreen.
            case R.id.LL_Message:

                // check frist screen chat dialog show of not
                if (sharepref.getBoolean("chatclick", true)) {
                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                    dialog.setContentView(R.layout.dialog_policy);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                    dialog.findViewById(R.id.okbtn).setOnClickListener(view3 -> {
                        // Cleared before moving on, so the policy dialog will not show again even
                        // if the chat is later cancelled.
                        sharepref.edit().putBoolean("chatclick", false).apply();
                        SendChatScreen();
                        dialog.dismiss();
                    });

                    // Cancel keeps "chatclick" true, so the dialog returns on the next tap.
                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(view3 -> dialog.dismiss());

                    dialog.show();
                } else {

                    SendChatScreen();
                }
        }
    }
    /**
     * Public and taking a View, as a click handler needs; it runs the same self-call check, coin
     * check and confirmation as the direct video-chat path, without a policy dialog.
     */
    public void voicecall(View view) {
        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_CallingActivityView.class);
        if (!agent.getUser_id().equalsIgnoreCase(user.getUserId())) {
            if (user.getCoin() >= Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())) {
                intent.putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true);
                Dialog dialog2 = new Dialog(getActivityContext());
                dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setCancelable(false);
                dialog2.setContentView(R.layout.videochatroom_hchat_with_girl);

                TextView cancel = dialog2.findViewById(R.id.cancel);
                TextView TvInform = dialog2.findViewById(R.id.TvInform);

                TvInform.setText(String.format(getString(R.string.it_will_cost),Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())));

                TextView go_ahead = dialog2.findViewById(R.id.go_ahead);


                cancel.setOnClickListener(view1 -> dialog2.dismiss());
                go_ahead.setOnClickListener(view1 -> {
                    dialog2.dismiss();

                    if (iceServerRs != null) {
                        startActivityForResult(intent.putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.master_id, agent.getId()).putExtra(yomivideo_BundleConstant.IsAgent, true)
                                .putExtra(yomivideo_BundleConstant.AgentCoin, Integer.parseInt(Isprivatecall ? agent.getPrivate_call_rate() : agent.getOne_to_one_call_rate())).
                                putExtra(yomivideo_BundleConstant.USERID, agent.getUser_id()), 105);
                    } else {
                        IceCall(agent.getUser_id());
                    }
                });

                dialog2.show();
            } else {
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            }
        } else {
            FBToast.errorToast(yomivideo_Profile_view_Activity.this, getString(R.string.cant_call_self), Toast.LENGTH_SHORT);
        }
    }


    /**
     * Shows a full-screen, non-cancelable incoming-call dialog for the host with a countdown that
     * closes it. Accept opens the coin screen and reject closes it.
     */
    private void IncomingDialog() {

        try {
            // Stored in the dialog field, not a local, so onPause can close it and stop the
            // countdown.
            dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            VideochatroomActivityIncomingBinding layoutBinder = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.videochatroom_activity_incoming, null, false);
            dialog.setContentView(layoutBinder.getRoot());

            // The avatar is set only when finalbitmap exists; otherwise the layout's default image
            // stays.
            if (finalbitmap!=null){
                try {
                    layoutBinder.ivAvatar.setImageBitmap(finalbitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            layoutBinder.tvName.setText(agent.getFirstName() + " " + agent.getLastName());
            layoutBinder.address.setText(agent.getAddress());

            // Counts down the static yomivideo_Constant.mCoutn once a second. Because the value is
            // static, it must go back to 30 whenever the dialog ends, or the next dialog would
            // start from the leftover count.
            runnable = new Runnable() {
                public void run() {

                    // Starting at 30, the first tick shows "29s" and the last one "1s"; the next
                    // tick reaches 0, writes "0", resets the count to 30 and closes the dialog,
                    // about 29 seconds in all.
                    yomivideo_Constant.mCoutn -= 1;
                    if (yomivideo_Constant.mCoutn == 0) {
                        yomivideo_Constant.mCoutn = 30;
                        handler.removeCallbacks(this);
                        layoutBinder.tvTime.setText("0");
                        dialog.dismiss();
                    } else {
                        layoutBinder.tvTime.setText(yomivideo_Constant.mCoutn + "s");
                        handler.postDelayed(this, 1000);
                    }

                }
            };

            // A zero delay makes the first tick run on the next pass of the main loop, so "29s"
            // shows right away.
            handler.postDelayed(runnable, 0);

            // Reject resets the count and removes the pending tick before closing, so no tick runs
            // on the closed dialog.
            layoutBinder.llreject.setOnClickListener(view -> {
                yomivideo_Constant.mCoutn = 30;
                handler.removeCallbacks(runnable);
                layoutBinder.tvTime.setText("0");
                dialog.dismiss();
            });
            // Accept opens the coin screen but neither closes the dialog nor stops the timer;
            // onPause, which runs as the new screen comes up, does both.
            layoutBinder.llaccept.setOnClickListener(view -> {
                startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
            });

            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaving the screen ends a running incoming-call countdown. runnable and dialog are set only
     * by IncomingDialog, so before it has run this does nothing.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Resetting to 30 first means the next dialog starts from the full count.
        if (handler != null && runnable != null) {
            if (dialog != null) {
                yomivideo_Constant.mCoutn = 30;
                dialog.dismiss();
                handler.removeCallbacks(runnable);
            }
        }
    }

    /**
     * Asks the user to confirm the chat cost, then hands off to askForPermission, which ends in
     * CallChat once the permission is held.
     */
    private void SendChatScreen() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(yomivideo_Profile_view_Activity.this);
        builder.setTitle("Chat now");
        // coin_chat_warn_chat is filled with the host's message rate; a non-numeric rate throws
        // here, before the dialog is built.
        builder.setMessage(String.format(getString(R.string.coin_chat_warn_chat),Integer.parseInt(agent.getMessageRate())));
        builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {

            // The chat needs the permission at index 2 of yomivideo_Constant's permissionsRequired
            // array.
            askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
            dialog.cancel();
        });

        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            dialog.cancel();
        });
        builder.show();
    }


    /**
     * Runs CallChat at once when every listed permission is held, or on versions before M.
     * Otherwise it explains and requests them with code 103 when the platform says a rationale is
     * due, sends the user to app settings with code 102 when the permission was asked for before,
     * or simply requests it.
     */
    private void askForPermission(String[] permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Stops at the first missing permission; any one missing leads to the request paths
            // below.
            boolean arePermissionsGranted = true;
            for (String s : permission) {
                if (ActivityCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    arePermissionsGranted = false;
                    break;
                }
            }

            if (!arePermissionsGranted) {
                boolean shouldShowRequestPermissionRationaleVal = false;
                for (String permissionName : permission) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                        shouldShowRequestPermissionRationaleVal = true;
                        break;
                    }
                }

                // The platform reports that a rationale is due after an earlier denial without
                // "don't ask again", so an explanation is shown before asking again.
                if (shouldShowRequestPermissionRationaleVal) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(yomivideo_Profile_view_Activity.this);
                    builder.setTitle("Need Multiple Permissions");
                    String permissionText = getString(R.string.file_permission);
                    builder.setMessage(permissionText);
                    builder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        requestPermissions(permission, 103);
                    });
                    builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                    builder.show();
                } else {
                    // No rationale but asked before means the earlier answer was "don't ask again"
                    // or the user has not seen it, so this path offers the settings screen instead
                    // of a request that would fail silently.
                    if (permissionStatus.getBoolean(permission[0], false)) {
                        //Previously Permission Request was cancelled with 'Dont Ask Again',
                        // Redirect to Settings after showing Information about why you need the permission
                        AlertDialog.Builder builder = new AlertDialog.Builder(yomivideo_Profile_view_Activity.this);
                        builder.setTitle("Need Multiple Permissions");
                        String permissionText = getString(R.string.file_permission);
                        builder.setMessage(permissionText);
                        builder.setPositiveButton("Grant", (dialog, which) -> {
                            dialog.cancel();
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The settings screen is opened for the package
                            // "com.dalrarel.socialchat.freechat" through a package: URI.
                            Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                            intent.setData(uri);
                            // Request code 102 makes onActivityResult run askForPermission again
                            // on return, so a permission granted in settings leads straight to
                            // CallChat.
                            startActivityForResult(intent, 102);
                            FBToast.errorToast(this, getString(R.string.grant_call), Toast.LENGTH_SHORT);
                        });
                        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                        builder.show();
                    } else {
                        //just request the permission
                        requestPermissions(permission, 103);
                    }
                }
                // Written after any of the three paths, so the second time a permission is still
                // missing without a rationale, the settings route is taken.
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permission[0], true);
                editor.apply();
            } else {
                //You already have the permission, just go ahead.
                CallChat();
            }
        } else {
            // Before M permissions are granted at install time, so the chat request is sent
            // directly.
            CallChat();
        }


    }

    /**
     * Posts eventName "ChatRequest" with the user id, the host's user id and the message rate as
     * deductCoin. On success it stores the returned user and opens the chat screen for the host.
     */
    private void CallChat() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "ChatRequest");
        jsonObject.addProperty("id", user.getUserId());
        jsonObject.addProperty("ReqUserId", agent.getUser_id());
        // The rate is parsed again here; this is the amount sent for the server to deduct.
        jsonObject.addProperty("deductCoin", Integer.parseInt(agent.getMessageRate()));
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_Profile_view_Activity.this).userRegister(jsonObject);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();

                if (response.isSuccessful()) {
                    // This local shadows the user field, so only yomivideo_App gets the new
                    // balance now; the field catches up on the next onResume.
                    yomivideo_User user = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_User.class);
                    yomivideo_App.setUser(user);

                    // Builds a yomivideo_User for the host from agent, with name, profile URL,
                    // user id and master id, and with the fixed gender and type values shown, for
                    // the chat screen's OtherUser extra.
                    yomivideo_User user1 = new yomivideo_User();
                    user1.setUserId(agent.getUser_id());
                    user1.setName(agent.getFirstName() + " " + agent.getLastName());
                    user1.setProfile(ConstantKt.PanelURL + agent.getProfile_img());
                    user1.setGender(1);
                    user1.setMaster_id(agent.getId());
                    user1.setType(-1);

                    startActivity(new Intent(yomivideo_Profile_view_Activity.this, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, user1));
                } else {
                    // Any non-2xx response opens the coin screen.
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

                // A network failure is shown with the not_enough_coin message.
                FBToast.errorToast(yomivideo_Profile_view_Activity.this, getString(R.string.not_enough_coin), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Resumes the permission flow on return from app settings; the call screen's result is only
     * logged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from app settings: the permission is checked again, and CallChat runs if it was
            // granted there.
            case 102:
                askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
                break;
            // Nothing is read from the call screen's result; the balance is refreshed by onResume
            // instead.
            case 105:
                Log.e("xxx", " video call result back");
                break;
        }
    }

    /**
     * Handles the chat permission request sent with code 103.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 103: {
                boolean permissionGranted = true;
                // A single denied entry fails the check. An empty grantResults, which the platform
                // delivers when the request is interrupted, leaves permissionGranted true.
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted =false;
                        break;
                    }
                }

                // Checked after the result, so a denial that still allows asking offers a retry,
                // while a "don't ask again" denial falls through to the error toast.
                boolean shouldShowRequestPermissionRationaleVal = false;
                for (String permissionName : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissionName)) {
                        shouldShowRequestPermissionRationaleVal = true;
                        break;
                    }
                }

                // Granted means the chat request is sent, the same as when the permission was
                // already held.
                if (permissionGranted) {
                    CallChat();
                } else if (shouldShowRequestPermissionRationaleVal) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(yomivideo_Profile_view_Activity.this);
                    builder.setTitle("Need Multiple Permissions");
                    String permissionText = getString(R.string.file_permission);
                    builder.setMessage(permissionText);
                    builder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(permissions, 103);
                        }
                    });
                    builder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                    builder.show();
                } else {
                    // Permanently denied: only unable_permission is shown, and the chat is not
                    // sent.
                    FBToast.errorToast(this, getString(R.string.unable_permission), Toast.LENGTH_SHORT);
                }
            }
            break;        }
    }

    /**
     * Opens a tapped video, passed as a yomivideo_Gallery. A locked host goes to the unlock
     * screen; an unlocked one opens the video, on every Nth tap after an interstitial.
     */
    @Override
    public <T> void OnVideoClickListener(T object, int index) {
        try {
            // Unlocked means agent's id is in the TinyDB list "arrayvideoidkey"; otherwise the
            // unlock screen opens and the method returns before the ad counter moves.
            if (!tinydb.getListString("arrayvideoidkey").contains(agent.getId())) {
                startActivity(new Intent(this, yomivideo_UnlockVideoViewActivity.class).putExtra(yomivideo_BundleConstant.AGENT, agent).putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_Gallery) object));
                return;
            }

            // Shares the static counter advanced in onCreate and by image taps, so with N = 3 it
            // is the third event across all of them that gets the ad.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            // A non-numeric or zero counter throws, and the catch only logs it, so that tap opens
            // nothing.
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                ShowAdsvideo(object);
            } else {
                Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_VideoViewActivity.class);
                intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_Gallery) object);
                startActivity(intent);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Tries the first interstitial, then the ADX one. The video opens after the ad is
     * dismissed or fails to show, and the next ad is requested then. With no ad loaded, the video opens at once.
     */
    private <T> void ShowAdsvideo(T object) {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(yomivideo_Profile_view_Activity.this);
                // The callback is attached right after show(); the video opens only from inside
                // it, once the ad has ended.
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);

                        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_VideoViewActivity.class);
                        intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                        intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_Gallery) object);
                        startActivity(intent);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");

                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(yomivideo_Profile_view_Activity.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        // Both ad branches request the next ad through LoadAdsAMinter before
                        // opening the video.
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);
                        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_VideoViewActivity.class);
                        intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                        intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_Gallery) object);
                        startActivity(intent);

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");

                    }
                });
            } else {
                // No ad was ready, so a new one is requested for next time and the video opens
                // without waiting.
                ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);

                Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_VideoViewActivity.class);
                intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_Gallery) object);
                startActivity(intent);

            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens a tapped image from the full gallery response at the given index. A locked host goes
     * to the unlock screen; an unlocked one goes through the first-use dialog, on every Nth tap
     * after an interstitial.
     */
    @Override
    public <T> void OnImageClickListener(T object, int index) {
        try {
            // Unlocked means agent's id is in "arrayidskey", a list separate from the video one,
            // so unlocking videos does not unlock images.
            if (!tinydb.getListString("arrayidskey").contains(agent.getId())) {
                startActivity(new Intent(this, yomivideo_UnlockimgViewActivity.class).putExtra(yomivideo_BundleConstant.AGENT, agent).putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object).putExtra(yomivideo_BundleConstant.POSITION, index));
                return;
            }

            // The same shared ad counter as video taps and onCreate; the same counter string
            // decides N.
            videochat_AllAdsKeyPlace.VideoCallScreelClick++;
            if (videochat_AllAdsKeyPlace.VideoCallScreelClick % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getVideochat_VideoCallAdsCounter()) == 0) {
                ShowAdsimages(object, index);
            } else {
                // check frist screen image dialog
                if (sharepref.getBoolean("imageclick", true)) {
                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                    dialog.setContentView(R.layout.dialog_policy);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                    dialog.findViewById(R.id.okbtn).setOnClickListener(view -> {
                        sharepref.edit().putBoolean("imageclick", false).apply();
                        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                        intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                        intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                        intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                        startActivity(intent);
                        dialog.dismiss();
                    });

                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(view -> dialog.dismiss());
                    dialog.show();
                } else {
                    Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                    intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                    intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                    intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                    startActivity(intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The image form of ShowAdsvideo: it shows whichever interstitial is loaded and, when that ad
     * ends or fails to show, runs the same first-use dialog check and opening of the photo viewer
     * as OnImageClickListener.
     */
    private <T> void ShowAdsimages(T object, int index) {
        try {
            if (ActivityScreenOne.mInterstitialAdinter != null) {
                ActivityScreenOne.mInterstitialAdinter.show(yomivideo_Profile_view_Activity.this);
                ActivityScreenOne.mInterstitialAdinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);
                        // The flag is read when the ad closes, not when the image was tapped, so
                        // an OK pressed elsewhere in between is respected.
                        if (sharepref.getBoolean("imageclick", true)) {
                            Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                            dialog.setContentView(R.layout.dialog_policy);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                            dialog.findViewById(R.id.okbtn).setOnClickListener(view -> {
                                sharepref.edit().putBoolean("imageclick", false).apply();
                                Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                                intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                                intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                                intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                                startActivity(intent);
                                dialog.dismiss();
                            });

                            dialog.findViewById(R.id.cancelbtn).setOnClickListener(view -> dialog.dismiss());
                            dialog.show();
                        } else {
                            Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                            intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                            intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                            intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");

                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdADXinter != null) {
                ActivityScreenOne.mInterstitialAdADXinter.show(yomivideo_Profile_view_Activity.this);
                ActivityScreenOne.mInterstitialAdADXinter.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);
                        if (sharepref.getBoolean("imageclick", true)) {
                            Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                            dialog.setContentView(R.layout.dialog_policy);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                            dialog.findViewById(R.id.okbtn).setOnClickListener(view -> {
                                sharepref.edit().putBoolean("imageclick", false).apply();
                                Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                                intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                                intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                                intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                                startActivity(intent);
                                dialog.dismiss();
                            });

                            dialog.findViewById(R.id.cancelbtn).setOnClickListener(view -> dialog.dismiss());
                            dialog.show();
                        } else {
                            Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                            intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                            intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                            intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX ready to show");

                    }
                });
            } else {
                // No ad was loaded, so one is requested and the image flow goes on right away.
                ActivityScreenOne.LoadAdsAMinter(yomivideo_Profile_view_Activity.this);

                // check frist screen image dialog
                if (sharepref.getBoolean("imageclick", true)) {
                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_Profile_view_Activity.this, false);
                    dialog.setContentView(R.layout.dialog_policy);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));

                    dialog.findViewById(R.id.okbtn).setOnClickListener(view -> {
                        sharepref.edit().putBoolean("imageclick", false).apply();
                        Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                        intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                        intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                        intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                        startActivity(intent);
                        dialog.dismiss();
                    });

                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(view -> dialog.dismiss());
                    dialog.show();
                } else {
                    Intent intent = new Intent(yomivideo_Profile_view_Activity.this, yomivideo_PhotoViewActivity.class);
                    intent.putExtra(yomivideo_BundleConstant.AGENT, agent);
                    intent.putExtra(yomivideo_BundleConstant.Gallery, (yomivideo_GalleryRs) object);
                    intent.putExtra(yomivideo_BundleConstant.POSITION, index);
                    startActivity(intent);
                }

            }
        }catch (Exception e){
                        e.printStackTrace();
        }
    }



    /**
     * Plain adapter taps are ignored here; only the video and image callbacks do anything.
     */
    @Override
    public <T> void OnClickListener(T object, int index) {

    }


    /**
     * Socket messages for this client are received and dropped.
     */
    @Override
    public void call(JSONObject args) {
    }

    /**
     * Registers this activity with the shared socket handler and connects; called from onResume,
     * so it runs again on every return to the screen.
     */
    void BindService() {
        SocketHandler.getInstance().registerClient(this);
        SocketHandler.getInstance().SocketConnect(this);
    }



    /**
     * Emits eventName "UserStatus" with the current user id and status 0 to "ChatServer". user
     * must have been set by onResume, or reading its id throws outside the JSONException catch.
     */
    @Override
    public void GetChat() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", user.getUserId());
            jsonObject.put("status", 0);
            jsonObject.put("eventName", "UserStatus");
            SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows whichever back-press interstitial is loaded and finishes the screen after it ends or
     * fails to show; with none loaded, it requests one and finishes at once.
     */
    private void ShowbackpressAds() {
        try {

            // Back-press ads use their own objects and loader, apart from the gallery
            // interstitials.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_Profile_view_Activity.this);
                        // finish runs only from the callback, so the screen stays under the ad
                        // until it is closed.
                        finish();

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_Profile_view_Activity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                    }
                });
            } else {
                ActivityScreenOne.LoadbackpressAds(yomivideo_Profile_view_Activity.this);
                finish();

            }

        } catch (Exception e) {
            // An exception here is only logged and finish is not reached, so the screen stays open
            // after that back press.
            e.printStackTrace();
        }
    }


    /**
     * Finishes the screen itself instead of calling super; every Nth back press, counted
     * statically, goes through the interstitial first when back-press ads are enabled.
     */
    @Override
    public void onBackPressed() {

        try {
            videochat_AllAdsKeyPlace.backpressadCount++;

            // Needs the flag text "true" and a count that is a multiple of the stored counter:
            // with "2", presses 2, 4, 6 show the ad and the others finish at once.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {

                ShowbackpressAds();

            } else {
                finish();
            }
        } catch (Exception e) {
            // A bad counter value, such as text or "0", throws in the check, so the screen still
            // closes, without an ad.
            finish();
            e.printStackTrace();
        }
    }
}
