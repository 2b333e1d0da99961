/*
 * Shows the chat list, one row per yomivideo_ChatUser, with the other user's name, the last chat
 * text, an unread-count badge and a profile image. Unlike the other adapters here, the
 * AdapterCallBack is passed in separately from the context. Row taps are reported through it with
 * the chat user and position. The list is held by reference: GetData exposes it and AddData
 * appends to it, so callers and the adapter work on one shared list.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.MessageAdapterBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatList.yomivideo_ChatUser;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.List;

public class yomivideo_UserChatAdpter extends RecyclerView.Adapter<yomivideo_UserChatAdpter.MyViewHolder>{

    List<yomivideo_ChatUser> chatUsers;
    Context context;
    AdapterCallBack adapterCallBack;

    public yomivideo_UserChatAdpter(Context context, AdapterCallBack adapterCallBack, List<yomivideo_ChatUser> chatUsers) {
        super();

        this.chatUsers = chatUsers;
        this.context = context;
        this.adapterCallBack = adapterCallBack;
    }


    /**
     * Returns the adapter's own list, not a copy, so changes made through it affect the rows
     * shown. The adapter is only told of those changes if the caller notifies it.
     */
    public List<yomivideo_ChatUser> GetData()
    {
        return chatUsers;
    }

    /**
     * Appends the new users at the end of the shared list. notifyDataSetChanged then refreshes
     * every row, not only the added range. The held list must support addAll.
     */
    public void AddData(List<yomivideo_ChatUser> usermodels)
    {
        chatUsers.addAll(usermodels);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        yomivideo_ChatUser chatUser = chatUsers.get(position);
        yomivideo_User yomivideo_user=chatUser.getUser();
        // The badge shows only for a positive count; a count of 3 shows "3". Zero or a negative
        // count hides it with GONE, so it takes no space.
        if(chatUser.getCount()>0)
        {
            holder.ViewBinding.txtMessageCount.setText(String.valueOf(chatUser.getCount()));
            holder.ViewBinding.txtMessageCount.setVisibility(View.VISIBLE);
        }else {
            holder.ViewBinding.txtMessageCount.setVisibility(View.GONE);
        }
        holder.ViewBinding.txtUsername.setText(chatUsers.get(position).getUser().getName());
        holder.ViewBinding.txtMessage.setText(chatUsers.get(position).getChat());

        String imgurl="";
        // A full URL is used as it is; anything else is prefixed with img_path, the same rule as
        // the live user list.
        if(yomivideo_ConstantMethod.IsvalidUrl(yomivideo_user.getProfile())) {
            imgurl=yomivideo_user.getProfile();
        }else{
            imgurl=yomivideo_Constant.img_path+yomivideo_user.getProfile();
        }

        // The lambda captures this bind's chatUser and position, so a tap reports the entry bound
        // at that time.
        holder.itemView.setOnClickListener(v -> adapterCallBack.OnClickListener(chatUser,position));
        // Gender 0 gets the male drawable as placeholder and error image. Any other gender value
        // gets the female one.
        Glide.with(context).asBitmap()
                .load(imgurl).centerCrop()
                .error(yomivideo_user.getGender() == 0 ? R.drawable.male : R.drawable.female)
                .placeholder(yomivideo_user.getGender() == 0  ? R.drawable.male : R.drawable.female).into(holder.ViewBinding.riProfileIcon);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MessageAdapterBinding ViewBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.message_adapter,parent,false);

        return new MyViewHolder(ViewBinding);
    }

    @Override
    public int getItemCount() {
        return chatUsers.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{
        MessageAdapterBinding ViewBinding;
        public MyViewHolder(MessageAdapterBinding ViewBinding) {
            super(ViewBinding.getRoot());
            this.ViewBinding = ViewBinding;
        }
    }
}
