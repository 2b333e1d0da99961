/*
 * Lists coin packs for purchase, one row per yomivideo_Coin, showing its price in rupees and its
 * coin amount. The view holder finds the row's views once by id. onBindViewHolder fills them and
 * wires the row's main layout to the AdapterCallBack that the hosting Activity implements. Binding
 * also writes the row's charge into a static field on yomivideo_Constant, so that shared value
 * changes as rows are bound.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.app.Activity;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_coin.yomivideo_Coin;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;

import java.util.List;

public class yomivideo_PurchaseListAdapter extends RecyclerView.Adapter<yomivideo_PurchaseListAdapter.MyViewHolder> {

    List<yomivideo_Coin> coins;
    Context context;
    int DisplayWidth;
    AdapterCallBack adapterCallBack;
    /**
     * The context is cast both to AdapterCallBack and to Activity, so it must be an Activity that
     * implements the callback. The display width is read once here.
     */
    public yomivideo_PurchaseListAdapter(Context context, List<yomivideo_Coin> coins) {
        this.context = context;
        this.coins = coins;
        this.adapterCallBack = (AdapterCallBack) context;
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayWidth = display.getWidth();
    }

    @NonNull
    @Override
    public yomivideo_PurchaseListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videochatroom_purchase_adapter,parent,false);
        return new yomivideo_PurchaseListAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull yomivideo_PurchaseListAdapter.MyViewHolder holder, int position) {
        yomivideo_Coin model= coins.get(position);
        // A charge of 99 and a coin of 100 read "₹ 99" and "100 Coins".
        holder.coin_in_rs.setText("₹ "+model.getCharge());
        holder.txtCoins.setText(model.getCoin()+" Coins");
        // Taps are taken on LL_MainLayout, not on the whole item view, and report the coin model
        // with its position.
        holder.LL_MainLayout.setOnClickListener(view -> adapterCallBack.OnClickListener(model,position));
        // This runs on every bind, so the static holds the charge of the row bound most recently,
        // which need not be the row the user taps.
        yomivideo_Constant.getcoins = model.getCharge();
    }


    @Override
    public int getItemCount() {
        return coins.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView coin_in_rs,txtCoins;
        ImageView imgCoins;
        RelativeLayout LL_MainLayout;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            this.LL_MainLayout=itemView.findViewById(R.id.LL_MainLayout);
            this.imgCoins=itemView.findViewById(R.id.imgCoins);
            this.coin_in_rs=itemView.findViewById(R.id.coin_in_rs);
            this.txtCoins=itemView.findViewById(R.id.txtCoins);

        }
    }
}
