/*
 * Shows the user's friends in a RecyclerView, one row per user with a name and a profile picture,
 * and sends each row's buttons to a FriendReqAdapterCallBack with an action code: 1 for camera, 2
 * for delete, 3 for chat and 4 for block. Delete and block first open a confirmation dialog, and
 * only on ok do they call back and drop the user from the list. The adapter keeps and changes the
 * very list given to its constructor, so the caller and the adapter share it, and AddData appends
 * to that list.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomFriendBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AlertDialogCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.List;

public class yomivideo_FriendAdapter extends RecyclerView.Adapter<yomivideo_FriendAdapter.MyViewHolder> {

    Context context;
    FriendReqAdapterCallBack adapterCallBack;
    List<yomivideo_User> historyList;

    public yomivideo_FriendAdapter(Context context, FriendReqAdapterCallBack adapterCallBack, List<yomivideo_User> historyList) {
        this.historyList = historyList;
        this.context = context;
        this.adapterCallBack = adapterCallBack;
    }

    /**
     * Returns the backing list itself, so edits made through it reach the adapter and show on
     * screen only after a notify call.
     */
    public List<yomivideo_User> GetData() {
        return historyList;
    }

    /**
     * Appends after the existing rows, then rebinds every row rather than only the new range; an
     * empty list still causes a full refresh.
     */
    public void AddData(List<yomivideo_User> data) {
        historyList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final yomivideo_User yomivideo_user = historyList.get(position);

        holder.ViewBinding.tvName.setText(yomivideo_user.getName());

        // Camera and chat pass the position captured when the row was bound, while delete and
        // block look the user up again at confirmation time.
        holder.ViewBinding.btnCamera.setOnClickListener(view -> adapterCallBack.OnClickListner(yomivideo_user, position, 1));

        // Opens a confirmation dialog; Cancel changes nothing, so the row stays.
        holder.ViewBinding.btnClose.setOnClickListener(view -> yomivideo_ConstantMethod.ExitDialog(context, context.getString(R.string.delete_friend), new AlertDialogCallBack() {
            @Override
            public void ok() {
                // The callback runs before the row is dropped, with the user's current position in
                // the list. A user no longer listed is skipped.
                int index = historyList.indexOf(yomivideo_user);
                if (index < 0) {
                    return;
                }
                adapterCallBack.OnClickListner(yomivideo_user, index, 2);
                // Removes the user by the index just found, after the callback; the full refresh
                // rebinds the remaining rows with their new positions.
                historyList.remove(index);
                notifyDataSetChanged();
            }

            @Override
            public void Cancel() {

            }
        }));

        holder.ViewBinding.btnChat.setOnClickListener(view -> adapterCallBack.OnClickListner(yomivideo_user, position, 3));

        holder.ViewBinding.btnBlock.setOnClickListener(view -> yomivideo_ConstantMethod.ExitDialog(context, context.getString(R.string.block_friend), new AlertDialogCallBack() {
            @Override
            public void ok() {
                // Same lookup, skip and order as delete, but reports action code 4.
                int index = historyList.indexOf(yomivideo_user);
                if (index < 0) {
                    return;
                }
                adapterCallBack.OnClickListner(yomivideo_user, index, 4);
                historyList.remove(index);
                notifyDataSetChanged();
            }

            @Override
            public void Cancel() {

            }
        }));

        // Gender 0 selects the male drawable and any other value the female one; it shows while
        // loading and if the load fails, and the profile value is loaded exactly as stored.
        Glide.with(context).asBitmap().load(yomivideo_user.getProfile()).centerCrop().error(yomivideo_user.getGender() == 0 ? R.drawable.male : R.drawable.female).placeholder(yomivideo_user.getGender() == 0 ? R.drawable.male : R.drawable.female).into(holder.ViewBinding.riProfileIcon);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        VideochatroomCustomFriendBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.videochatroom_custom_friend, parent, false);
        return new MyViewHolder(viewBinding);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }

    /**
     * Keeps the row's data binding, so onBindViewHolder reaches the views without findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        VideochatroomCustomFriendBinding ViewBinding;

        public MyViewHolder(VideochatroomCustomFriendBinding itemView) {
            super(itemView.getRoot());
            ViewBinding = itemView;


        }
    }

}
