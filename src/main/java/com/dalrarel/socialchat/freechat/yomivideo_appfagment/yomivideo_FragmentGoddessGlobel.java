/*
 * Shows a two-column grid of hosts fetched from the panel service, filtered by a category taken
 * from the fragment arguments when one is present. onCreateView sends the request once, and
 * pull-to-refresh repeats the same request from the same arguments. On API 23 and above, the
 * refresh gesture is enabled only while the grid is scrolled to its top. Tapping a host opens its
 * profile screen. Until the user has pressed OK on a policy dialog, that dialog appears first, and
 * pressing OK stores a preference flag so later taps open the profile directly.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentGoddessGlobelBinding;
import com.dalrarel.socialchat.freechat.yomivideo_App;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_DetailAdapter;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_AgentCategory.yomivideo_Category;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMasterRs;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Profile_view_Activity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_DialogUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentGoddessGlobel extends yomivideo_FragmentBase implements AdapterCallBack {

    VideochatroomFragmentGoddessGlobelBinding binding;
    /**
     * Holds the "hostclick" flag that decides whether the policy dialog is shown.
     */
    SharedPreferences sharepref;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_goddess_globel, container, false);
        sharepref = getLifecycleActivity().getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        binding.recyclerViewCat.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        Bundle bundle = getArguments();
        // Without arguments no request is sent, either here or on refresh.
        if (bundle != null) {
            // With the AGENT key the category's id is sent; otherwise the id is null.
            if (bundle.containsKey(yomivideo_BundleConstant.AGENT)) {
                GetAgentRequest((yomivideo_Category) bundle.getSerializable(yomivideo_BundleConstant.AGENT));
            } else {
                GetAgentRequest(null);
            }
        }
        int color1 = getResources().getColor(R.color.swipecolor1);
        int color2 = getResources().getColor(R.color.swipecolor2);
        int color3 = getResources().getColor(R.color.swipecolor3);
        int color4 = getResources().getColor(R.color.swipecolor4);
        // Four colors cycle in the refresh spinner.
        binding.swipelayout.setColorSchemeColors(color1, color2, color3, color4);
        binding.swipelayout.setOnRefreshListener(() -> {
            if (bundle != null) {
                if (bundle.containsKey(yomivideo_BundleConstant.AGENT)) {
                    GetAgentRequest((yomivideo_Category) bundle.getSerializable(yomivideo_BundleConstant.AGENT));
                } else {
                    GetAgentRequest(null);
                }
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the swipe
        // stays enabled at any scroll position.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.recyclerViewCat.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                // With no children the top counts as 0. A negative top means the first row is
                // partly scrolled off, so the swipe is disabled and the gesture scrolls the grid
                // instead of refreshing.
                int topRowVerticalPosition = binding.recyclerViewCat.getChildCount() == 0 ? 0 : binding.recyclerViewCat.getChildAt(0).getTop();
                binding.swipelayout.setEnabled(topRowVerticalPosition >= 0);
            });
        }
        return binding.getRoot();
    }

    @Override
    public <T> void OnClickListener(T data, int typeId) {
        // The flag defaults to true, so the first tap shows the dialog.
        if (sharepref.getBoolean("hostclick", true)) {
            Dialog alertDialog = yomivideo_DialogUtils.getInstance().createDialog(getActivityContext(), false);
            alertDialog.setContentView(R.layout.dialog_policy);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.black_transparent2)));
            View ok = alertDialog.findViewById(R.id.okbtn);
            View cancel = alertDialog.findViewById(R.id.cancelbtn);
            ok.setOnClickListener(v1 -> {
                // The flag is stored only on OK. Cancel leaves it true, so the dialog shows again
                // on the next tap.
                sharepref.edit().putBoolean("hostclick", false).apply();
                // The clicked item must be a yomivideo_UserMaster, which is passed to the profile
                // screen as a serializable extra.
                startActivity(new Intent(getContext(), yomivideo_Profile_view_Activity.class).putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (yomivideo_UserMaster) data));
                alertDialog.dismiss();
            });
            cancel.setOnClickListener(v1 -> alertDialog.dismiss());
            alertDialog.show();
        } else {
            startActivity(new Intent(getContext(), yomivideo_Profile_view_Activity.class).putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (yomivideo_UserMaster) data));
        }
    }

    private void GetAgentRequest(yomivideo_Category category) {
        String id = null;
        if (category != null) {
            id = category.getId();
        }
        // The call is built with the application context rather than the fragment's activity.
        Call<JsonObject> call = RestClient.getPanelAPIService(yomivideo_App.getAppContext()).user_master(3, id);
        showProgress();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                hideProgress();
                // A missing binding ends the reply here; progress has already been hidden above.
                if (binding == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    yomivideo_UserMasterRs rs = (yomivideo_UserMasterRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_UserMasterRs.class);
                    // Each successful reply replaces the adapter with the whole result, so a
                    // refresh never appends.
                    binding.recyclerViewCat.setAdapter(new yomivideo_DetailAdapter(getLifecycleActivity(), yomivideo_FragmentGoddessGlobel.this, rs));
                    binding.swipelayout.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Failure stops the spinner and hides progress, but the grid keeps its previous
                // adapter.
                binding.swipelayout.setRefreshing(false);
                hideProgress();
            }
        });
    }

    @Override
    public <T> void OnImageClickListener(T imgurl, int type) {
    }

    @Override
    public <T> void OnVideoClickListener(T videpath, int type) {
    }
}
