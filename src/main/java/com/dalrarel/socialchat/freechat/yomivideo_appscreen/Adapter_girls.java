/*
 * Lists categories from two static parallel arrays, holding a drawable and a label for each index.
 * The row count comes from the drawable array. Tapping a row reports its position, in both
 * callback arguments, to the ActivityGirls host, which also serves as the callback.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appscreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.AdapterGirlsBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;

public class Adapter_girls extends RecyclerView.Adapter<Adapter_girls.MyViewHolder> {

    Context context;
    AdapterGirlsBinding ViewBinding;
    AdapterCallBack adapterCallBack;
    public Adapter_girls(ActivityGirls activityGirls) {
        super();
        context=activityGirls;
        this.adapterCallBack = activityGirls;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_girls, parent, false);
        return new MyViewHolder(ViewBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Both arrays are indexed with the same position, so girlstext must be at least as long as
        // girlsbg or binding throws.
        holder.videoAdapterBinding.ivicon.setImageResource(girlsbg[position]);
        holder.videoAdapterBinding.tvname.setText(girlstext[position]);
        holder.videoAdapterBinding.llgirls.setOnClickListener(v -> adapterCallBack.OnClickListener(position, position));

    }

    @Override
    public int getItemCount() {

        return girlsbg.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        AdapterGirlsBinding videoAdapterBinding;

        public MyViewHolder(AdapterGirlsBinding viewBinding) {
            super(viewBinding.getRoot());
            this.videoAdapterBinding = viewBinding;

        }
    }

    /**
     * Order matters: the position reported on a tap is the index into these arrays, so reordering
     * them changes what each position means to the host.
     */
    static int[] girlsbg = {R.drawable.african, R.drawable.bangladesh, R.drawable.arab, R.drawable.asian, R.drawable.brazil, R.drawable.chienese, R.drawable.indian, R.drawable.indonesia, R.drawable.korean, R.drawable.chienese, R.drawable.russian, R.drawable.us};
    static String[] girlstext = {"african", "bangladesh", "arabian", "asian", "brazil", "chinese", "indian", "indonesian", "korean","chienese","russian","us"};
}
