/*
 * Shows the signed-in user's history list in a RecyclerView and lets the user start a paid chat
 * from it. onCreate sets up the window, banner and list, then SetData either restores a list saved
 * in the instance bundle or calls onRefresh, whose server response fills or hides the list.
 * loadedHistoryRs holds the last non-empty response so onSaveInstanceState can store it across
 * recreation. A chat request passes through askForPermission and onRequestPermissionsResult before
 * CallChat posts it and opens the chat or coin screen. onResume connects the socket with this
 * activity as client, and onBackPressed may show an interstitial before finishing.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHistoryBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_PrivateVideoAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History.yomivideo_History;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History.yomivideo_HistoryRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the refresh, adapter-click and socket callbacks itself, so the swipe layout, the list
 * adapter and SocketHandler all call back into this one activity.
 */
@SuppressWarnings({"ALL", "RedundantCast"})
public class yomivideo_HistoryActivity extends yomivideo_BaseActivity implements SwipeRefreshLayout.OnRefreshListener, FriendReqAdapterCallBack, SocketCallbacks {
    VideochatroomActivityHistoryBinding ViewBinding;
    // Width is read from the default display's width in onCreate; skip is the paging offset sent
    // with each history request and is reset to 0 on every refresh.
    int Width, skip;
    String userId;
    int DisplayWidth;
    // Created only when write-storage permission is already granted at creation time; otherwise it
    // stays null for the life of the activity.
    yomivideo_DatabaseHelper databaseHepler;
    boolean loading;
    // Preference file that records, keyed by permission name, whether the request prompt has been
    // shown before; askForPermission reads and writes it.
    private SharedPreferences permissionStatus;
    yomivideo_History history = null;
    // Last non-empty history response shown in the list; it is what onSaveInstanceState stores and
    // what SetData receives back after recreation.
    private yomivideo_HistoryRs loadedHistoryRs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All setup steps share this try, so an exception stops the remaining steps but is only
        // printed instead of crashing the activity.
        try {
            super.onCreate(savedInstanceState);
            // On API 21+ the status and navigation bars are made transparent and the window
            // background becomes the gradient, so the gradient shows behind both bars.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
                window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
                window.setBackgroundDrawable(background);
            }
            Display display = getWindowManager().getDefaultDisplay();
            Width = display.getWidth();
            ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_activity_history);
            Display center = getWindowManager().getDefaultDisplay();
            DisplayWidth = center.getWidth();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                databaseHepler = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
            }
            // The banner has its own try so a failure there does not skip the list setup that
            // follows.
            try {
                videochat_GeneralAds generalAds = new videochat_GeneralAds();
                generalAds.BannerAds(yomivideo_HistoryActivity.this, ViewBinding.fladplaceholder);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
            skip = 0;
            // A missing user id becomes an empty string, so every request built later still
            // carries an id property.
            userId = yomivideo_App.GetUser(this).getUserId() == null ? "" : yomivideo_App.GetUser(this).getUserId();
            loading = false;

            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            ViewBinding.tab.setLayoutManager(mLayoutManager);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            // Multiplying before dividing keeps the fraction: a 1080 px display gives 1080 * 35 =
            // 37800, then / 100 = 378 px, whereas 35 / 100 in integer math would be 0.
            params1.topMargin = DisplayWidth * 35 / 100;
            // A bundle saved by onSaveInstanceState holds the previous response under
            // HISTORYBUNDLE; a fresh start or a bundle without that key passes null, which
            // triggers a server fetch.
            SetData(savedInstanceState != null && savedInstanceState.containsKey(yomivideo_BundleConstant.HISTORYBUNDLE) ? (yomivideo_HistoryRs) savedInstanceState.get(yomivideo_BundleConstant.HISTORYBUNDLE) : null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the socket client is registered and connected again each time
        // the screen returns to the foreground.
        BindService();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved only when a list is on screen and a response exists; putSerializable accepts it
        // because yomivideo_HistoryRs is Serializable.
        if (ViewBinding.tab.getAdapter() != null && loadedHistoryRs != null) {
            outState.putSerializable(yomivideo_BundleConstant.HISTORYBUNDLE, loadedHistoryRs);
        }
    }

    private void SetData(yomivideo_HistoryRs historyRs) {
        // An existing adapter is kept by setting it again; a restored response builds a new
        // adapter only when none exists yet.
        if (ViewBinding.tab.getAdapter() != null) {
            ViewBinding.tab.setAdapter(ViewBinding.tab.getAdapter());
        } else if (historyRs != null) {
            loadedHistoryRs = historyRs;
            yomivideo_PrivateVideoAdapter randamAdapter = new yomivideo_PrivateVideoAdapter(getActivityContext(), this, historyRs.getHistoryList());
            ViewBinding.tab.setAdapter(randamAdapter);
            ViewBinding.tab.setVisibility(View.VISIBLE);
            ViewBinding.historyview.setVisibility(View.GONE);
        } else {
            // With no adapter and nothing restored, progress is shown and a fetch starts; the
            // response or failure callback hides the progress.
            showProgress();
            onRefresh();
        }
    }

    private void GetHistory(JsonObject params) {
        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(params);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Progress is hidden first on every response, whatever its status.
                hideProgress();
                if (ViewBinding == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    // The body is turned into a JSON string and mapped onto yomivideo_HistoryRs.
                    yomivideo_HistoryRs historyRs = (yomivideo_HistoryRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_HistoryRs.class);
                    // Only a non-empty list replaces loadedHistoryRs and the shown data; an empty
                    // list hides both the list and the history view while the old loadedHistoryRs
                    // remains.
                    if (historyRs.getHistoryList().size() > 0) {
                        loadedHistoryRs = historyRs;
                        ViewBinding.tab.setVisibility(View.VISIBLE);
                        ViewBinding.historyview.setVisibility(View.VISIBLE);
                        // A second fetch hands the new list to the existing adapter instead of
                        // building another one.
                        if (ViewBinding.tab.getAdapter() != null) {
                            ((yomivideo_PrivateVideoAdapter) ViewBinding.tab.getAdapter()).SetData(historyRs.getHistoryList());
                        } else {
                            yomivideo_PrivateVideoAdapter randomAdpater = new yomivideo_PrivateVideoAdapter(getActivityContext(), yomivideo_HistoryActivity.this, historyRs.getHistoryList());
                            ViewBinding.tab.setAdapter(randomAdpater);
                        }
                        // Passes the first entry to the adapter-click callback with action 0 and
                        // position 0.
                        OnClickListner(historyRs.getHistoryList().get(0), 0, 0);
                    } else {
                        ViewBinding.tab.setVisibility(View.GONE);
                        ViewBinding.historyview.setVisibility(View.GONE);
                    }
                } else {
                    ViewBinding.tab.setVisibility(View.GONE);
                    ViewBinding.historyview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                // On a network failure a list that is already shown stays visible; the views are
                // hidden only when nothing was ever loaded.
                if (ViewBinding.tab.getAdapter() == null) {
                    ViewBinding.tab.setVisibility(View.GONE);
                    ViewBinding.historyview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Every refresh starts at offset 0 with a limit of 100, so it asks for at most the first
        // 100 entries and reuses the userRegister endpoint with eventName History.
        JsonObject params = new JsonObject();
        params.addProperty("eventName", "History");
        params.addProperty("id", userId);
        skip = 0;
        params.addProperty("skip", skip);
        params.addProperty("limit", 100);
        GetHistory(params);
    }

    @Override
    public <T> void OnClickListner(T data, int onClick, int itemPosition) {
    }

    // On API 23+ it checks each permission; if all are granted it calls CallChat directly, as it
    // also does on older versions where runtime grants do not apply. Otherwise it shows a
    // rationale dialog when the system says one is due, or follows the branch below.
    private void askForPermission(String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean allPermission = true;
            for (String s : permissions) {
                if (ActivityCompat.checkSelfPermission(this, s) != PackageManager.PERMISSION_GRANTED) {
                    allPermission = false;
                    break;
                }
            }
            if (!allPermission) {
                boolean list = false;
                for (String s : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, s)) {
                        list = true;
                        break;
                    }
                }
                if (list) {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                    alertBuilder.setTitle("Need Multiple Permissions");
                    alertBuilder.setMessage(getString(R.string.file_permission));
                    alertBuilder.setPositiveButton("Grant",
                            (dialog, which) -> {
                                dialog.cancel();
                                requestPermissions(permissions, 103);
                            });
                    alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                    alertBuilder.show();
                } else {
                    // Permission was asked before: send the user to the app's settings screen
                    if (permissionStatus.getBoolean(permissions[0], false)) {
                        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                        alertBuilder.setTitle("Need Multiple Permissions");
                        alertBuilder.setMessage(getString(R.string.file_permission));
                        alertBuilder.setPositiveButton("Grant",
                                (dialog, which) -> {
                                    dialog.cancel();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // The result of the settings screen comes back to
                                    // onActivityResult with request code 102, which runs the
                                    // permission check again.
                                    Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 102);
                                    showSnackbarError(getString(R.string.grant_call));
                                });
                        alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                        alertBuilder.show();
                    } else {
                        requestPermissions(permissions, 103);
                    }
                }
                // The first permission name is flagged as asked after any prompt path, so a later
                // denial without a rationale leads to the settings dialog instead of a fresh
                // request.
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permissions[0], true);
                editor.apply();
            } else {
                CallChat();
            }
        } else {
            CallChat();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for request code 103, used by every requestPermissions call here, are
        // handled.
        if (requestCode == 103) {
            boolean allgranted = true;
            // An empty grantResults array leaves allgranted true, and the flow goes on to
            // CallChat.
            for (int i : grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    allgranted = false;
                    break;
                }
            }
            boolean showRationale = false;
            for (String s : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, s)) {
                    showRationale = true;
                    break;
                }
            }
            // Three outcomes: all granted starts the chat, a due rationale offers to ask again,
            // and anything else only shows a snackbar.
            if (allgranted) {
                CallChat();
            } else if (showRationale) {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("Need Multiple Permissions");
                alertBuilder.setMessage(getString(R.string.file_permission));
                alertBuilder.setPositiveButton("Grant",
                        (dialog, which) -> {
                            dialog.cancel();
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                requestPermissions(permissions, 103);
                            }
                        });
                alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                alertBuilder.show();
            } else {
                showSnackbarError(getString(R.string.unable_permission));
            }
        }
    }

    private void CallChat() {
        // The request names the chat target by ReqUserId and sends the video coin cost from
        // yomivideo_Constant.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "ChatRequest");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("ReqUserId", history.getId());
        jsonObject.addProperty("deductCoin", yomivideo_Constant.deducateCoinVideo);
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_HistoryActivity.this).userRegister(jsonObject);
        // Progress appears only after the call is built and is hidden in both callbacks.
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // On success the response's data object is stored as the app's current user, then
                // the chat target's fields are copied into a new user passed to the chat screen
                // under OtherUser.
                if (response.isSuccessful()) {
                    yomivideo_User user = (yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_User.class);
                    yomivideo_App.setUser(user);
                    yomivideo_User user1 = new yomivideo_User();
                    user1.setUserId(history.getId());
                    user1.setName(history.getName());
                    user1.setProfile(history.getProfile());
                    user1.setGender(history.getGender());
                    user1.setType(history.getType());
                    user1.setMaster_id(history.getMaster_id());
                    startActivity(new Intent(yomivideo_HistoryActivity.this, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, user1));
                } else {
                    // Any non-success status opens yomivideo_CoinActivity instead of the chat.
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                // A network failure is reported with the not-enough-coin message.
                showSnackbarError(getString(R.string.not_enough_coin));
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the app settings screen re-runs the permission check, this time only
        // for the third entry of permissionsRequired.
        if (requestCode == 102) {
            askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
        }
    }

    void BindService() {
        SocketHandler.getInstance().registerClient(this);
        SocketHandler.getInstance().SocketConnect(this);
    }

    @Override
    public void call(JSONObject jsonobj) {
    }

    @Override
    public void GetChat() {
        try {
            // Emits a UserStatus event with status 0 for this user on the ChatServer channel; a
            // JSON error is only printed.
            JSONObject jsonsObject = new JSONObject();
            jsonsObject.put("userId", userId);
            jsonsObject.put("status", 0);
            jsonsObject.put("eventName", "UserStatus");
            SocketHandler.getInstance().emitMessage("ChatServer", jsonsObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ShowbackpressAds() {
        try {
            // Tries the first interstitial, then the ADX one. If neither is loaded, it closes
            // straight away. finish() runs when the ad is dismissed or fails to show, so the screen stays
            // under the ad while it shows.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(yomivideo_HistoryActivity.this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // Starts loading the next back-press ad before the activity finishes.
                        ActivityScreenOne.LoadbackpressAds(yomivideo_HistoryActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failed show is handled like a dismissal, so the next ad is still
                        // requested and the activity still finishes.
                        onAdDismissedFullScreenContent();
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        Log.e("xxx", "AM ready to show");
                    }
                });
            } else if (ActivityScreenOne.mInterstitialAdbackADX != null) {
                ActivityScreenOne.mInterstitialAdbackADX.show(yomivideo_HistoryActivity.this);
                ActivityScreenOne.mInterstitialAdbackADX.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "ADX closed");
                        ActivityScreenOne.LoadbackpressAds(yomivideo_HistoryActivity.this);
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
                // With no ad loaded, a new one is still requested before the screen closes.
                ActivityScreenOne.LoadbackpressAds(this);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // The counter is static, so presses on every screen that uses it add to the same
            // total.
            videochat_AllAdsKeyPlace.backpressadCount++;
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true")) {
                // The ad shows only when the count is a multiple of the saved counter: with a
                // setting of 3, presses 1 and 2 finish at once and press 3 shows the ad.
                if (videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {
                    ShowbackpressAds();
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            // Any exception, such as a non-numeric or zero counter setting, still closes the
            // screen.
            finish();
            e.printStackTrace();
        }
    }
}
