/*
 * Lists top receivers, each row showing the first host of a yomivideo_TopReceiver entry. A row
 * shows the host's full name and a profile image loaded from PanelURL plus the host's image path,
 * and a tap opens yomivideo_Profile_view_Activity for that host. Rows are data-bound through
 * MyViewHolder. onBindViewHolder either fills a row completely or, when the host data cannot be
 * read, resets it to a blank state.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomTopRankingAdapterBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_TopReceiver.yomivideo_TopReceiver;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Profile_view_Activity;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_BundleConstant;

import java.io.Serializable;
import java.util.List;

public class yomivideo_TopRanking extends RecyclerView.Adapter<yomivideo_TopRanking.MyViewHolder>
{
    List<yomivideo_TopReceiver> topReceivers;
    Context context;
    /**
     * Keeps the caller's list itself, so getItemCount and each bind read it at call time.
     */
    public yomivideo_TopRanking(Context context, List<yomivideo_TopReceiver> topReceivers) {
        this.context = context;
        this.topReceivers =topReceivers;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideochatroomTopRankingAdapterBinding topRankingAdapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.videochatroom_top_ranking_adapter,parent,false);

        return new MyViewHolder(topRankingAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Only the first host entry is used. An empty or null host list throws inside this block,
        // and the row is cleared in the catch block.
        try {
            // The name is first and last name joined by one space: first "A" and last "B" give "A
            // B".
            holder.topRankingAdapterBinding.txtUsername.setText(topReceivers.get(position).getHost().get(0).getFirstName() + " " + topReceivers.get(position).getHost().get(0).getLastName());
            // The image URL is PanelURL followed by the host's profile_img value, center-cropped.
            // imgpreview shows while loading and on error.
            Glide.with(context)
                    .asBitmap()
                    .load(ConstantKt.PanelURL + topReceivers.get(position).getHost().get(0).getProfile_img()).centerCrop().error(R.drawable.imgpreview).
                    placeholder(R.drawable.imgpreview).into(holder.topRankingAdapterBinding.imageview);
            holder.itemView.setOnClickListener(view -> {
                // The host object is passed as a Serializable extra under AGENTBUNDLE, with
                // IsPrivateCall set to true. The host is read from topReceivers when the tap
                // happens, using the position captured at bind time.
                context.startActivity(new Intent(context, yomivideo_Profile_view_Activity.class).
                        putExtra(yomivideo_BundleConstant.AGENTBUNDLE, (Serializable)topReceivers.get(position).getHost().get(0)).putExtra(yomivideo_BundleConstant.IsPrivateCall,true));
            });

        } catch (Exception e) {
            e.printStackTrace();
            // Each reset undoes something an earlier bind may have set on this recycled holder.
            // Without the resets the row would keep another entry's name, image or tap target.
            holder.topRankingAdapterBinding.txtUsername.setText("");
            // Clearing the Glide request first stops an earlier load from landing in this view
            // later, over the placeholder.
            Glide.with(context).clear(holder.topRankingAdapterBinding.imageview);
            holder.topRankingAdapterBinding.imageview.setImageResource(R.drawable.imgpreview);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return topReceivers.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        VideochatroomTopRankingAdapterBinding topRankingAdapterBinding;
        public MyViewHolder(VideochatroomTopRankingAdapterBinding videoAdapterBin) {
            super(videoAdapterBin.getRoot());
            topRankingAdapterBinding = videoAdapterBin;
        }
    }
}
