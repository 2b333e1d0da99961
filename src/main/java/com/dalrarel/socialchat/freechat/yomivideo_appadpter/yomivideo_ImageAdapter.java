/*
 * Shows the gallery images of a yomivideo_GalleryRs in a RecyclerView, each loaded from PanelURL
 * plus the item's content URL. A tap reports the whole gallery and the tapped position to an
 * AdapterCallBack. That callback is either passed in directly or, with the three-argument
 * constructor, taken from the context by a cast. profileid is stored from both constructors.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.TinyDB;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomImageAdapterBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_Gallery;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gallery.yomivideo_GalleryRs;

public class yomivideo_ImageAdapter extends RecyclerView.Adapter<yomivideo_ImageAdapter.MyViewHolder> {

    Context context;
    yomivideo_GalleryRs galleries;
    AdapterCallBack adapterCallBack;
    SharedPreferences sharepref;
    TinyDB tinydb;
    String profileid;


    public yomivideo_ImageAdapter(Context context, yomivideo_GalleryRs galleries, String profileid) {
        this.context = context;
        this.galleries = galleries;
        // The context is cast to AdapterCallBack, so a context that does not implement it throws
        // ClassCastException here, at construction.
        this.adapterCallBack = (AdapterCallBack) context;
        this.profileid = profileid;
    }
    public yomivideo_ImageAdapter(Context context, yomivideo_GalleryRs galleries, AdapterCallBack adapterCallBack, String profileid) {
        this.context = context;
        this.galleries = galleries;
        this.adapterCallBack = adapterCallBack;
        this.profileid = profileid;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        VideochatroomImageAdapterBinding videoAdapterBinding;

        public MyViewHolder(VideochatroomImageAdapterBinding videoAdapterBinding) {
            super(videoAdapterBinding.getRoot());
            this.videoAdapterBinding = videoAdapterBinding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Each element of getData is cast to yomivideo_Gallery and its content URL is appended to
        // PanelURL; no placeholder is set, and imgpreview shows only when the load fails.
        Glide.with(context).asBitmap().load(ConstantKt.PanelURL +((yomivideo_Gallery) galleries.getData().get(position)).getContentUrl()).error(R.drawable.imgpreview).into(holder.videoAdapterBinding.ImgPrivateImage);
        // Passes the full gallery object, not just the tapped item, together with the position
        // captured at bind time.
        holder.itemView.setOnClickListener(view -> adapterCallBack.OnImageClickListener(galleries,position));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideochatroomImageAdapterBinding videoAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_image_adapter, parent, false);
        sharepref = context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        tinydb = new TinyDB(context);
        return new MyViewHolder(videoAdapterBinding);
    }

    @Override
    public int getItemCount() {
        // The row count follows the size of galleries.getData(), so that list must be non-null.
        return galleries.getData().size();
    }
}
