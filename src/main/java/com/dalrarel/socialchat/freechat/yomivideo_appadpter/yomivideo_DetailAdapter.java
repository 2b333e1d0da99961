/*
 * Shows user master records from a response as rows with a profile image loaded from PanelURL plus
 * the record's image path, the full name, the first country's name and an age. The age is picked
 * at random from a fixed array each time a row is bound. A row click passes the record and its
 * bound position to the fragment, which must implement AdapterCallBack.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomDetailAdapterBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMaster;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_usermaster.yomivideo_UserMasterRs;

import java.util.List;
import java.util.Random;

public class yomivideo_DetailAdapter extends RecyclerView.Adapter<yomivideo_DetailAdapter.MyViewHolder> {
    List<yomivideo_UserMaster> agentsList;
    Context context;
    AdapterCallBack adapterCallBack;
    /**
     * Ages are drawn from these values at random on every bind, so a row can show a different age
     * each time it is rebound.
     */
    String [] tvage={"26","21","24","32","29","20","23","22","28","25","35","27","30","34"};

    public yomivideo_DetailAdapter(Context context, Fragment fragment, yomivideo_UserMasterRs yomivideoUserMasterRs){
        this.context=context;
        // Clicks go to the fragment, not the context; the fragment must implement AdapterCallBack,
        // or this cast throws ClassCastException.
        this.adapterCallBack=(AdapterCallBack) fragment;
        // Uses the response's list as returned, so its size sets the row count.
        agentsList=yomivideoUserMasterRs.getData();


    }

    @Override
    public yomivideo_DetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        VideochatroomDetailAdapterBinding d2DetailAdapterBinding= DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.videochatroom_detail_adapter,parent,false);

        return new yomivideo_DetailAdapter.MyViewHolder(d2DetailAdapterBinding);

    }
    @Override
    public void onBindViewHolder(yomivideo_DetailAdapter.MyViewHolder holder, int position) {
        yomivideo_UserMaster yomivideo_userMaster=agentsList.get(position);
        // Logs the full image URL at error level on every bind.
        Log.e("TAG", ConstantKt.PanelURL+yomivideo_userMaster.getProfile_img());
        Glide.with(context)
                .asBitmap()
                .error(R.drawable.default_empty_icon)
                .placeholder(R.drawable.default_empty_icon)
                .load(ConstantKt.PanelURL+yomivideo_userMaster.getProfile_img())
                .into(holder.d2DetailAdapterBinding.AgentLogo);

        Random rn = new Random();
        int range = tvage.length ;
        // nextInt(range) returns an index from 0 to range - 1, which is 0 to 13 for the 14 ages.
        int randomNum =  rn.nextInt(range);
        String tvage2=tvage[randomNum];

        holder.d2DetailAdapterBinding.tvAge.setText(tvage2);
        holder.d2DetailAdapterBinding.AgentName.setText(yomivideo_userMaster.getFirstName()+" "+yomivideo_userMaster.getLastName());
        // When the country list is empty, the location is left blank instead of reading index 0.
        holder.d2DetailAdapterBinding.AgentLocation.setText(yomivideo_userMaster.getCountry().size()>0?yomivideo_userMaster.getCountry().get(0).getCountryName():"");
        holder.itemView.setOnClickListener(v -> {
            // The position passed is the one from this bind, captured by the lambda.
            adapterCallBack.OnClickListener(yomivideo_userMaster,position);
        });
        // Lets long names stay on one line instead of wrapping, and marks the view as selected.
        holder.d2DetailAdapterBinding.AgentName.setHorizontallyScrolling(true);
        holder.d2DetailAdapterBinding.AgentName.setSelected(true);

    }


    @Override
    public int getItemCount()
    {
        return agentsList.size();
    }
    public static  class MyViewHolder extends RecyclerView.ViewHolder {
        VideochatroomDetailAdapterBinding  d2DetailAdapterBinding;

        public  MyViewHolder(VideochatroomDetailAdapterBinding d2DetailAdapterBinding2){
            super(d2DetailAdapterBinding2.getRoot());
            d2DetailAdapterBinding=d2DetailAdapterBinding2;

        }


    }






}
