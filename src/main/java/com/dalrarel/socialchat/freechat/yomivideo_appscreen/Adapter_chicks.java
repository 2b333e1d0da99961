/*
 * Binds five parallel string arrays into cards: image URL, name, location, age and distance. There
 * is one card per index of the image array, and Picasso loads each image. A tap copies that row's
 * five values into static fields of yomivideo_Constant and then calls the hosting activity back
 * with the position. The receiver can therefore read the selected row from those fields when the
 * callback fires.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.AdapterChicksBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;

public class Adapter_chicks extends RecyclerView.Adapter<Adapter_chicks.MyViewHolder> {

    Context context;
    AdapterChicksBinding ViewBinding;
    AdapterCallBack adapterCallBack;

    private final String[] ivchicks;
    private final String[] tvname;
    private final String[] tvlocation;
    private final String[] tvage;
    private final String[] tvkm;

    /**
     * The host activity also serves as the click callback. Every array must be at least as long as
     * ivchicks, because the row count comes from that array alone.
     */
    public Adapter_chicks(ActivityHotchicks activityHotchicks,String[] ivchicks, String[] tvname, String[] tvlocation, String[] tvage,  String[] tvkm) {
        super();
        context=activityHotchicks;
        this.adapterCallBack = activityHotchicks;
        this.ivchicks = ivchicks;
        this.tvname = tvname;
        this.tvlocation = tvlocation;
        this.tvage = tvage;
        this.tvkm = tvkm;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_chicks, parent, false);
        return new MyViewHolder(ViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // If any array is shorter, the bind throws here. The catch only logs it, leaving the row
        // partly filled and without a click listener.
        try {

            Picasso.get().load(ivchicks[position]).into(holder.videoAdapterBinding.ivLogo);
            holder.videoAdapterBinding.tvName.setText(tvname[position]);
            holder.videoAdapterBinding.tvLocation.setText( tvlocation[position]);
            holder.videoAdapterBinding.tvage.setText(tvage[position]);
            holder.videoAdapterBinding.tvkm.setText(tvkm[position]);

            holder.videoAdapterBinding.cardchick.setOnClickListener(v -> {

                yomivideo_Constant.chickimgpos = ivchicks[position];
                yomivideo_Constant.chicktvname = tvname[position];
                yomivideo_Constant.chicktvlocation = tvlocation[position];
                yomivideo_Constant.chicktvage = tvage[position];
                yomivideo_Constant.chicktvkm = tvkm[position];

                // The same position is passed as both arguments.
                adapterCallBack.OnClickListener(position, position);
            });

        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // A null image array is caught and reported as zero rows.
        try {
            return ivchicks.length;
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder from another
        // row and creates one holder per position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterChicksBinding videoAdapterBinding;

        public MyViewHolder(AdapterChicksBinding viewBinding) {
            super(viewBinding.getRoot());
            this.videoAdapterBinding = viewBinding;

        }
    }
}
