/*
 * Shows profile "about me" tags in a RecyclerView, pairing each description in Strdesc with the
 * count at the same index in Strcount. The row count is the randomitem value passed in, not the
 * length of either array. Each row's background comes from a fixed table of nine drawables, picked
 * by position.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.AboutMeTagItemBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_Profile_view_Activity;

public class yomivideo_TagAdapter extends RecyclerView.Adapter<yomivideo_TagAdapter.MyViewHolder>{

    String[] Strdesc, Strcount ;
    Context context;
    int randomitem;
    /**
     * Position indexes this table and both string arrays. randomitem must therefore be at most
     * nine and no larger than either array's length.
     */
    private static int[] tagbg = {R.drawable.about_tag1,R.drawable.about_tag2,R.drawable.about_tag3,R.drawable.about_tag4,
            R.drawable.about_tag5,R.drawable.about_tag6,R.drawable.about_tag7,R.drawable.about_tag8,R.drawable.about_tag9};
    /**
     * Each onCreateViewHolder call overwrites this field, so it refers only to the binding created
     * last. Each holder keeps its own binding.
     */
    AboutMeTagItemBinding ViewBinding;

    public yomivideo_TagAdapter(yomivideo_Profile_view_Activity context, String[] List, String[] data, int randomitem) {
        this.context= context;
        this.Strdesc=List;
        this.Strcount=data;
        this.randomitem=randomitem;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.about_me_tag_item,parent,false);

        return new MyViewHolder(ViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Row 0 gets about_tag1, row 1 gets about_tag2, and so on up to row 8.
        holder.videoAdapterBinding.llbg.setBackgroundResource(tagbg[position]);
        holder.videoAdapterBinding.tagDesc.setText(Strdesc[position]);
        holder.videoAdapterBinding.tagCount.setText(Strcount[position]);
     }

    @Override
    public int getItemCount() {
        return randomitem;
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        AboutMeTagItemBinding videoAdapterBinding;
        public MyViewHolder(AboutMeTagItemBinding videoAdapterBin) {
            super(videoAdapterBin.getRoot());
            videoAdapterBinding = videoAdapterBin;
        }
    }
}
