/*
 * Shows the signed-in user's friends in a paged, swipe-to-refresh list and lets each row start a
 * video call, open a chat, remove the friend or block them. A user whose type is below zero sees
 * only a sign-up prompt, which clears the stored user and restarts at the login screen. Pages are
 * fetched from the web service with a skip/limit body: onRefresh asks from zero, and the
 * endless-scroll listener asks from the adapter's current item count while the shared loading flag
 * holds off further load-more calls. The adapter's list is saved into the instance bundle and
 * shown again on recreation instead of being fetched. Opening a chat first passes through a
 * runtime-permission flow, and every path that ends in a grant calls CallChat.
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
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentFriendBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_FriendAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_FriendReq.yomivideo_FriendReqRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_Notification.yomivideo_NotificationModel;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.EndlessRecyclerViewScrollListener;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_NotificationUtils;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_MyFriendActivity extends yomivideo_BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FriendReqAdapterCallBack {

    VideochatroomFragmentFriendBinding ViewBinding;
    /**
     * Set only when WRITE_EXTERNAL_STORAGE was already granted at creation. Otherwise it stays
     * null and deleting a friend leaves the local chat in place.
     */
    yomivideo_DatabaseHelper databaseHepler;
    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Offset sent as "skip": zero for a refresh, or the adapter's item count for load-more.
     */
    int skip;
    String userId;
    /**
     * Friend picked for chat. It is kept here because the permission result arrives in later
     * callbacks, and CallChat reads it from there.
     */
    yomivideo_User OtherUser;
    /**
     * True from onLoadMore until the friend request answers or fails. While it is true, further
     * scroll triggers are ignored.
     */
    boolean loading;
    /**
     * Filled by the first successful IceServer fetch. Later call clicks reuse it and skip the
     * request.
     */
    IceServerRs iceServerRs;
    /**
     * Records, per permission name, that the permission has been requested before.
     * askForPermission uses it to tell a first request from one the system will no longer prompt
     * for.
     */
    private SharedPreferences permissionStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and above both system bars are made transparent and the gradient becomes the
        // window background, so the gradient shows behind them.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }

        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_fragment_friend);
        ViewBinding.toolbar.tvTitle.setText(getString(R.string.my_friend));
        // The guest branch never sets up the list, the refresh listener, userId or
        // permissionStatus, so only the sign-up click does anything.
        if (yomivideo_App.GetUser(this).getType() < 0) {
            ViewBinding.llSignup.setVisibility(View.VISIBLE);
            ViewBinding.tvSignup.setOnClickListener(this);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                databaseHepler = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
            }
            permissionStatus = getSharedPreferences("permissionStatus", MODE_PRIVATE);
            skip = 0;
            userId = yomivideo_App.GetUser(this).getUserId();
            loading = false;

            final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            ViewBinding.rvHistory.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            ViewBinding.rvHistory.setLayoutManager(linearLayoutManager);

            if (scrollListener == null) {
                scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    @Override
                    public synchronized void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        if (!loading) {
                            loading = true;
                            skip = view.getAdapter().getItemCount();
                            LoadMore();
                        }
                    }
                };
            }

            ViewBinding.rvHistory.addOnScrollListener(scrollListener);
            ViewBinding.swiprefesh.setOnRefreshListener(this);

            // Filled only when onSaveInstanceState stored a list under FRIENDBUNDLE before
            // recreation.
            yomivideo_FriendReqRs data = null;
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(yomivideo_BundleConstant.FRIENDBUNDLE)) {
                    data = (yomivideo_FriendReqRs) savedInstanceState.get(yomivideo_BundleConstant.FRIENDBUNDLE);
                }
            }
            SetData(data);
        }
    }

    /**
     * Picks one of three ways to fill the list: keep an adapter that is already attached, build
     * one from restored data, or fetch. The fetch path shows progress, and GetFriendRequest's
     * callbacks hide it.
     */
    private void SetData(yomivideo_FriendReqRs data) {
        if (ViewBinding.rvHistory.getAdapter() != null) { // Data already loaded, show old
            ViewBinding.rvHistory.setAdapter(ViewBinding.rvHistory.getAdapter());
        } else { // Data First Time Load
            if (data != null) { // If has Data Show DataOnScreen
                // Restored data is shown with no request. Visibility is set here directly because
                // no response handler runs.
                yomivideo_FriendAdapter adapter = new yomivideo_FriendAdapter(this, this, data.getData());
                ViewBinding.rvHistory.setAdapter(adapter);
                ViewBinding.rvHistory.setVisibility(View.VISIBLE);
                ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
            } else { // Else Call Web Service for get new data
                showProgress();
                onRefresh();
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (ViewBinding.rvHistory.getAdapter() != null) {
            yomivideo_FriendReqRs data = new yomivideo_FriendReqRs();
            data.setData(((yomivideo_FriendAdapter) ViewBinding.rvHistory.getAdapter()).GetData());
            outState.putSerializable(yomivideo_BundleConstant.FRIENDBUNDLE, data);
        }
    }

    @Override
    public void onClick(View view) {

        // Sign-up clears the in-memory user and deletes the serialized user file, so the next
        // start has no saved session.
        if (view.getId() == R.id.tv_signup) {
            yomivideo_App.user = null;

            File destination = new File(this.getFilesDir().getAbsolutePath() + File.separator + "serlization");
            File user = new File(destination + File.separator + "yomivideo_User.ser");
            yomivideo_ConstantMethod.deleteRecursive(user);

            Intent intent = new Intent(getActivityContext(), yomivideo_LoginActivity.class);
            // CLEAR_TASK together with NEW_TASK removes this activity's task, so Back cannot
            // return to this screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    /**
     * This is used for both DeleteFriend and BlockUser. The "them" value is passed to deleteChat,
     * and done is run, once a successful response arrives.
     */
    private void RejectFriendRequest(JsonObject jsonObject, final String them, Runnable done) {

        // Every request in this activity goes through userRegister. Only the eventName and the
        // other body properties differ.
        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // This runs for every HTTP response. The toast and chat removal only follow a
                // successful response code.
                hideProgress();
                if (response.isSuccessful()) {
                    FBToast.successToast(yomivideo_MyFriendActivity.this, getString(R.string.friend_deleted), Toast.LENGTH_SHORT);
                    if (databaseHepler != null) {
                        databaseHepler.deleteChat(them);
                    }
                    if (done != null) {
                        done.run();
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure, done is not run and the local chat is kept.
                hideProgress();
                FBToast.errorToast(yomivideo_MyFriendActivity.this, getString(R.string.error_no_internet), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Sends one GetFriend page request and merges the result into the list. requestSkip is read
     * from the body before sending, so the callback knows whether this was a refresh (zero) or a
     * load-more (above zero), even if the skip field changes while the call is in flight.
     */
    private void GetFriendRequest(JsonObject jsonObject) {

        final int requestSkip = jsonObject.get("skip").getAsInt();
        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                hideProgress();
                // Cleared before any other check, so a later scroll can load again whatever the
                // outcome.
                loading = false;
                if (ViewBinding == null) {
                    return;
                }
                // Stops the swipe spinner when the call came from a pull-to-refresh.
                if (ViewBinding.swiprefesh.isRefreshing()) {
                    ViewBinding.swiprefesh.setRefreshing(false);
                }
                yomivideo_FriendReqRs friendReqRs = null;
                if (response.isSuccessful()) {
                    // The response body is turned back into a string and parsed into the friend
                    // response type.
                    friendReqRs = (yomivideo_FriendReqRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_FriendReqRs.class);
                    // An empty later page leaves the current adapter untouched; an empty refresh
                    // replaces it. Visibility is then decided below from the adapter's item count.
                    if (friendReqRs.getData().size() > 0 || requestSkip == 0) {
                        // A later page is appended to the existing adapter. A refresh, or a page
                        // arriving with no adapter attached, replaces the adapter. For example, a
                        // refresh returning zero friends installs an empty adapter, and the count
                        // check below then shows the no-data text.
                        if (requestSkip > 0 && ViewBinding.rvHistory.getAdapter() != null) {
                            yomivideo_FriendAdapter adapter = (yomivideo_FriendAdapter) ViewBinding.rvHistory.getAdapter();
                            adapter.AddData(friendReqRs.getData());
                        } else {
                            List<yomivideo_User> data = friendReqRs.getData();
                            yomivideo_FriendAdapter adapter = new yomivideo_FriendAdapter(yomivideo_MyFriendActivity.this, yomivideo_MyFriendActivity.this, data);
                            ViewBinding.rvHistory.setAdapter(adapter);
                        }
                    }
                } else if (requestSkip == 0) {
                    ViewBinding.rvHistory.setVisibility(View.GONE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                    return;
                }

                // Visibility follows the adapter's item count, so an appended page or an emptied
                // list is reflected in one place.
                if (ViewBinding.rvHistory.getAdapter() != null && ViewBinding.rvHistory.getAdapter().getItemCount() != 0) {
                    ViewBinding.rvHistory.setVisibility(View.VISIBLE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
                } else {
                    ViewBinding.rvHistory.setVisibility(View.GONE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                loading = false;
                ViewBinding.swiprefesh.setRefreshing(false);
                if (ViewBinding.rvHistory.getAdapter() == null) {
                    ViewBinding.rvHistory.setVisibility(View.GONE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding.rvHistory.setVisibility(View.VISIBLE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Uses skip exactly as onLoadMore left it. The page size of 15 matches the one onRefresh uses.
     */
    private void LoadMore() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "GetFriend");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("skip", skip);
        jsonObject.addProperty("limit", 15);
        GetFriendRequest(jsonObject);
    }

    @Override
    public void onRefresh() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "GetFriend");
        jsonObject.addProperty("id", userId);
        skip = 0;
        jsonObject.addProperty("skip", skip);
        jsonObject.addProperty("limit", 15);
        GetFriendRequest(jsonObject);
    }

    @Override
    public <T> void OnClickListner(T data, int position, int ClickType) {
        JsonObject jsonObject = null;
        switch (ClickType) {
            case 1:
                // The cached ICE data starts the call at once. Without it, IceCall fetches the
                // data first and then starts the call.
                if (iceServerRs != null) {
                    startActivity(new Intent(this, yomivideo_CallingActivityView.class).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, ((yomivideo_User) data).getUserId()));
                } else {
                    IceCall(((yomivideo_User) data).getUserId());
                }
                break;
            case 2:
                jsonObject = new JsonObject();
                jsonObject.addProperty("eventName", "DeleteFriend");
                jsonObject.addProperty("id", userId);
                jsonObject.addProperty("ReqUserId", ((yomivideo_User) data).getUserId());
                // No follow-up action is passed, so a successful delete only shows the toast and
                // removes the local chat.
                RejectFriendRequest(jsonObject, ((yomivideo_User) data).getUserId(), null);
                break;

            case 3:
                // Stored here because CallChat runs only after the permission checks, possibly
                // from a later callback.
                OtherUser = (yomivideo_User) data;
                // Requests just the third entry of the shared permission list before the chat
                // opens.
                askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
                break;

            case 4:
                jsonObject = new JsonObject();
                jsonObject.addProperty("eventName", "BlockUser");
                jsonObject.addProperty("id", userId);
                jsonObject.addProperty("name", yomivideo_App.GetUser(this).getName());
                jsonObject.addProperty("ReqUserId", ((yomivideo_User) data).getUserId());
                // The block notification is posted only once the server has blocked the user.
                RejectFriendRequest(jsonObject, ((yomivideo_User) data).getUserId(), () -> {
                    Intent intent = new Intent(getApplicationContext(), yomivideo_MainActivity.class);
                    yomivideo_NotificationUtils notificationUtils = new yomivideo_NotificationUtils(getApplicationContext());

                    yomivideo_NotificationModel model = new yomivideo_NotificationModel();
                    try {
                        // The user's name is added as a JSON value. If building fails, the
                        // exception is only logged and the notification is still shown.
                        model.setJson(new JSONObject().put("payload", new JSONObject().put("eventName", "BlockFriend").put("msg", "you have blocked " + ((yomivideo_User) data).getName())));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.setType(3);
                    notificationUtils.showNotificationMessage(model, intent);
                    notificationUtils.playNotificationSound();
                });
                break;
        }
    }

    /**
     * Fetches the ICE server data, caches it in iceServerRs for later calls, and then opens the
     * calling screen with that data and the other user's id. If the request fails or the response
     * is not successful, only the progress is hidden and no call starts.
     */
    private void IceCall(final String otherUserId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(this).userRegister(jsonObject);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    iceServerRs = (IceServerRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    Intent callingIntent = new Intent(yomivideo_MyFriendActivity.this, yomivideo_CallingActivityView.class).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData()).putExtra(yomivideo_BundleConstant.USERID, otherUserId);
                    startActivity(callingIntent);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });
    }

    /**
     * Opens the chat with the friend stored in OtherUser. It is reached only after the permission
     * is granted, or directly on devices below API 23.
     */
    private void CallChat() {
        Intent callingIntent = new Intent(yomivideo_MyFriendActivity.this, yomivideo_ChatActivity.class).putExtra(yomivideo_BundleConstant.OtherUser, OtherUser);
        startActivity(callingIntent);
    }

    /**
     * Below API 23 permissions are granted at install time, so the chat opens directly. Otherwise,
     * if any permission is missing, one of three paths runs: the system asks for a rationale, so
     * an explanation dialog leads to request code 103; the permission was asked before with no
     * rationale, so a dialog leads to app settings with code 102; or it is a first request, which
     * goes straight to 103.
     */
    private void askForPermission(String[] permissions) {
        boolean isGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : permissions) {
                // Stops at the first missing permission, so isGranted is true only when every
                // permission is held.
                isGranted = ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
                if (!isGranted) break;
            }
            if (!isGranted) {
                boolean shouldRequest = false;
                for (String permission : permissions) {
                    shouldRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
                    if (shouldRequest) {
                        break;
                    }
                }

                if (shouldRequest) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                    alertDialog.setTitle("Need Multiple Permissions");
                    alertDialog.setMessage(getString(R.string.file_permission));
                    alertDialog.setPositiveButton("Grant",
                            (dialog, which) -> {
                                dialog.cancel();
                                requestPermissions(permissions, 103);
                            });
                    alertDialog.setNegativeButton("Cancel",
                            (dialog, which) -> dialog.cancel());
                    alertDialog.show();
                } else {
                    // Asked before and no rationale shown: the system typically will not prompt
                    // again, so the user is sent to the app's settings page instead.
                    if (permissionStatus.getBoolean(permissions[0], false)) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                        alertDialog.setTitle("Need Multiple Permissions");
                        alertDialog.setMessage(getString(R.string.file_permission));
                        alertDialog.setPositiveButton("Grant",
                                (dialog, which) -> {
                                    dialog.cancel();
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", "com.dalrarel.socialchat.freechat", null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, 102);
                                    FBToast.errorToast(this, getString(R.string.grant_call), Toast.LENGTH_SHORT);
                                });
                        alertDialog.setNegativeButton("Cancel",
                                (dialog, which) -> dialog.cancel());
                        alertDialog.show();
                    } else {
                        requestPermissions(permissions, 103);
                    }

                }
                // Marks only the first permission as asked. The next call with that permission
                // missing and no rationale then takes the settings path instead of a direct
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                askForPermission(new String[]{yomivideo_Constant.getInstance().permissionsRequired[2]});
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 103) {
            boolean allgranted = true;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    allgranted = false;
                    break;
                }
            }
            boolean someDenied = false;
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    someDenied = true;
                    break;
                }
            }
            if (allgranted) {
                CallChat();
            } else if (someDenied) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Need Multiple Permissions");
                alertDialog.setMessage(getString(R.string.file_permission));
                alertDialog.setPositiveButton("Grant",
                        (dialog, which) -> {
                            dialog.cancel();
                            ActivityCompat.requestPermissions(this, permissions, 103);
                        });
                alertDialog.setNegativeButton("Cancel",
                        (dialog, which) -> dialog.cancel());
                alertDialog.show();
            } else {
                FBToast.errorToast(this, getString(R.string.unable_permission), Toast.LENGTH_SHORT);
            }
        }
    }
}
