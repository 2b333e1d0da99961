/*
 * Shows live users in a RecyclerView, one data-bound row per Payload. onCreateViewHolder inflates
 * the row binding and MyViewHolder keeps it. onBindViewHolder fills the avatar, online badge, name
 * and coin count from the Liveuserdata nested in each Payload. Row taps go back to the hosting
 * context through AdapterCallBack, so the adapter keeps no selection state of its own.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomLiveUserDetailAdapterBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser.Liveuserdata;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.liveuser.Payload;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.List;

public class yomivideo_LiveUserAdapter extends RecyclerView.Adapter<yomivideo_LiveUserAdapter.MyViewHolder> {

    List<Payload> agentsList  ;
    Context context;
    AdapterCallBack adapterCallBack;



    /**
     * The context is also the click target. It is cast to AdapterCallBack here, so a context that
     * does not implement that interface fails at construction, not at the first tap.
     */
    public yomivideo_LiveUserAdapter(Context context, List<Payload> agentsList) {
        this.context = context;
        this.agentsList = agentsList;
        adapterCallBack=(AdapterCallBack)context;


    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideochatroomLiveUserDetailAdapterBinding d2DetailAdapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.videochatroom_live_user_detail_adapter,parent,false);

        return new MyViewHolder(d2DetailAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each row reads the Liveuserdata two levels inside its Payload, so a null user data at
        // either level throws here.
        Liveuserdata liveuserdata = agentsList.get(position).getUser_data().getLiveuserdata();
        String imgurl="";
        // A profile value that is already a full URL is loaded as it is. Any other value is
        // treated as a path and prefixed with img_path, so "p1.jpg" becomes img_path + "p1.jpg".
        if(yomivideo_ConstantMethod.IsvalidUrl(liveuserdata.getProfile())) {
            imgurl=liveuserdata.getProfile();
        }else{
            imgurl=yomivideo_Constant.img_path+liveuserdata.getProfile();
        }
        // The male drawable is used both while loading and on failure.
        Glide.with(context)
                .asBitmap()
                .load(imgurl).error(R.drawable.male).placeholder(R.drawable.male).into(holder.d2DetailAdapterBinding.AgentLogo);
        holder.d2DetailAdapterBinding.AgentOnline.setBackgroundResource(R.drawable.ic_goddess_online);
        holder.d2DetailAdapterBinding.AgentName.setText(liveuserdata.getName());
        // Shows the coin value followed by a fixed label: a coin of 50 reads "50 COIN available".
        holder.d2DetailAdapterBinding.coinInRs.setText(liveuserdata.getCoin()+" COIN available");

        // The listener is replaced on each bind, so a recycled row reports the user and position
        // it was last bound to.
        holder.itemView.setOnClickListener(view -> adapterCallBack.OnClickListener(liveuserdata,position));
    }

    @Override
    public int getItemCount() {
        return agentsList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder{
        VideochatroomLiveUserDetailAdapterBinding d2DetailAdapterBinding;
        public MyViewHolder(VideochatroomLiveUserDetailAdapterBinding d2DetailAdapterBinding) {
            super(d2DetailAdapterBinding.getRoot());
            this.d2DetailAdapterBinding = d2DetailAdapterBinding;
        }
    }
}
