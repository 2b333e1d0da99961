/*
 * Loads a user's history list from a REST endpoint into a RecyclerView and, when a chat request
 * succeeds, opens a chat with the selected entry. onViewCreated calls SetData. SetData reuses the
 * current adapter, rebuilds one from a list saved in onSaveInstanceState, or starts a network load
 * through onRefresh and GetHistory. A completed non-empty load marks its first entry through
 * OnClickListner, which sets the shared history field that CallChat reads. askForPermission and
 * the permission callbacks decide whether CallChat runs, and each onResume registers and connects
 * the socket handler.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomActivityHistoryBinding;
import com.dalrarel.socialchat.freechat.socket.SocketCallbacks;
import com.dalrarel.socialchat.freechat.socket.SocketHandler;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_PrivateVideoAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History.yomivideo_History;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_History.yomivideo_HistoryRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CoinActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentHistory extends yomivideo_FragmentBase implements SwipeRefreshLayout.OnRefreshListener, FriendReqAdapterCallBack, SocketCallbacks {

    /**
     * Holds the tab list, the historyview container and the ad placeholder; the network callback
     * returns early if this is null.
     */
    VideochatroomActivityHistoryBinding ViewBinding;
    /**
     * Assigned only when write-storage permission is already granted at view creation; otherwise
     * it stays null.
     */
    yomivideo_DatabaseHelper databaseHepler;
    /**
     * Stores one boolean per permission name, set once that permission has been requested;
     * askForPermission reads only the first name of the array it is given.
     */
    private SharedPreferences permissionStatus;
    /**
     * Sent as "id" in every request and socket message; it becomes an empty string when the stored
     * user has no id.
     */
    String userId;
    /**
     * The entry CallChat sends and copies into the chat screen's user; it stays null until
     * OnClickListner runs, and CallChat dereferences it without a check.
     */
    yomivideo_History history = null;
    boolean loading;
    int DisplayWidth, skip;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_activity_history, container, false);
        return ViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any exception from the banner ad is caught here, so the list setup below still runs.
        try {
            new videochat_GeneralAds().BannerAds(getActivityContext(), ViewBinding.fladplaceholder);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Width in pixels of the default display, used only for the margin computed below.
        DisplayWidth = getLifecycleActivity().getWindowManager().getDefaultDisplay().getWidth();
        LinearLayoutManager layoutManager;

        if (ContextCompat.checkSelfPermission(getActivityContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            databaseHepler = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
        }
        permissionStatus = getLifecycleActivity().getSharedPreferences("permissionStatus", Context.MODE_PRIVATE);
        skip = 0;
        // A null user id is stored as "" so the later addProperty and put calls never receive
        // null.
        userId = yomivideo_App.GetUser(getActivityContext()).getUserId() == null ? "" : yomivideo_App.GetUser(getActivityContext()).getUserId();
        loading = false;
        layoutManager = new LinearLayoutManager(getActivityContext(), LinearLayoutManager.VERTICAL, false);
        ViewBinding.tab.setLayoutManager(layoutManager);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        );
        // The margin is 35 percent of the display width, so a width of 1080 gives (1080 * 35) /
        // 100 = 378 pixels.
        int margleft = ((DisplayWidth * 35) / 100);
        layoutParams1.topMargin = margleft;
        // The nested ternary passes the saved history only when the bundle exists and has the
        // HISTORYBUNDLE key; in every other case it passes null, and SetData then fetches from the
        // network.
        SetData(savedInstanceState != null ? savedInstanceState.containsKey(yomivideo_BundleConstant.HISTORYBUNDLE) ? (yomivideo_HistoryRs) savedInstanceState.get(yomivideo_BundleConstant.HISTORYBUNDLE) : null : null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the socket handler is registered and asked to connect each time
        // the fragment comes back to the foreground.
        BindService();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves only when the list has an adapter, so a fragment destroyed before its first load
        // saves nothing and reloads on recreation.
        if (ViewBinding.tab.getAdapter() != null) {
            yomivideo_HistoryRs historyRs = new yomivideo_HistoryRs();
            // The adapter's current list is wrapped in a HistoryRs so it can be put in the bundle
            // as a Serializable and read back in onViewCreated.
            historyRs.setHistoryList(((yomivideo_PrivateVideoAdapter) ViewBinding.tab.getAdapter()).GetData());
            outState.putSerializable(yomivideo_BundleConstant.HISTORYBUNDLE, historyRs);
        }
    }
    /**
     * Checks its cases in order: an existing adapter wins, then saved data, and only when both are
     * absent does it start a network load.
     */
    private void SetData(yomivideo_HistoryRs historyfriendRs) {
        if (ViewBinding.tab.getAdapter() != null) {
            // Setting the same adapter again makes the RecyclerView rebind its rows from that
            // adapter's current data.
            ViewBinding.tab.setAdapter(ViewBinding.tab.getAdapter());
        } else if (historyfriendRs != null) {
            // The restored list shows directly without a request, so no progress indicator appears
            // on this path.
            yomivideo_PrivateVideoAdapter message_contactAdapter = new yomivideo_PrivateVideoAdapter(getActivityContext(), this, historyfriendRs.getHistoryList());
            ViewBinding.tab.setAdapter(message_contactAdapter);
            ViewBinding.tab.setVisibility(View.VISIBLE);
            ViewBinding.historyview.setVisibility(View.GONE);
        } else {
            // The progress shown here is hidden in either GetHistory callback.
            showProgress();
            onRefresh();
        }
    }


    private void GetHistory(JsonObject jsonObject) {
        // The history request goes through the userRegister call, and the body's eventName selects
        // the server action. enqueue runs it asynchronously, and Retrofit on Android delivers the
        // callback on the main thread.
        Call<JsonObject> request = RestClient.getAPIService(getLifecycleActivity()).userRegister(jsonObject);
        request.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // The progress is hidden before the binding check, so it is cleared even when the
                // view is already gone.
                hideProgress();
                if (ViewBinding == null)
                    return;
                if (response.isSuccessful()) {
                    // The whole response body is mapped onto HistoryRs, and getHistoryList is
                    // expected to be non-null here.
                    yomivideo_HistoryRs model = (yomivideo_HistoryRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_HistoryRs.class);
                    if (model.getHistoryList().size() > 0) {
                        ViewBinding.tab.setVisibility(View.VISIBLE);
                        ViewBinding.historyview.setVisibility(View.VISIBLE);
                        // An existing adapter gets the new list through SetData instead of being
                        // replaced.
                        if (ViewBinding.tab.getAdapter() != null) {
                            ((yomivideo_PrivateVideoAdapter) ViewBinding.tab.getAdapter()).SetData(model.getHistoryList());
                        } else {
                            yomivideo_PrivateVideoAdapter friendReqAdapter = new yomivideo_PrivateVideoAdapter(getActivityContext(), yomivideo_FragmentHistory.this, model.getHistoryList());
                            ViewBinding.tab.setAdapter(friendReqAdapter);
                        }
                        // After each non-empty load, the entry at position 0 becomes the selected
                        // history, so CallChat has a target even before the user picks one.
                        OnClickListner(model.getHistoryList().get(0), 0, 0);
                    } else {
                        // An empty list hides both the list and its container.
                        ViewBinding.tab.setVisibility(View.GONE);
                        ViewBinding.historyview.setVisibility(View.GONE);
                    }
                } else {
                    // A non-2xx status hides both views, even if an earlier load had already
                    // filled the list.
                    ViewBinding.tab.setVisibility(View.GONE);
                    ViewBinding.historyview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                hideProgress();
                // On a transport failure, a list that is already shown stays visible; the views
                // are hidden only when nothing was ever loaded.
                if (ViewBinding.tab.getAdapter() == null) {
                    ViewBinding.tab.setVisibility(View.GONE);
                    ViewBinding.historyview.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        JsonObject jsonObject = new JsonObject();
        // The request asks for History for this user with skip 0 and limit 100, so at most the
        // first 100 entries are returned.
        jsonObject.addProperty("eventName", "History");
        jsonObject.addProperty("id", userId);
        // skip is reset to 0 here, so every pull-to-refresh reloads from the start.
        skip = 0;
        jsonObject.addProperty("skip", skip);
        jsonObject.addProperty("limit", 100);
        GetHistory(jsonObject);
    }

    @Override
    public <T> void OnClickListner(T Tag, int position, int seconderyPosition) {
        // Adapter callback; the tag is cast to yomivideo_History, so any other tag type throws
        // ClassCastException. The positions are ignored.
        history = (yomivideo_History) Tag;
    }
    private void askForPermission(String[] permissions) {
        // Below API 23, permissions are granted at install time, so CallChat runs straight away in
        // the else branch.
        if (Build.VERSION.SDK_INT >= 23) {

           /* Checking if Permission is Granted or Not */
            boolean perAllowed = true;
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(getActivityContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    perAllowed = false;
                    break;
                }
            }

            // When any permission is missing, one of three branches runs: a rationale dialog, a
            // dialog that opens the app's settings, or a plain request.
            if (!perAllowed) {
                boolean showRational = false;    /* Check if User has Denied the Permission Previously */
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), permission)) {
                        showRational = true;
                        break;
                    }
                }
                // The Grant button requests again with code 103, and the answer arrives in
                // onRequestPermissionsResult.
                if (showRational) {
                    final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivityContext());
                    alertBuilder.setTitle("Need Multiple Permissions");
                    alertBuilder.setMessage(getString(R.string.file_permission));
                    alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        requestPermissions(permissions, 103);
                    });
                    alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());

                    alertBuilder.show();
                } else if (permissionStatus.getBoolean(permissions[0], false)) {
                    /* Permission was already requested before,
                       Redirect to Settings after showing Information about why you need the permission */
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivityContext());
                    alertBuilder.setTitle("Need Multiple Permissions");
                    alertBuilder.setMessage(getString(R.string.file_permission));
                    alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                        dialog.cancel();
                        // Opens the system app-details settings for this package with request code
                        // 102. When the user returns, onActivityResult re-runs askForPermission.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                        intent.setData(uri);
                        startActivityForResult(intent, 102);
                        showSnackbarError(getString(R.string.grant_call));
                    });
                    alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                    alertBuilder.show();
                } else {
                    /* just request the permission */
                    requestPermissions(permissions, 103);
                }
                // Runs after each of the three denied branches, so a later call with no rationale
                // shown goes to the settings branch instead of a plain request.
                SharedPreferences.Editor editor = permissionStatus.edit();
                editor.putBoolean(permissions[0], true);
                editor.apply();
            } else {
                /* You already have the permission, just go ahead.*/
                CallChat();
            }
        } else {
            CallChat();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 102 comes back from the settings screen and checks the permission again; code 105
        // is only logged.
        switch (requestCode) {
            case 102:
                // Re-checks only index 2 of the shared permissionsRequired array.
                askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
                break;
            case 105:
                Log.e("xxx", " video call result back");
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 103) {
            boolean allgranted = grantResults.length > 0;
            // With an empty grantResults array the loop never runs and allgranted stays false, so
            // CallChat does not run.
            for (int grantResult : grantResults) {
                // The first denied result sets false and stops the loop, so one denial makes the
                // whole request count as not granted.
                if (grantResult == PackageManager.PERMISSION_GRANTED) {
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }
            boolean requestagain = false;
            for (String permission : permissions) {
                // requestagain becomes true when Android would show a rationale for any of the
                // requested permissions.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getLifecycleActivity(), permission)) {
                    requestagain = true;
                    break;
                }
            }

            // Order of outcomes: full grant starts the chat, a rationale-eligible denial shows the
            // retry dialog, and anything else shows the unable-permission message.
            if (allgranted) {
                CallChat();
            } else if (requestagain) {
                final AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivityContext());
                alertBuilder.setTitle("Need Multiple Permissions");
                alertBuilder.setMessage(getString(R.string.file_permission));
                alertBuilder.setPositiveButton("Grant", (dialog, which) -> {
                    dialog.cancel();
                    if (Build.VERSION.SDK_INT >= 23)
                        requestPermissions(permissions, 103);
                });
                alertBuilder.setNegativeButton("Cancel", (dialog, which) -> dialog.cancel());
                alertBuilder.show();
            } else {
                showSnackbarError(getString(R.string.unable_permission));
            }
        }
    }

    void BindService() {
        // The client is registered before the connection is started.
        SocketHandler.getInstance().registerClient(getLifecycleActivity());
        SocketHandler.getInstance().SocketConnect(getActivityContext());
    }
    private void CallChat() {
        JsonObject jsonObject = new JsonObject();
        // The body carries this user's id, the selected entry's id as ReqUserId, and the coin
        // amount yomivideo_Constant.deducateCoinVideo.
        jsonObject.addProperty("eventName", "ChatRequest");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("ReqUserId", history.getId());
        jsonObject.addProperty("deductCoin", yomivideo_Constant.deducateCoinVideo);

        Call<JsonObject> userCall = RestClient.getAPIService(getLifecycleActivity()).userRegister(jsonObject);
        // The progress shown here is hidden first in both callbacks below.
        showProgress();
        userCall.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull retrofit2.Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    // On success, the response's "data" object is mapped to a user and replaces
                    // the app's stored current user.
                    yomivideo_App.setUser((yomivideo_User) yomivideo_ConstantMethod.jsonToPojo(response.body().getAsJsonObject("data").toString(), yomivideo_User.class));
                    // Builds the other party from the selected history entry and passes it to the
                    // chat screen under the OtherUser key.
                    yomivideo_User user = new yomivideo_User();
                    user.setUserId(history.getId());
                    user.setName(history.getName());
                    user.setProfile(history.getProfile());
                    user.setGender(history.getGender());
                    user.setType(history.getType());
                    user.setMaster_id(history.getMaster_id());
                    startActivity(new Intent(getActivityContext(), yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, user));
                } else {
                    // Any non-2xx response opens the coin screen instead of the chat.
                    startActivity(new Intent(getActivityContext(), yomivideo_CoinActivity.class));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                hideProgress();
                // A transport failure shows the not_enough_coin message.
                showSnackbarError(getString(R.string.not_enough_coin));
            }
        });
    }

    @Override
    public void GetChat() {
        try {
            // Sends a UserStatus message with status 0 for this user on the ChatServer socket
            // event. A JSONException from put is only printed.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("status", 0);
            jsonObject.put("eventName", "UserStatus");
            SocketHandler.getInstance().emitMessage("ChatServer", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void call(JSONObject data) {

    }

    /**
     * Accepts a bundle but does nothing with it.
     */
    public void Update(Bundle bundle) {
    }
}
