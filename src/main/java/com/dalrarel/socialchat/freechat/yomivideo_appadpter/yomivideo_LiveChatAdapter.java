/*
 * Renders a live chat feed with one row kind per message type: 0 for a text bubble and 2 for a
 * gift image. A message whose userId matches the adapter's userId, ignoring case, counts as sent
 * by the local user: it is aligned right and gets a white bubble or a tick icon. New messages
 * arrive one at a time through AddSingleData, which appends and announces only the inserted row.
 * Both holder kinds share a base class that finds the container and date views by id, so both row
 * layouts must contain them.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatGiftBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatTxtBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;

import java.util.List;

public class yomivideo_LiveChatAdapter extends RecyclerView.Adapter<yomivideo_LiveChatAdapter.MyViewHolder> {

    /**
     * Scratch slot used by onCreateViewHolder to hold the holder it is about to return.
     */
    MyViewHolder myViewHolder;
    private List<yomivideo_ChatModel> data = null;
    Context context;
    String userId;
    /**
     * Index of the row drawn in the highlight colour; -1 matches no position, so no row is
     * highlighted.
     */
    int selectedpos = -1;

    public yomivideo_LiveChatAdapter(Context context, List<yomivideo_ChatModel> data, String userId) {
        this.data = data;
        this.context = context;
        this.userId = userId;
    }

    /**
     * Appends at the end and announces only the new last index; for example, a list of 5 grows to
     * 6 and index 5 is reported as inserted.
     */
    public void AddSingleData(yomivideo_ChatModel messageMSG) {
        data.add(messageMSG);
        notifyItemInserted(data.size() - 1);
    }

    private yomivideo_ChatModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public int getItemViewType(int position) {
        yomivideo_ChatModel model = getItem(position);
        // The message type is used directly as the view type, so onCreateViewHolder receives 0 for
        // text and 2 for gifts.
        return model.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        yomivideo_ChatModel chatModel = data.get(position);
        // Compares the sender with the local user ignoring case; the message's userId must be
        // non-null.
        boolean IsFrom = chatModel.getUserId().equalsIgnoreCase(userId);

        holder.chatContainer.setGravity(IsFrom ? Gravity.RIGHT : Gravity.LEFT);
        // Resets the background on every bind, so a recycled holder drops a highlight from an
        // earlier position.
        holder.chatContainer.setBackgroundColor(selectedpos == position ? context.getResources().getColor(R.color.colorPrimaryLightPix) : Color.TRANSPARENT);

        // The casts match because getItemViewType returned this same type, so the holder was built
        // as that class; other types get only the alignment and background.
        switch (chatModel.getType()) {

            case 0:
                onBindViewTextHolder((TextHolder) holder, chatModel, IsFrom, position);
                break;
            case 2:
                onBindViewGiftHolder((GiftHolder) holder, chatModel, IsFrom, position);
                break;

        }

    }

    private void onBindViewGiftHolder(GiftHolder holder, yomivideo_ChatModel chatModelNew, boolean isFrom, int position) {

        // Only the local user's gift rows show a tick, using the image from GetTickWhiteImage;
        // other rows hide it with GONE.
        if (isFrom) {
            holder.ViewBinding.ivTickImg.setImageResource(chatModelNew.GetTickWhiteImage());
            holder.ViewBinding.ivTickImg.setVisibility(View.VISIBLE);
        } else {
            holder.ViewBinding.ivTickImg.setVisibility(View.GONE);
        }
        // For a gift message the text field holds an image path, which is appended to PanelURL;
        // des shows while loading and on failure.
        Glide.with(context).asBitmap().error(R.drawable.des).placeholder(R.drawable.des).load(ConstantKt.PanelURL +chatModelNew.getText()).into(holder.ViewBinding.image);

    }

    private void onBindViewTextHolder(TextHolder holder, yomivideo_ChatModel chatModelNew, boolean isFrom, int position) {

        holder.ViewBinding.llText.setVisibility(View.VISIBLE);
        // The local user's text gets the white rounded background and others the gray one.
        holder.ViewBinding.llText.setBackgroundResource(isFrom ? R.drawable.round_corner_white : R.drawable.round_coner_gray);

        holder.ViewBinding.tvChatTxt.setText(chatModelNew.getText());
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Chooses the row layout from the view type, 2 for a gift and 0 for text.
        switch (viewType) {
            case 2:
                VideochatroomCustomChatGiftBinding ViewBinding_gift = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_custom_chat_gift, parent, false);
                myViewHolder = new GiftHolder(ViewBinding_gift);
                break;
            case 0:
                VideochatroomCustomChatTxtBinding ViewBinding_txt = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_custom_chat_txt, parent, false);

                myViewHolder = new TextHolder(ViewBinding_txt);
                break;
        }
        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The base holder looks up tv_date_txt and rv_chat by id; onBindViewHolder uses chatContainer
     * for every row, so each row layout needs an rv_chat view.
     */
    abstract static class MyViewHolder extends RecyclerView.ViewHolder {

        TextView dateText;
        RelativeLayout chatContainer;


        MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date_txt);
            chatContainer = itemView.findViewById(R.id.rv_chat);
        }
    }

    static class TextHolder extends MyViewHolder {

        VideochatroomCustomChatTxtBinding ViewBinding;

        public TextHolder(VideochatroomCustomChatTxtBinding itemView) {
            super(itemView.getRoot());
            this.ViewBinding = itemView;

        }
    }

    static class GiftHolder extends MyViewHolder {

        /**
         * Binding for a gift row, used to reach the image and the tick icon.
         */
        VideochatroomCustomChatGiftBinding ViewBinding;

        public GiftHolder(VideochatroomCustomChatGiftBinding itemView) {
            super(itemView.getRoot());
            this.ViewBinding = itemView;

        }
    }

}
