/*
 * Shows users from app_online_user(0) in a two-column grid and reloads them on swipe-to-refresh.
 * Tapping an item through AdapterCallBack.OnClickListener opens yomivideo_CallingActivityView with
 * that user's id and ICE server data, using request code 105. The ICE data is fetched by IceCall
 * on the first tap and kept in iceServerRs for later taps. The image and video click callbacks do
 * nothing. A result from the call screen is only logged.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentGoddessGlobelBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_LiveUserAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.IceServer.IceServerRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser.LiveUserRs;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser.Liveuserdata;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_LiveUser extends yomivideo_BaseActivity implements AdapterCallBack, SwipeRefreshLayout.OnRefreshListener {
    VideochatroomFragmentGoddessGlobelBinding ViewBinding;
    /**
     * Null until the first successful IceCall. After that it is reused for every tap and is not
     * reset by a refresh.
     */
    IceServerRs iceServerRs;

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

        ViewBinding = DataBindingUtil.setContentView(this, R.layout.videochatroom_fragment_goddess_globel);
        ViewBinding.recyclerViewCat.setLayoutManager(new GridLayoutManager(this, 2));
        // A swipe calls onRefresh, which re-runs the same request as the initial load.
        ViewBinding.swipelayout.setOnRefreshListener(this);
        GetAgentRequest();


    }

    /**
     * Left empty, so image taps reported by the adapter have no effect here.
     */
    @Override
    public <T> void OnImageClickListener(T data, int position) {

    }

    @Override
    public <T> void OnVideoClickListener(T data, int position) {

    }

    /**
     * data must be a Liveuserdata, since it is cast without a check. Once the ICE servers are
     * cached, the call starts at once with ISCOINDEDUCTED set to true. Otherwise they are fetched
     * first.
     */
    @Override
    public <T> void OnClickListener(T data, int position) {
        if (iceServerRs != null) {
            startActivityForResult(new Intent(yomivideo_LiveUser.this, yomivideo_CallingActivityView.class).
                    putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData())
                    .putExtra(yomivideo_BundleConstant.USERID, ((Liveuserdata) data).getUserId()), 105);
        } else {
            IceCall(((Liveuserdata) data).getUserId());
        }

    }

    /**
     * Sends a JSON body with eventName "IceServer" through the userRegister endpoint. On success
     * it caches the parsed IceServerRs and opens the call screen for userId. A failure or a
     * non-success code only hides the progress indicator, so the tap has no visible effect and the
     * next tap tries the fetch again.
     */
    private void IceCall(String userId) {
        final JsonObject jo = new JsonObject();
        jo.addProperty("eventName", "IceServer");
        Call<JsonObject> call = RestClient.getAPIService(yomivideo_LiveUser.this).userRegister(jo);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (response.isSuccessful()) {
                    iceServerRs = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), IceServerRs.class);
                    // Request code 105 matches the check in onActivityResult.
                    startActivityForResult(new Intent(yomivideo_LiveUser.this, yomivideo_CallingActivityView.class)
                            .putExtra(yomivideo_BundleConstant.ISCOINDEDUCTED, true).putExtra(yomivideo_BundleConstant.IceServer, iceServerRs.getData())
                            .putExtra(yomivideo_BundleConstant.USERID, userId), 105);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105) {
            Log.e("xxx", "videocall result got back!");
        }
    }

    private void GetAgentRequest() {

        // Uses the application context rather than this activity when building the API service.
        Call<JsonObject> call = RestClient.getPanelAPIService(yomivideo_App.getAppContext()).app_online_user(0);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                if (ViewBinding == null)
                    return;

                // Checking isRefreshing first means the initial load leaves the swipe indicator
                // alone, while a load started by a swipe clears it.
                if (ViewBinding.swipelayout.isRefreshing())
                    ViewBinding.swipelayout.setRefreshing(false);

                if (response.isSuccessful()) {
                    LiveUserRs countryRs = yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), LiveUserRs.class);
                    // Each successful load sets a new adapter, so a refresh rebuilds the whole
                    // grid rather than updating it in place.
                    ViewBinding.recyclerViewCat.setAdapter(new yomivideo_LiveUserAdapter(yomivideo_LiveUser.this,countryRs.getData()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideProgress();
                // The swipe indicator is also cleared on a network failure; otherwise it would
                // keep spinning after a failed refresh.
                if (ViewBinding.swipelayout.isRefreshing())
                    ViewBinding.swipelayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRefresh() {
        GetAgentRequest();
    }


}
