/*
 * Shows the signed-in user's list of blocked users, loaded in pages of 15 from the server, with
 * pull-to-refresh, scroll paging, unblocking from a row and an optional interstitial ad on back
 * press. onCreate either shows a sign-up prompt to guests or wires the list and calls SetData,
 * which reuses saved rows or starts the first fetch through onRefresh. onRefresh and LoadMore both
 * build a "BlockList" request and hand it to GetFriendRequest, whose callback replaces or extends
 * the adapter and toggles the list and empty text. The fields skip and loading are shared between
 * the scroll listener and the network callbacks to pick the page offset and to keep scroll paging
 * to one request at a time.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.gson.JsonObject;
import com.tfb.fbtoast.FBToast;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentBlockBinding;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AdsPrefs;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_AllAdsKeyPlace;
import com.dalrarel.socialchat.freechat.videochat_adconstant.videochat_AdsCodeCustom.videochat_GeneralAds;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_BlockAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_FriendReq.yomivideo_FriendReqRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.EndlessRecyclerViewScrollListener;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DatabaseHelper;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own sign-up click handler, swipe-refresh handler and row-action callback for the
 * block adapter.
 */
public class yomivideo_MyBlockActivity extends yomivideo_BaseActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FriendReqAdapterCallBack {
    VideochatroomFragmentBlockBinding ViewBinding;
    /**
     * Set by the scroll listener before a page request and cleared in both callbacks of
     * GetFriendRequest, so scrolling starts no second page while one is pending.
     */
    boolean loading;
    EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Offset sent as "skip": reset to 0 by onRefresh and set to the adapter's current item count
     * before LoadMore.
     */
    int skip;
    /**
     * Read once in onCreate for signed-in users and sent as "id" in every request from this
     * screen.
     */
    String userId;
    yomivideo_DatabaseHelper databaseHepler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status and navigation bars over the gradient window background, on API 21
        // and above only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            Drawable background = getResources().getDrawable(R.drawable.gradient_theme);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            window.setNavigationBarColor(getResources().getColor(android.R.color.transparent));
            window.setBackgroundDrawable(background);
        }
        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_fragment_block);
        ViewBinding.toolbar.tvTitle.setText(getString(R.string.my_block));
        // A banner ad failure is caught so the rest of the screen still loads.
        try {
            videochat_GeneralAds videochat_generalAds = new videochat_GeneralAds();
            videochat_generalAds.BannerAds(this, ViewBinding.adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A negative user type marks a guest: only the sign-up panel is shown, and the early
        // return leaves userId, the list and the refresh listener unset.
        if (yomivideo_App.GetUser(this).getType() < 0) {
            ViewBinding.llSignup.setVisibility(View.VISIBLE);
            ViewBinding.tvSignup.setOnClickListener(this);
            return;
        } else {
            // The database helper is fetched only when write-storage permission is granted,
            // otherwise the field stays null.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                databaseHepler = yomivideo_DatabaseHelper.getInstance(yomivideo_App.getAppContext());
            }
            skip = 0;
            userId = yomivideo_App.GetUser(yomivideo_MyBlockActivity.this).getUserId();
            loading = false;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

            ViewBinding.rvHistory.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
            ViewBinding.rvHistory.setLayoutManager(linearLayoutManager);
            // The listener is created only if none exists yet, then attached to the list below.
            if (scrollListener == null) {
                scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
                    @Override
                    public synchronized void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                        // Example: with 15 rows shown, skip becomes 15 and the next request asks
                        // for rows from offset 15.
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
            yomivideo_FriendReqRs friendReqRs = null;
            // After recreation, rows saved by onSaveInstanceState are restored so the list can be
            // shown without a fresh request.
            if (savedInstanceState != null) {
                if (savedInstanceState.containsKey(yomivideo_BundleConstant.FRIENDBUNDLE)) {
                    friendReqRs = (yomivideo_FriendReqRs) savedInstanceState.get(yomivideo_BundleConstant.FRIENDBUNDLE);
                }

            }
            SetData(friendReqRs);
        }
    }


    /**
     * Three cases: an adapter already set is kept; saved rows become a new adapter shown at once;
     * with neither, a progress indicator is shown and the first page is fetched.
     */
    private void SetData(yomivideo_FriendReqRs filrerdata) {
        if (ViewBinding.rvHistory.getAdapter() != null) {
            ViewBinding.rvHistory.setAdapter(ViewBinding.rvHistory.getAdapter());
        } else {
            if (filrerdata != null) {
                yomivideo_BlockAdapter adapter = new yomivideo_BlockAdapter(yomivideo_MyBlockActivity.this, filrerdata.getData());
                ViewBinding.rvHistory.setAdapter(adapter);
                ViewBinding.rvHistory.setVisibility(View.VISIBLE);
                ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
            } else {
                showProgress();
                onRefresh();
            }
        }
    }

    /**
     * Saves the adapter's current rows under the same key onCreate reads, so a recreated screen
     * skips the first fetch.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (ViewBinding.rvHistory.getAdapter() != null) {
            yomivideo_FriendReqRs friendReqRs = new yomivideo_FriendReqRs();
            friendReqRs.setData(((yomivideo_BlockAdapter) ViewBinding.rvHistory.getAdapter()).GetData());
            outState.putSerializable(yomivideo_BundleConstant.FRIENDBUNDLE, friendReqRs);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the sign-up text view is registered with this listener.
        switch (view.getId()) {
            case R.id.tv_signup:
                // Drops the in-memory user and deletes its serialized file so the login screen
                // starts signed out.
                yomivideo_App.user = null;
                File file = new File(getFilesDir().getAbsolutePath() + File.separator + "serlization");
                yomivideo_ConstantMethod.deleteRecursive(new File(file + File.separator + "yomivideo_User.ser"));
                Intent intent = new Intent(getActivityContext(), yomivideo_LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes this screen and the rest of the back stack
                // before login opens.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * The success toast is shown only for a successful HTTP response, although Retrofit calls
     * onResponse for error codes too; the list is not reloaded afterwards.
     */
    private void RejectFriendRequest(JsonObject jsonObject, final String deviceid) {
        // The same endpoint serves every action here; the "eventName" field in the body selects
        // unblock versus list.
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_MyBlockActivity.this).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    FBToast.successToast(yomivideo_MyBlockActivity.this, getString(R.string.friend_unblock), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();

            }
        });
    }

    /**
     * Handles every page load; a zero skip means a first page or refresh, a larger one means a
     * page appended by scrolling.
     */
    private void GetFriendRequest(JsonObject jsonObject) {

        // The offset is read from the request body rather than the skip field, so the response is
        // matched to the page it asked for even if skip changes meanwhile.
        final int requestSkip = jsonObject.get("skip").getAsInt();
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_MyBlockActivity.this).userRegister(jsonObject);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // Cleared before any other check so a later scroll can request the next page even
                // when this response is dropped.
                loading = false;
                if (ViewBinding == null) {
                    return;
                }
                // Stops the swipe spinner whether this load came from a pull or not.
                if (ViewBinding.swiprefesh.isRefreshing()) {
                    ViewBinding.swiprefesh.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    // The body is converted back to text and parsed into the response model before
                    // its rows are read.
                    yomivideo_FriendReqRs searchuserRs = (yomivideo_FriendReqRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_FriendReqRs.class);
                    // An empty later page leaves the current adapter as it is, so scrolling past
                    // the last row adds nothing; an empty first page replaces the list.
                    if (searchuserRs.getData().size() > 0 || requestSkip == 0) {
                        // a non-zero skip means this page is appended to the existing list
                        if (requestSkip > 0 && ViewBinding.rvHistory.getAdapter() != null) {
                            ((yomivideo_BlockAdapter) ViewBinding.rvHistory.getAdapter()).AddData(searchuserRs.getData());
                        } else {
                            yomivideo_BlockAdapter adapter = new yomivideo_BlockAdapter(yomivideo_MyBlockActivity.this, searchuserRs.getData());
                            ViewBinding.rvHistory.setAdapter(adapter);
                        }
                    }

                } else {
                    // A failed first page shows the empty text and stops; a failed later page
                    // falls through and keeps whatever rows are already shown.
                    if (requestSkip == 0) {
                        ViewBinding.rvHistory.setVisibility(View.GONE);
                        ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // Visibility follows the adapter's row count: e.g. an empty first page gives an
                // adapter with 0 rows, so the empty text is shown.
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
                // Also ends a swipe refresh on network failure.
                ViewBinding.swiprefesh.setRefreshing(false);
                // With rows already loaded, a failed request keeps them visible instead of
                // switching to the empty text.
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
     * Sends the skip value set by the scroll listener just before this call.
     */
    private void LoadMore() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "BlockList");
        jsonObject.addProperty("id", userId);
        jsonObject.addProperty("skip", skip);
        // Page size 15, the same as in onRefresh.
        jsonObject.addProperty("limit", 15);
        GetFriendRequest(jsonObject);
    }

    @Override
    public void onRefresh() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("eventName", "BlockList");
        jsonObject.addProperty("id", userId);
        skip = 0;
        jsonObject.addProperty("skip", skip);
        jsonObject.addProperty("limit", 15);
        GetFriendRequest(jsonObject);
    }

    @Override
    public <T> void OnClickListner(T data, int position, int type) {
        // Only action type 0 sends an unblock; other types are ignored here.
        if (type == 0) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("eventName", "UnBlock");
            jsonObject.addProperty("id", userId);
            // The row's data item is taken to be a user, and that user's id is sent as the one to
            // unblock.
            jsonObject.addProperty("ReqUserId", ((yomivideo_User) data).getUserId());
            RejectFriendRequest(jsonObject, userId);
        }
    }

    /**
     * The activity finishes after an interstitial is dismissed or fails to show, and a new one is loaded for
     * the next back press. With no ad loaded, loading starts and the screen closes at once.
     */
    private void ShowbackpressAds() {
        try {
            // The first interstitial is tried first and the second only when the first is null.
            if (ActivityScreenOne.mInterstitialAdback != null) {
                ActivityScreenOne.mInterstitialAdback.show(this);
                ActivityScreenOne.mInterstitialAdback.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.e("xxx", "AM closed");
                        // Loads the next back-press ad before closing, so a later back press can
                        // show one.
                        ActivityScreenOne.LoadbackpressAds(yomivideo_MyBlockActivity.this);
                        finish();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // A failure to show takes the same path as a dismissal, so the screen
                        // still closes.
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
                        ActivityScreenOne.LoadbackpressAds(yomivideo_MyBlockActivity.this);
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
                // Nothing ready to show: start loading for the next back press and close right
                // away.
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
            // The static counter grows on every back press here, whether or not an ad is then
            // shown.
            videochat_AllAdsKeyPlace.backpressadCount = videochat_AllAdsKeyPlace.backpressadCount + 1;
            // Ads show only when the saved flag is "true" and the counter is a multiple of the
            // saved interval; e.g. with an interval of "3", presses 3, 6 and 9 show an ad.
            if (new videochat_AdsPrefs(getActivityContext()).getBackpressads().equalsIgnoreCase("true") && videochat_AllAdsKeyPlace.backpressadCount % Integer.parseInt(new videochat_AdsPrefs(getActivityContext()).getbackpressadcounter()) == 0) {

                ShowbackpressAds();
            } else {
                finish();
            }
        } catch (Exception e) {
            finish();
            e.printStackTrace();
        }

    }

}
