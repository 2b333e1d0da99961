/*
 * Shows the signed-in user's incoming friend requests as a paged list, with pull-to-refresh and
 * accept or reject actions. A user whose type is negative sees only a sign-up prompt, and clicking
 * it clears the in-memory and serialized user and restarts at the login screen. Otherwise
 * onViewCreated wires the list, and SetData re-attaches an existing adapter, rebuilds one from
 * saved state, or starts a fresh fetch through onRefresh. onRefresh and LoadMore both build a
 * GetRequest payload for GetFriendRequest, which appends rows when the request's skip is above
 * zero and replaces the adapter otherwise. The loading flag blocks a second scroll-triggered load
 * until a reply or failure clears it.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentRequestBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_FriendReqAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_FriendReq.yomivideo_FriendReqRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_LoginActivity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.EndlessRecyclerViewScrollListener;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentFriendRequest extends yomivideo_FragmentBase implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, FriendReqAdapterCallBack {

    VideochatroomFragmentRequestBinding ViewBinding;
    EndlessRecyclerViewScrollListener scrollListener;
    String userId;
    /**
     * Offset sent as "skip". onRefresh resets it to 0, and before each scroll load it is set to
     * the adapter's item count, e.g. 15 after one full page.
     */
    int skip;
    /**
     * Set true only by the scroll listener and cleared by both callbacks in GetFriendRequest.
     */
    boolean loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewBinding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_request, container, false);
        return ViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewBinding.toolbar.tvTitle.setText(getString(R.string.friend_req));

        // A negative type skips the whole list setup, so userId stays unset and neither refresh
        // nor paging is wired.
        if (yomivideo_App.GetUser(requireActivity()).getType() < 0) {
            ViewBinding.llSignup.setVisibility(View.VISIBLE);
            ViewBinding.tvSignup.setOnClickListener(this);
        } else {
            skip = 0;
            loading = false;
            userId = yomivideo_App.GetUser(requireActivity()).getUserId();
            LinearLayoutManager layoutmanager = new LinearLayoutManager(requireActivity());
            ViewBinding.rvHistory.setLayoutManager(layoutmanager);
            ViewBinding.rvHistory.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
            // The listener is built again each time the view is created, so it tracks the new
            // layout manager.
            scrollListener = new EndlessRecyclerViewScrollListener(layoutmanager) {
                @Override
                public synchronized void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                    if (!loading) {
                        loading = true;
                        // The adapter's item count becomes the offset, e.g. 30 rows already shown
                        // gives skip 30, so the next page starts after them.
                        skip = view.getAdapter().getItemCount();
                        LoadMore();
                    }
                }
            };
            ViewBinding.rvHistory.addOnScrollListener(scrollListener);
            ViewBinding.swiprefesh.setOnRefreshListener(this);
            yomivideo_FriendReqRs bundleData = null;
            // Rows saved by onSaveInstanceState are restored here, so rotation does not refetch.
            if (savedInstanceState != null && savedInstanceState.containsKey(yomivideo_BundleConstant.FRIENDREQBUNDLE)) {
                bundleData = (yomivideo_FriendReqRs) savedInstanceState.get(yomivideo_BundleConstant.FRIENDREQBUNDLE);
            }
            SetData(bundleData);
        }
    }

    private void SetData(yomivideo_FriendReqRs data) {
        // An adapter that survived on the view is re-attached as it is, and any saved data is
        // ignored.
        if (ViewBinding.rvHistory.getAdapter() != null) {
            ViewBinding.rvHistory.setAdapter(ViewBinding.rvHistory.getAdapter());
        } else if (data != null) {
            yomivideo_FriendReqAdapter adapter = new yomivideo_FriendReqAdapter(requireActivity(), this, data.getData());
            ViewBinding.rvHistory.setAdapter(adapter);
            ViewBinding.rvHistory.setVisibility(View.VISIBLE);
            ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
        } else {
            // With no adapter and no saved rows, the first page is fetched with the progress
            // indicator showing.
            showProgress();
            onRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // State is saved only when an adapter exists; its rows are wrapped in a new response
        // object so SetData can rebuild from it.
        if (ViewBinding.rvHistory.getAdapter() != null) {
            yomivideo_FriendReqRs data = new yomivideo_FriendReqRs();
            data.setData(((yomivideo_FriendReqAdapter) ViewBinding.rvHistory.getAdapter()).GetData());
            outState.putSerializable(yomivideo_BundleConstant.FRIENDREQBUNDLE, data);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_signup) {
            yomivideo_App.user = null;
            // The serialized user lives in a "serlization" folder under the app's files directory;
            // deleting it makes the next start need a fresh login.
            File path = new File(requireActivity().getFilesDir().getAbsolutePath()+ File.separator + "serlization");
            File fdelete = new File(path + File.separator + "yomivideo_User.ser");
            yomivideo_ConstantMethod.deleteRecursive(fdelete);
            Intent intent = new Intent(getActivityContext(), yomivideo_LoginActivity.class);
            // Clearing the task keeps back navigation from returning to this screen after the
            // switch to login.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            requireActivity().finish();
        }
    }

    private void GetFriendRequest(JsonObject object) {
        // The offset is read back from this request's payload, so the reply decides between append
        // and replace by its own skip, even if a refresh has since reset the field.
        final int requestSkip = object.get("skip").getAsInt();
        Call<JsonObject> call = RestClient.getAPIService(requireActivity()).userRegister(object);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                loading = false;
                // Progress and loading are cleared above before this return, so a missing binding
                // still leaves paging unblocked.
                if (ViewBinding == null) {
                    return;
                }
                if (ViewBinding.swiprefesh.isRefreshing()) {
                    ViewBinding.swiprefesh.setRefreshing(false);
                }
                if (response.isSuccessful()) {
                    yomivideo_FriendReqRs rs = (yomivideo_FriendReqRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_FriendReqRs.class);
                    // An empty page changes nothing, so a refresh that returns no rows keeps the
                    // rows already shown.
                    if (rs.getData().size() > 0) {
                        // Skip above 0 with an adapter appends the page. Skip 0, which is always
                        // the case for a refresh, or no adapter, replaces the whole list.
                        if (requestSkip > 0 && ViewBinding.rvHistory.getAdapter() != null) {
                            ((yomivideo_FriendReqAdapter) ViewBinding.rvHistory.getAdapter()).AddData(rs.getData());
                        } else {
                            yomivideo_FriendReqAdapter adapter = new yomivideo_FriendReqAdapter(requireActivity(), yomivideo_FragmentFriendRequest.this, rs.getData());
                            ViewBinding.rvHistory.setAdapter(adapter);
                        }
                    }
                }
                // Visibility follows whether an adapter exists, not how many rows it holds.
                if (ViewBinding.rvHistory.getAdapter() == null) {
                    ViewBinding.rvHistory.setVisibility(View.GONE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                } else {
                    ViewBinding.rvHistory.setVisibility(View.VISIBLE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                loading = false;
                ViewBinding.swiprefesh.setRefreshing(false);
                // On failure the list keeps what it showed; the empty message appears only if
                // nothing was ever loaded.
                if (ViewBinding.rvHistory.getAdapter() == null) {
                    ViewBinding.rvHistory.setVisibility(View.GONE);
                    ViewBinding.tvNoDataTxt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void LoadMore() {
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "GetRequest");
        object.addProperty("id", userId);
        object.addProperty("skip", skip);
        // Page size 15, the same as in onRefresh, so paged offsets line up with full pages.
        object.addProperty("limit", 15);
        GetFriendRequest(object);
    }

    @Override
    public void onRefresh() {
        JsonObject object = new JsonObject();
        object.addProperty("eventName", "GetRequest");
        object.addProperty("id", userId);
        // skip is reset before it is written into the payload, so the reply takes the replace
        // path.
        skip = 0;
        object.addProperty("skip", skip);
        object.addProperty("limit", 15);
        GetFriendRequest(object);
    }

    @Override
    public <T> void OnClickListner(T data, int pos, int Type) {
        JsonObject object = new JsonObject();
        String eventname;
        // Type 1 accepts; any other value rejects.
        if (Type == 1) {
            eventname = "RequestAccept";
        } else {
            eventname = "RequestReject";
        }
        object.addProperty("eventName", eventname);
        object.addProperty("id", userId);
        // The clicked item is cast to yomivideo_User to get the requesting user's id.
        object.addProperty("ReqUserId", ((yomivideo_User) data).getUserId());
        Call<JsonObject> call = RestClient.getAPIService(requireActivity()).userRegister(object);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // Only a snackbar reports the outcome; the list itself is not changed here.
                hideProgress();
                if (response.isSuccessful()) {
                    showSnackbarSuccess(getString(R.string.request_send));
                } else {
                    showSnackbarError(getString(R.string.request_failed));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                showSnackbarError(getString(R.string.request_failed));
            }
        });
    }

    public void Update(Bundle bundle) {}
}
