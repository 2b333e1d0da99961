/*
 * Binds a list of yomivideo_UserMaster entries to host cards that show the full name, the first
 * country and a profile image, and reports item clicks to the activity. The constructor casts the
 * given activity to AdapterCallBack, so an activity that does not implement it causes a
 * ClassCastException there. Each click passes the bound user and its position to
 * adapterCallBack.OnClickListener.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomHostlistAdapterBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMasterRs;

import java.util.List;

public class ActivityHostlistAdapter extends RecyclerView.Adapter<ActivityHostlistAdapter.MyViewHolder> {
    /**
     * Taken directly from the response's getData() list; getItemCount calls size() on it, so the
     * list must not be null.
     */
    List<yomivideo_UserMaster> agentsList;

    Context context;
    AdapterCallBack adapterCallBack;

    public ActivityHostlistAdapter(Context context, Activity activity, yomivideo_UserMasterRs yomivideo_userMasterRs) {
        this.context = context;
        this.adapterCallBack = (AdapterCallBack) activity;
        this.agentsList = yomivideo_userMasterRs.getData();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        VideochatroomHostlistAdapterBinding videochatroomHostlistAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_hostlist_adapter, parent, false);

        return new MyViewHolder(videochatroomHostlistAdapterBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        yomivideo_UserMaster d2Agents = agentsList.get(position);

        // Logs the full image URL, built the same way as for the Glide load below.
        Log.e("TAG", ConstantKt.PanelURL +d2Agents.getProfile_img());
        holder.d2DetailAdapterBinding.AgentName.setText( d2Agents.getFirstName() +" "+ d2Agents.getLastName());
        // Only the first country is shown; an empty country list gives an empty location.
        holder.d2DetailAdapterBinding.AgentLocation.setText(d2Agents.getCountry().size()>0?d2Agents.getCountry().get(0).getCountryName():"");
        // The URL is PanelURL followed by the profile_img path. imgpreview is shown while loading
        // and when the load fails.
        Glide
                .with(context)
                .asBitmap()
                .error(R.drawable.imgpreview)
                .placeholder(R.drawable.imgpreview)
                .load(ConstantKt.PanelURL + d2Agents.getProfile_img())
                .into(holder.d2DetailAdapterBinding.AgentLogo);

        // The position is captured at bind time, and each rebind replaces the listener with one
        // for the new item.
        holder.itemView.setOnClickListener(v -> {
            adapterCallBack.OnClickListener(d2Agents,position);
        });

    }

    @Override
    public int getItemCount() {
        return agentsList.size();
    }

    /**
     * Keeps the item binding so that onBindViewHolder can set the views without looking them up.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        VideochatroomHostlistAdapterBinding d2DetailAdapterBinding;

        public MyViewHolder(VideochatroomHostlistAdapterBinding videochatroomDatingHomeAdapterBinding) {
            super(videochatroomDatingHomeAdapterBinding.getRoot());
            this.d2DetailAdapterBinding = videochatroomDatingHomeAdapterBinding;

        }
    }
}
