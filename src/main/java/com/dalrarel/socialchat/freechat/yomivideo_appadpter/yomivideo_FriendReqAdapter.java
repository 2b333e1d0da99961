/*
 * Lists pending friend requests with a name and a profile picture, each with accept and reject
 * buttons. Either button removes the request row at once and then reports the removed user and its
 * former position to the FriendReqAdapterCallBack, with code 1 for accept and 0 for reject. Like
 * the friends list, it reads and changes the caller's list directly, and AddData appends to it. A
 * profile value that is not already a full URL is resolved against a base image path before it is
 * loaded.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomFriendRequestBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_Constant;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.List;

public class yomivideo_FriendReqAdapter extends RecyclerView.Adapter<yomivideo_FriendReqAdapter.MyViewHolder> {

    Context context;
    FriendReqAdapterCallBack adapterCallBack;
    List<yomivideo_User> historyList;

    public yomivideo_FriendReqAdapter(Context context, FriendReqAdapterCallBack adapterCallBack, List<yomivideo_User> historyList) {
        this.historyList = historyList;
        this.context = context;
        this.adapterCallBack = adapterCallBack;
    }

    /**
     * Returns the backing list, not a copy.
     */
    public List<yomivideo_User> GetData() {
        return historyList;
    }

    public void AddData(List<yomivideo_User> data) {
        // Appends, then refreshes all rows.
        historyList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final yomivideo_User yomivideo_user = historyList.get(position);

        holder.ViewBinding.tvName.setText(yomivideo_user.getName());

        // Here the row is removed before the callback runs. The callback gets the removed user and
        // its current position, and the list no longer contains that user.
        holder.ViewBinding.btnAccept.setOnClickListener(view -> {
            // getAdapterPosition gives the holder's current position, not the one captured at bind
            // time; NO_POSITION means the row has no valid place in the adapter, and the tap is
            // ignored.
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            // remove returns the dropped user, and that user is the one passed to the callback.
            yomivideo_User user = historyList.remove(pos);
            notifyDataSetChanged();
            adapterCallBack.OnClickListner(user, pos, 1);
        });

        holder.ViewBinding.btnReject.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            yomivideo_User user = historyList.remove(pos);
            notifyDataSetChanged();
            // Reject follows the same steps as accept but reports code 0.
            adapterCallBack.OnClickListner(user, pos, 0);
        });

        // If IsvalidUrl accepts the profile value it is loaded as is; otherwise img_path is put in
        // front, so a bare file name becomes img_path followed by that name.
        String url = yomivideo_ConstantMethod.IsvalidUrl(yomivideo_user.getProfile()) ? yomivideo_user.getProfile() : yomivideo_Constant.img_path + yomivideo_user.getProfile();
        // Gender 0 shows the male drawable and any other value the female one, both while loading
        // and on error.
        Glide.with(context).asBitmap().load(url).centerCrop().error(yomivideo_user.getGender() == 0 ? R.drawable.male : R.drawable.female).placeholder(yomivideo_user.getGender() == 0 ? R.drawable.male : R.drawable.female).into(holder.ViewBinding.riProfileIcon);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching, since the RecyclerView adds it.
        VideochatroomCustomFriendRequestBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_custom_friend_request, parent, false);
        return new MyViewHolder(viewBinding);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        VideochatroomCustomFriendRequestBinding ViewBinding;

        public MyViewHolder(VideochatroomCustomFriendRequestBinding itemView) {
            super(itemView.getRoot());
            ViewBinding = itemView;


        }
    }

}
