/*
 * Lists users in rows, each showing a name and a profile image, with a close button that asks to
 * unblock that user. On confirmation, the host context is notified through
 * FriendReqAdapterCallBack and the row is then dropped from the list. The adapter keeps the
 * caller's list itself, so GetData, AddData and removals all act on that same list object.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomBlockBinding;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.AlertDialogCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appinterface.FriendReqAdapterCallBack;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_User.yomivideo_User;
import com.dalrarel.socialchat.freechat.yomivideo_utils.yomivideo_ConstantMethod;

import java.util.List;

public class yomivideo_BlockAdapter extends RecyclerView.Adapter<yomivideo_BlockAdapter.MyViewHolder> {
    /**
     * Holds the list passed in, not a copy, so changes made here are seen by the caller and the
     * reverse.
     */
    List<yomivideo_User> historyList;
    Context context;
    FriendReqAdapterCallBack adapterCallBack;


    public yomivideo_BlockAdapter(Context context, List<yomivideo_User> historyList) {
        this.historyList=historyList;
        this.context=context;
        // The context must implement FriendReqAdapterCallBack, or this cast throws
        // ClassCastException when the adapter is built.
        adapterCallBack=(FriendReqAdapterCallBack) context;

    }

    public List<yomivideo_User> GetData(){
        return  historyList;
    }

    public void AddData(List<yomivideo_User> data){
        historyList.addAll(data);
        // Every row is redrawn, because the appended items are not reported as a range.
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        yomivideo_User user=  historyList.get(position);
        holder.ViewBinding.tvName.setText(user.getName());
        // The dialog captures this row's user rather than its position, so a recycled or shifted
        // row still acts on the user it showed.
        holder.ViewBinding.btnClose.setOnClickListener(v -> {
            yomivideo_ConstantMethod.ExitDialog(context, context.getString(R.string.unblock_friend), new AlertDialogCallBack() {
                @Override
                public void ok() {
                    // The host is told first, with the user, its current position in the list and
                    // the code 0; the row is removed afterwards. A user no longer listed is skipped.
                    int index = historyList.indexOf(user);
                    if (index < 0) {
                        return;
                    }
                    adapterCallBack.OnClickListner(user,index,0);
                    historyList.remove(index);
                    notifyDataSetChanged();
                }

                @Override
                public void Cancel() {

                }
            });
        });


        // A gender of 0 shows the male drawable and any other value shows the female one, both
        // while loading and when the load fails.
        Glide.with(context)
                .asBitmap()
                .load(user.getProfile())
                .centerCrop()
                .error(user.getGender()==0?R.drawable.male:R.drawable.female)
                .placeholder(user.getGender()==0?R.drawable.male:R.drawable.female)
                .into(holder.ViewBinding.riProfileIcon);








    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          // Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
          VideochatroomCustomBlockBinding ViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.videochatroom_custom_block,parent,false);
        return new yomivideo_BlockAdapter.MyViewHolder(ViewBinding);
    }

    @Override
    public int getItemCount() {
        return historyList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder{
         VideochatroomCustomBlockBinding ViewBinding;
        public MyViewHolder(VideochatroomCustomBlockBinding itemView) {
            super(itemView.getRoot());
            ViewBinding=itemView;
        }
    }
}
