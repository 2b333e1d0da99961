/*
 * Shows the available gifts in a RecyclerView, each with its price text and an icon loaded from
 * PanelURL plus the gift's icon path. Tapping a gift hands it to the DeductGift method of the
 * screen given as the context. The adapter checks whether that context is the chat screen or the
 * calling screen, and a tap does nothing for any other context.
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
import com.dalrarel.socialchat.freechat.databinding.VideochatroomChatGiftAdapterBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_gift.yomivideo_Gift;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_CallingActivityView;
import com.dalrarel.socialchat.freechat.yomivideo_appscreen.yomivideo_ChatActivity;

import java.util.List;

public class yomivideo_GiftAdapter extends RecyclerView.Adapter<yomivideo_GiftAdapter.MyViewHolder> {

    Context context;
    List<yomivideo_Gift> gifts;

    public yomivideo_GiftAdapter(Context context, List<yomivideo_Gift> gifts) {
        this.context = context;
        this.gifts = gifts;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding for one gift row, kept so binding can reach the price and image views.
         */
        VideochatroomChatGiftAdapterBinding view;

        public MyViewHolder(VideochatroomChatGiftAdapterBinding binding) {
            super(binding.getRoot());
            this.view = binding;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        holder.view.giftPrice.setText(gifts.get(position).getGiftRate());
        // The icon path is appended directly to PanelURL; the des drawable shows while loading and
        // if the load fails.
        Glide.with(context).asBitmap().load(ConstantKt.PanelURL +gifts.get(position).getGiftIcon()).centerCrop().error(R.drawable.des).placeholder(R.drawable.des).into(holder.view.giftImg);
        holder.view.getRoot().setOnClickListener(view -> {
            // The context must be the activity itself, not an application or wrapped context, or
            // neither instanceof check matches and the tap has no effect.
            if (context instanceof yomivideo_ChatActivity) {
                ((yomivideo_ChatActivity) context).DeductGift(gifts.get(position));
            } else if (context instanceof yomivideo_CallingActivityView) {
                ((yomivideo_CallingActivityView) context).DeductGift(gifts.get(position));
            }
        });
    }


    @Override
    public int getItemCount() {
        return gifts.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching; the RecyclerView attaches the row.
        VideochatroomChatGiftAdapterBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_chat_gift_adapter, parent, false);
        return new MyViewHolder(view);
    }
}
