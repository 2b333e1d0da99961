/*
 * Loads a receiver ranking and shows it in two forms: three highlighted podium slots, and a
 * vertical list holding every entry. The "Position" argument picks one of three panel requests: 0
 * for hourly, 1 for daily and 2 for weekly. The response callback parses the JSON body into a
 * ranking model and fills the podium from the first three entries. It then hands the whole list to
 * the adapter. Each filled slot opens the profile screen for that entry's first host.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appfagment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.Webservice.RestClient;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomFragmentTopRankingGlobelBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appadpter.yomivideo_TopRanking;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_TopReceiver.yomivideo_TopreceiverRs;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Profile_view_Activity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.io.Serializable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class yomivideo_FragmentTopRankingGlobel extends yomivideo_FragmentBase {
    /**
     * Set in onCreateView; the response callback later writes names, images, click listeners and
     * the adapter through it.
     */
    VideochatroomFragmentTopRankingGlobelBinding binding;

    public yomivideo_FragmentTopRankingGlobel() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.videochatroom_fragment_top_ranking_globel, container, false);
        // The fragment must be created with arguments holding "Position"; only 0, 1 and 2 are
        // mapped to a request in GetTopReceiver.
        int pos = getArguments().getInt("Position");
        // The request is only queued here. Retrofit delivers its callback later on the main
        // thread, so the layout manager set below is in place before the adapter is attached.
        GetTopReceiver(pos);
        binding.recyclerViewCat.setLayoutManager(new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false));
        return binding.getRoot();
    }

    /**
     * Chooses the ranking period from pos, queues the call and leaves all UI work to the response
     * callback.
     */
    private void GetTopReceiver(int pos) {
        Call<JsonObject> call = null;
        if (pos == 0) {
            call = RestClient.getPanelAPIService(getLifecycleActivity()).high_receiver_hourly();
        } else if (pos == 1) {
            call = RestClient.getPanelAPIService(getLifecycleActivity()).high_receiver_daily();
        } else if (pos == 2) {
            call = RestClient.getPanelAPIService(getLifecycleActivity()).high_receiver_weekly();
        }
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // Progress is hidden before the success check, so a non-2xx response also
                    // clears it and then leaves the screen unfilled.
                    hideProgress();
                    if (!response.isSuccessful()) return;
                    // The body is turned back into a JSON string and mapped onto the ranking
                    // model.
                    yomivideo_TopreceiverRs topreceiverRs = (yomivideo_TopreceiverRs) yomivideo_ConstantMethod.jsonToPojo(response.body().toString(), yomivideo_TopreceiverRs.class);
                    try {
                        // requireContext throws once the fragment is no longer attached. Returning
                        // here stops Glide and the views from being touched after the screen has
                        // gone.
                        requireContext();
                    } catch (Exception e) {
                        return;
                    }
                    // A failure on any entry skips the remaining slots and the adapter. An entry
                    // with an empty host list, or fewer than three entries, leaves its slot
                    // untouched.
                    try {
                        // first entry fills slot 2, second slot 1, third slot 3
                        for (int i = 0; i < topreceiverRs.getData().size(); i++) {
                            // Only indexes 0 to 2 feed the podium; later entries appear only in
                            // the list adapter.
                            if (i >= 3) break;
                            // The podium always shows the host at index 0 of an entry's host list.
                            if (topreceiverRs.getData().get(i).getHost().isEmpty()) continue;
                            // The click lambdas need an effectively final copy of i so that a
                            // later click reads the same entry.
                            int finalI = i;
                            if (i == 0) {
                                binding.name2.setText(topreceiverRs.getData().get(i).getHost().get(0).getFirstName());
                                // The image URL is the panel base URL followed by the host's image
                                // path. The preview drawable shows while the image loads and again
                                // if the load fails.
                                Glide.with(requireContext())
                                        .asBitmap()
                                        .load(ConstantKt.PanelURL + topreceiverRs.getData().get(i).getHost().get(0).getProfile_img())
                                        .centerCrop()
                                        .error(R.drawable.imgpreview)
                                        .placeholder(R.drawable.imgpreview)
                                        .into(binding.img2);
                                // The click passes the host object as a Serializable extra along
                                // with IsPrivateCall set to true.
                                binding.img2.setOnClickListener(view -> startActivity(new Intent(getContext(), yomivideo_Profile_view_Activity.class)
                                        .putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (Serializable) topreceiverRs.getData().get(finalI).getHost().get(0))
                                        .putExtra(yomivideo_BundleConstant.IsPrivateCall, true)));
                            } else if (i == 1) {
                                binding.name1.setText(topreceiverRs.getData().get(i).getHost().get(0).getFirstName());
                                Glide.with(requireContext())
                                        .asBitmap()
                                        .load(ConstantKt.PanelURL + topreceiverRs.getData().get(i).getHost().get(0).getProfile_img())
                                        .centerCrop()
                                        .error(R.drawable.imgpreview)
                                        .placeholder(R.drawable.imgpreview)
                                        .into(binding.img1);
                                binding.img1.setOnClickListener(view -> startActivity(new Intent(getContext(), yomivideo_Profile_view_Activity.class)
                                        .putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (Serializable) topreceiverRs.getData().get(finalI).getHost().get(0))
                                        .putExtra(yomivideo_BundleConstant.IsPrivateCall, true)));
                            } else if (i == 2) {
                                binding.name3.setText(topreceiverRs.getData().get(i).getHost().get(0).getFirstName());
                                Glide.with(requireContext())
                                        .asBitmap()
                                        .load(ConstantKt.PanelURL + topreceiverRs.getData().get(i).getHost().get(0).getProfile_img())
                                        .centerCrop()
                                        .error(R.drawable.imgpreview)
                                        .placeholder(R.drawable.imgpreview)
                                        .into(binding.img3);
                                binding.img3.setOnClickListener(view -> startActivity(new Intent(getContext(), yomivideo_Profile_view_Activity.class)
                                        .putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (Serializable) topreceiverRs.getData().get(finalI).getHost().get(0))
                                        .putExtra(yomivideo_BundleConstant.IsPrivateCall, true)));
                            }
                        }
                        // The adapter gets the full entry list, so the three podium entries also
                        // appear in the list.
                        binding.recyclerViewCat.setAdapter(new yomivideo_TopRanking(getLifecycleActivity(), topreceiverRs.getData()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure only the progress indicator is cleared; the podium and list
                // keep their layout defaults.
                hideProgress();
            }
        });
    }

}
