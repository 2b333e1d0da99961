/*
 * Lists gallery videos as data-bound rows, one per yomivideo_Gallery entry. onBindViewHolder sets
 * only a tap listener and writes nothing into the row binding, so each row shows the layout as
 * inflated. Taps go to OnVideoClickListener on the hosting context, which must implement
 * AdapterCallBack.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomVideoAdapterBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;

import java.util.List;

public class yomivideo_VideoAdapter extends RecyclerView.Adapter<yomivideo_VideoAdapter.MyViewHolder>
{
    List<yomivideo_Gallery> galleries;
    Context context;
    AdapterCallBack adapterCallBack;

    public yomivideo_VideoAdapter(Context context, List<yomivideo_Gallery> agents) {
        this.context = context;
        this.galleries = agents;
        // The cast happens at construction, so a context without AdapterCallBack fails here rather
        // than on the first tap.
        this.adapterCallBack = (AdapterCallBack) context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideochatroomVideoAdapterBinding videoAdapterBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.videochatroom_video_adapter,parent,false);

        return new MyViewHolder(videoAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position)
    {
        // The entry is fetched from galleries at tap time using the position captured at bind
        // time. The list and that position must therefore still agree when the row is tapped.
        holder.itemView.setOnClickListener(view -> adapterCallBack.OnVideoClickListener(galleries.get(position),position));
    }

    @Override
    public int getItemCount() {
        return galleries.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        VideochatroomVideoAdapterBinding videoAdapterBinding;
        public MyViewHolder(VideochatroomVideoAdapterBinding videoAdapterBin) {
            super(videoAdapterBin.getRoot());
            videoAdapterBinding = videoAdapterBin;
        }
    }
}
