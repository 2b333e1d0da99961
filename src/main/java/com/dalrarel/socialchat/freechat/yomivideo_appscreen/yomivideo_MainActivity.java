/*
 * Hosts the signed-in user's home screen: a bottom TabLayout whose selection swaps fragments into
 * R.id.FrameLayout, plus the socket client that routes incoming call and chat events. onCreate
 * first copies stored server settings into ConstantKt, then builds either a five-tab or a two-tab
 * layout, depending on the stored in-app purchase flag. Each Replace* helper reuses an existing
 * fragment found by its class-name tag or adds a new one marked ISLOADfIRST. The socket is
 * registered and connected on every resume and unregistered and disconnected only in onDestroy.
 * Back presses may show a stored interstitial before the activity finishes.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.material.tabs.TabLayout;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.DialogPermissionRequestBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHomeBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.syncjob.databse.api.StoreDataKt;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentAgent;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentChatList;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentFriendRequest;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentHistory;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentProfile;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentTopRanking;
import com.dalrarel.socialchat.freechat.yomivideo_appfagment.yomivideo_FragmentVideoCall;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceData;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class yomivideo_MainActivity extends yomivideo_BaseActivity implements SocketCallbacks {

    private TabLayout tabLayout;
    /**
     * Backs the "MyPrefsFile" store, which holds the one-time "toprank" and "chat" policy-dialog
     * flags; it is assigned in onCreate before any tab listener can read it.
     */
    SharedPreferences sharepref;
    /**
     * Starts false and is set true only after a HostIsOnline message is sent, so GetChat sends
     * that message at most once per activity instance.
     */
    boolean isfirsttime;

    /**
     * Parallel icon tables for the five-tab layout: index i is the icon for tab position i,
     * selected or normal, and each tab handler sets exactly one position from iconselected and the
     * rest from iconnormal.
     */
    public static final int[] iconselected = {
            R.drawable.ic_new_home_select,
            R.drawable.ic_new_heart_select,
            R.drawable.ic_new_explore_select,
            R.drawable.ic_new_msg_select,
            R.drawable.ic_new_me_select
    };
    public static final int[] iconnormal = {
            R.drawable.ic_new_home_normal,
            R.drawable.ic_new_heart_normal,
            R.drawable.ic_new_explore_normal,
            R.drawable.ic_new_msg_normal,
            R.drawable.ic_new_me_normal
    };
    /**
     * Two-entry tables for the two-tab layout, used the same way as the five-tab tables with
     * positions 0 and 1.
     */
    public static final int[] iconselected1 = {
            R.drawable.ic_new_home_select,
            R.drawable.ic_new_me_select
    };
    public static final int[] iconnormal1 = {
            R.drawable.ic_new_home_normal,
            R.drawable.ic_new_me_normal
    };


    VideochatroomActivityHomeBinding ViewBinding;

    /**
     * Set by init or init2 from the stored user and sent as "userId" in the UserStatus message
     * built by GetChat.
     */
    String CurrentUserId;

    /**
     * Everything runs inside one try block, so an exception at any step is only printed, and the
     * screen keeps whatever setup finished before it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_home);
            // Config entry 1 acts as the presence check: when it is null or the "NO_DATA_FOUND"
            // sentinel, the ConstantKt connection values keep their current values instead of
            // being overwritten. The realm field is not declared in this class.
            String data = StoreDataKt.retrieveConfigData(realm, 1);
            Log.e("data", data);
            if (!(data == null) && !"NO_DATA_FOUND".equals(data)) {
                ConstantKt.APP_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realm, 1);
                ConstantKt.APP_SOCKET_CONNECTION = StoreDataKt.retrieveConfigData(realm, 2);
                ConstantKt.APP_CALL_CONNECTION = StoreDataKt.retrieveConfigData(realm, 5);
                ConstantKt.APP_FAKE_CALL = StoreDataKt.retrieveConfigData(realm, 10);
                ConstantKt.APP_CALL_CONNECTION_VIDEO_NODE = StoreDataKt.retrieveConfigData(realm, 6);
                ConstantKt.APP_MAIN_CONNECTION_STRING = StoreDataKt.retrieveConfigData(realm, 7);
            }

            yomivideo_ConstantMethod.GlobalRate();
            sharepref = getSharedPreferences("MyPrefsFile",
                    MODE_PRIVATE);


            // The pager only supplies the tab count and titles through setupWithViewPager; the
            // visible content is swapped by the tab listeners below.
            ViewPager viewPager = findViewById(R.id.viewpager_content);


            tabLayout = findViewById(R.id.tabs);
            // Tabs are created from the adapter, which is set later in setupViewPager or
            // setupViewPager2; the getTabAt(n) calls in setupTabIcons assume the adapter has
            // already produced at least n+1 tabs.
            tabLayout.setupWithViewPager(viewPager);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                Drawable background = getResources().getDrawable(R.drawable.gradient_theme);

                // setStatusBarColor and setNavigationBarColor only take effect when the window
                // draws the system bar backgrounds; with both bars transparent, the gradient
                // window background shows behind them.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                window.setBackgroundDrawable(background);
            }
            // A result of -1 is PackageManager.PERMISSION_DENIED, so the blocking permission
            // dialog appears if any one of the four permissions is missing, not only when all are.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == -1 ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == -1 ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == -1 ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == -1) {
                PermissionDialog();
            }


            // A stored value of "true" in any letter case selects the five-tab layout; any other
            // value selects the two-tab layout, each with its own listener and icon tables.
            if (new videochat_AdsPrefs(getActivityContext()).getInappPurchase().equalsIgnoreCase("true")) {
                setupViewPager(viewPager);
                init();
                setupTabIcons();
                tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        // Reads the position from the TabLayout rather than from the tab argument;
                        // both give the same index here because the listener runs after the
                        // selection changes.
                        int heat = tabLayout.getSelectedTabPosition();
                        // Position 0 falls to the default branch, which is written before case 3
                        // but still matches only positions not listed as cases.
                        switch (heat) {
                            case 1:
                                ReplaceVideocall();
                                tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                tabLayout.getTabAt(1).setIcon(iconselected[1]);
                                tabLayout.getTabAt(2).setIcon(iconnormal[2]);
                                tabLayout.getTabAt(3).setIcon(iconnormal[3]);
                                tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                break;
                            case 2:
                                // The flag defaults to true, so the policy dialog appears on each
                                // selection until the user taps OK once; after that, the tab
                                // switches directly.
                                if (sharepref.getBoolean("toprank", true)) {
                                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_MainActivity.this, false);
                                    dialog.setContentView(R.layout.dialog_policy);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                                    // OK stores the flag as false before switching, so later
                                    // selections of this tab skip the dialog.
                                    dialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                                        sharepref.edit().putBoolean("toprank", false).apply();
                                        ReplaceTopRankingFragment();
                                        tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                        tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                        tabLayout.getTabAt(2).setIcon(iconselected[2]);
                                        tabLayout.getTabAt(3).setIcon(iconnormal[3]);
                                        tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                        dialog.dismiss();
                                    });
                                    // Cancel only closes the dialog, leaving the previous fragment
                                    // in the frame and the previous icons unchanged even though
                                    // the tab is selected.
                                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> {
                                        dialog.dismiss();
                                    });
                                    dialog.show();
                                } else {
                                    ReplaceTopRankingFragment();
                                    tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                    tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                    tabLayout.getTabAt(2).setIcon(iconselected[2]);
                                    tabLayout.getTabAt(3).setIcon(iconnormal[3]);
                                    tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                }

                                break;
                            default:
                                // A user with a master id gets a toast instead of the agent list,
                                // but the home icon is still highlighted below.
                                if (yomivideo_App.GetUser(yomivideo_MainActivity.this).getMaster_id() != null) {
                                    FBToast.errorToast(yomivideo_MainActivity.this, getString(R.string.host_list), Toast.LENGTH_SHORT);

                                } else {
                                    ReplaceDiscover();
                                }

                                tabLayout.getTabAt(0).setIcon(iconselected[0]);
                                tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                tabLayout.getTabAt(2).setIcon(iconnormal[2]);
                                tabLayout.getTabAt(3).setIcon(iconnormal[3]);
                                tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                break;
                            case 3:
                                // Works like the top-ranking branch but uses the "chat" flag and
                                // opens the chat list.
                                if (sharepref.getBoolean("chat", true)) {
                                    Dialog dialog = yomivideo_DialogUtils.getInstance().createDialog(yomivideo_MainActivity.this, false);
                                    dialog.setContentView(R.layout.dialog_policy);
                                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
                                    dialog.findViewById(R.id.okbtn).setOnClickListener(v -> {
                                        sharepref.edit().putBoolean("chat", false).apply();
                                        ReplaceChat();
                                        tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                        tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                        tabLayout.getTabAt(2).setIcon(iconnormal[2]);
                                        tabLayout.getTabAt(3).setIcon(iconselected[3]);
                                        tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                        dialog.dismiss();
                                    });
                                    dialog.findViewById(R.id.cancelbtn).setOnClickListener(v -> {
                                        dialog.dismiss();
                                    });
                                    dialog.show();
                                } else {
                                    ReplaceChat();
                                    tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                    tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                    tabLayout.getTabAt(2).setIcon(iconnormal[2]);
                                    tabLayout.getTabAt(3).setIcon(iconselected[3]);
                                    tabLayout.getTabAt(4).setIcon(iconnormal[4]);
                                }


                                break;
                            case 4:
                                ReplaceProfileFragment();
                                tabLayout.getTabAt(0).setIcon(iconnormal[0]);
                                tabLayout.getTabAt(1).setIcon(iconnormal[1]);
                                tabLayout.getTabAt(2).setIcon(iconnormal[2]);
                                tabLayout.getTabAt(3).setIcon(iconnormal[3]);
                                tabLayout.getTabAt(4).setIcon(iconselected[4]);
                                break;
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {


                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {


                    }
                });


            } else {
                // The two-tab layout: position 0 shows the video call fragment, position 1 shows
                // the profile fragment.
                setupViewPager2(viewPager);
                init2();
                setupTabIcons2();
                tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {

                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {

                        int heat = tabLayout.getSelectedTabPosition();
                        switch (heat) {
                            // Position 0 and any unlisted position show the video call fragment;
                            // position 2 cannot occur with the two-fragment adapter.
                            default:
                                ReplaceVideocall();
                                tabLayout.getTabAt(0).setIcon(iconselected1[0]);
                                tabLayout.getTabAt(1).setIcon(iconnormal1[1]);
                                break;
                            case 1:
                                ReplaceProfileFragment();
                                tabLayout.getTabAt(0).setIcon(iconnormal1[0]);
                                tabLayout.getTabAt(1).setIcon(iconselected1[1]);
                                break;
                            case 2:
                                break;
                        }

                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {


                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {


                    }
                });
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * The adapter order must match the icon tables and the switch in the five-tab listener. The
     * titles are blank because tabs show only icons.
     */
    private void setupViewPager(ViewPager viewPager) {
        yomivideo_TabViewPagerAdapter adapter = new yomivideo_TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new yomivideo_FragmentVideoCall(), "");
        adapter.addFragment(new yomivideo_FragmentAgent(), " ");
        adapter.addFragment(new yomivideo_FragmentTopRanking(), " ");
        adapter.addFragment(new yomivideo_FragmentChatList(), " ");
        adapter.addFragment(new yomivideo_FragmentProfile(), " ");
        viewPager.setAdapter(adapter);
    }

    /**
     * Startup for the five-tab layout: marks the user online, resolves the current user or
     * redirects to login, shows the first fragment, then handles a notification extra.
     */
    private void init() {

        // Only users without a master id are reported as "online" here; hosts announce themselves
        // later through HostIsOnline in GetChat.
        if (yomivideo_App.user != null && yomivideo_App.user.getMaster_id() == null) {
            yomivideo_ConstantMethod.user_status_change("online", yomivideo_App.user.getUserId());

        }

        // With no stored user, the login screen is started and finish is called, but this method
        // keeps running, so the lines below still execute.
        if (yomivideo_App.GetUser(this) != null) {
            CurrentUserId = yomivideo_App.GetUser(this).getUserId();


        } else {
            Intent intent = new Intent(this, yomivideo_LoginActivity.class);
            startActivity(intent);
            finish();
        }


        if (yomivideo_App.GetUser(this).getMaster_id() != null) {
            FBToast.errorToast(yomivideo_MainActivity.this, getString(R.string.host_list), Toast.LENGTH_SHORT);


        } else {
            ReplaceDiscover();
        }


        // Without extras there is nothing more to route, so the discover fragment or the toast
        // above is what the user sees.
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;

        // containsKey is needed because getInt returns 0 for a missing key, which would otherwise
        // look like NOTIFICATION = 0 and open the friend-request screen for every launch with any
        // extras.
        if (bundle.containsKey(yomivideo_BundleConstant.NOTIFICATION)
                && bundle.getInt(yomivideo_BundleConstant.NOTIFICATION) == 0) {
            ReplaceFriendReqFragment();
            return;
        }


    }

    /**
     * Sets the starting state to match the discover fragment shown by init: position 0
     * highlighted, all others normal.
     */
    private void setupTabIcons() {

        tabLayout.getTabAt(0).setIcon(iconselected[0]);
        tabLayout.getTabAt(1).setIcon(iconnormal[1]);
        tabLayout.getTabAt(2).setIcon(iconnormal[2]);
        tabLayout.getTabAt(3).setIcon(iconnormal[3]);
        tabLayout.getTabAt(4).setIcon(iconnormal[4]);


    }


    /**
     * Two-fragment adapter whose order matches iconselected1/iconnormal1 and the two-tab listener.
     */
    private void setupViewPager2(ViewPager viewPager) {
        yomivideo_TabViewPagerAdapter adapter = new yomivideo_TabViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new yomivideo_FragmentVideoCall(), "");
        adapter.addFragment(new yomivideo_FragmentProfile(), " ");
        viewPager.setAdapter(adapter);
    }

    /**
     * Same as init except that it always shows the video call fragment first, with no master-id
     * check.
     */
    private void init2() {

        if (yomivideo_App.user != null && yomivideo_App.user.getMaster_id() == null) {
            yomivideo_ConstantMethod.user_status_change("online", yomivideo_App.user.getUserId());

        }

        if (yomivideo_App.GetUser(this) != null) {
            CurrentUserId = yomivideo_App.GetUser(this).getUserId();


        } else {
            Intent intent = new Intent(this, yomivideo_LoginActivity.class);
            startActivity(intent);
            finish();
        }

        ReplaceVideocall();
        Bundle bundle = getIntent().getExtras();
        if (bundle == null)
            return;

        if (bundle.containsKey(yomivideo_BundleConstant.NOTIFICATION)
                && bundle.getInt(yomivideo_BundleConstant.NOTIFICATION) == 0) {
            ReplaceFriendReqFragment();
            return;
        }


    }

    /**
     * Starting icons for the two-tab layout, with position 0 highlighted to match the video call
     * fragment shown by init2.
     */
    private void setupTabIcons2() {

        tabLayout.getTabAt(0).setIcon(iconselected1[0]);
        tabLayout.getTabAt(1).setIcon(iconnormal1[1]);


    }


    /**
     * Shows a full-screen, non-cancelable dialog whose only way out is its action button, which
     * requests all four permissions at once and then closes the dialog.
     */
    private void PermissionDialog() {
        try {

            // The fullscreen no-title theme plus setCancelable(false) keeps back presses and
            // outside touches from dismissing the dialog.
            Dialog dialog = new Dialog(getActivityContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent)));
            DialogPermissionRequestBinding binding = DataBindingUtil.inflate(LayoutInflater.from(dialog.getContext()), R.layout.dialog_permission_request, null, false);
            dialog.setContentView(binding.getRoot());

            binding.tvAction.setOnClickListener(view -> {
                // The request uses code 123; the user's choice is delivered asynchronously, after
                // the dialog has already been dismissed.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                        , 123
                );
                dialog.dismiss();
            });
            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Binding before super.onResume means the socket client is registered and a connection is
     * started each time the activity returns to the foreground.
     */
    @Override
    public void onResume() {
        BindService();
        super.onResume();
    }

    /**
     * Prefers the primary interstitial, then the ADX one; when neither is loaded, the activity
     * finishes immediately.
     */
    private void ShowbackpressAds() {
        try {
            // Both ads are static fields of ActivityScreenOne, so they are shared with that
            // screen.
            if (ActivityScreenOne.mInterstitialAdback != null) {


                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled like a dismissal, so the activity finishes
                        // whether the ad closes normally or fails.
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
                // With no loaded ad, back closes the screen at once.
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Each press increments the shared backpressadCount. The stored back-press-ads flag ("true" in
     * any case) decides between the ad flow and an immediate finish, and any exception also
     * finishes.
     */
    @Override
    public void onBackPressed() {
        try {
            videochat_AllAdsKeyPlace.backpressadCount++;
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                ShowbackpressAds();

            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }


    }

    /**
     * Runs when a new intent reaches this existing instance; unlike init, a NOTIFICATION value of
     * 0 here opens the chat list, not the friend-request screen.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        if (bundle == null)
            return;

        // containsKey guards against getInt's default of 0, as in init.
        if (bundle.containsKey(yomivideo_BundleConstant.NOTIFICATION)
                && bundle.getInt(yomivideo_BundleConstant.NOTIFICATION) == 0) {
            ReplaceChat();
            return;
        }

    }

    /**
     * Shared show-or-reuse pattern: look up the fragment by its class-name tag, and if it exists,
     * pop back to its back-stack entry and refresh it with its own arguments; otherwise create it
     * with ISLOADfIRST true and add it to R.id.FrameLayout.
     */
    private void ReplaceVideocall() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentVideoCall.class.getName());
        if (temp != null) {

            // Flag 0 pops only the entries above the entry with this name and keeps that entry, so
            // the reused fragment comes back on top.
            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentVideoCall) temp).Update(temp.getArguments());
        } else {

            // ISLOADfIRST is set only for a newly created fragment; a reused one is refreshed
            // through Update with the arguments it already has.
            yomivideo_FragmentVideoCall frag = new yomivideo_FragmentVideoCall();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);
        }
    }

    /**
     * Same show-or-reuse pattern for the chat list; it is used by tab 3, by onNewIntent and, in an
     * inline copy, by the Chatting socket event.
     */
    private void ReplaceChat() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentChatList.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentChatList) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentChatList frag = new yomivideo_FragmentChatList();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);
        }
    }

    /**
     * Same show-or-reuse pattern for the history fragment.
     */
    private void ReplaceHistoryFragment() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager()
                .findFragmentByTag(yomivideo_FragmentHistory.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentHistory) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentHistory frag = new yomivideo_FragmentHistory();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);


        }
    }

    /**
     * Same show-or-reuse pattern for the friend-request fragment, reached when a launch intent
     * carries NOTIFICATION = 0.
     */
    private void ReplaceFriendReqFragment() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager()
                .findFragmentByTag(yomivideo_FragmentFriendRequest.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentFriendRequest) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentFriendRequest frag = new yomivideo_FragmentFriendRequest();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);


        }
    }

    /**
     * Same show-or-reuse pattern for the top-ranking fragment; unlike the other helpers, it is
     * public.
     */
    public void ReplaceTopRankingFragment() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentTopRanking.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentTopRanking) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentTopRanking frag = new yomivideo_FragmentTopRanking();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);
        }
    }

    /**
     * Same show-or-reuse pattern for the profile fragment, used by the last tab in both layouts.
     */
    private void ReplaceProfileFragment() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentProfile.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentProfile) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentProfile frag = new yomivideo_FragmentProfile();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);
        }
    }

    /**
     * Same show-or-reuse pattern for the agent fragment shown on the home tab; it is skipped for
     * users with a master id.
     */
    private void ReplaceDiscover() {
        Bundle bundle = new Bundle();

        Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentAgent.class.getName());
        if (temp != null) {

            getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
            ((yomivideo_FragmentAgent) temp).Update(temp.getArguments());
        } else {

            yomivideo_FragmentAgent frag = new yomivideo_FragmentAgent();
            bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);


            yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                    false, frag, bundle, R.id.FrameLayout);
        }
    }


    /**
     * Socket event entry point: "CallPing" opens the call screen as the receiver, and "Chatting"
     * refreshes or opens the chat list. Other event names are ignored, and a missing field ends
     * the handler with a printed JSONException.
     */
    @Override
    public void call(JSONObject object) {

        try {
            String event = object.getString("eventName");
            // The whole event JSON goes to the call screen, along with the ice_server field parsed
            // into IceData and the Receiver ordinal as CallType.
            if (event.equals("CallPing")) {
                Intent intent = new Intent(this, yomivideo_Call_ViewActivity.class);
                // NEW_TASK lets the start work from a socket callback, and SINGLE_TOP reuses the
                // call screen if it is already on top instead of stacking another one.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(yomivideo_BundleConstant.JsonObject, object.toString());
                IceData iceServer = (IceData) yomivideo_ConstantMethod.jsonToPojo(object.getString("ice_server"), IceData.class);
                intent.putExtra(yomivideo_BundleConstant.IceServer, iceServer);
                intent.putExtra(yomivideo_BundleConstant.CallType, yomivideo_Constant.CallType.Receiver.ordinal());
                startActivity(intent);
            } else if (event.equals("Chatting")) {
                // Fragment-manager work is posted to the UI thread because socket callbacks are
                // not guaranteed to arrive on it; unlike ReplaceChat, an existing chat list is
                // also reloaded through onRefresh.
                runOnUiThread(() -> {


                    Bundle bundle = new Bundle();
                    Fragment temp = getSupportFragmentManager().findFragmentByTag(yomivideo_FragmentChatList.class.getName());
                    if (temp != null) {
                        getSupportFragmentManager().popBackStackImmediate(temp.getClass().getName(), 0);
                        ((yomivideo_FragmentChatList) temp).Update(temp.getArguments());
                        ((yomivideo_FragmentChatList) temp).onRefresh();
                    } else {
                        yomivideo_FragmentChatList fragment = new yomivideo_FragmentChatList();
                        bundle.putBoolean(yomivideo_BundleConstant.ISLOADfIRST, true);
                        yomivideo_ConstantMethod.replaceFragment(this, getSupportFragmentManager(),
                                false, fragment, bundle, R.id.FrameLayout);
                    }
                });
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Registers this activity as the receiver of socket callbacks, then asks the shared handler to
     * connect; GetChat and call are invoked through this registration.
     */
    void BindService() {

        SocketHandler.getInstance().registerClient(this);
        SocketHandler.getInstance().SocketConnect(this);

    }

    /**
     * Only removes the callback registration; the connection itself is closed separately in
     * onDestroy.
     */
    void UnBindService() {
        SocketHandler.getInstance().UnregisterClient(this);
    }

    /**
     * Adds nothing to the default behavior: the socket registration made in onResume stays active
     * while paused.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Socket callback that announces this client: UserStatus with status 0 to the chat server and
     * a version event to the video server. For a host (non-null master id), it also sends
     * HostIsOnline once.
     */
    @Override
    public void GetChat() {
        try {
            JSONObject object = new JSONObject();
            // CurrentUserId is filled by init or init2; if neither set it, the value put here is
            // null.
            object.put("userId", CurrentUserId);
            object.put("status", 0);
            object.put("eventName", "UserStatus");
            SocketHandler.getInstance().emitMessage("ChatServer", object);
            SocketHandler.getInstance().emitMessage("VideoServer", new JSONObject().put("eventName", "version").put("code", 9));
            // isfirsttime is set only after HostIsOnline is sent, so non-host users pass this
            // check on every call without sending anything.
            if (!isfirsttime) {
                if (yomivideo_App.user.getMaster_id() != null) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("eventName", "HostIsOnline");
                    jsonObject.put("userId", yomivideo_App.user.getUserId());
                    // The value comes from AppSignatureHelper.getAppSignatures for this context
                    // and is sent with the host's user id.
                    jsonObject.put("app_secret", new AppSignatureHelper(yomivideo_MainActivity.this).getAppSignatures());
                    SocketHandler.getInstance().emitMessage("VideoServer", jsonObject);
                    isfirsttime = true;

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Unregistering before disconnecting stops this activity from receiving callbacks while the
     * shared handler closes the connection.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnBindService();
        SocketHandler.getInstance().DisconnectScoket(this);
    }
}
