/*
 * Renders chat messages as text, image or gift rows, using each message's type as its view type. A
 * message whose user id matches the adapter's userId is aligned right and shows a tick icon; other
 * messages go left. Tick state is updated through a map: AddHashMap registers a message under a
 * key, and UpdateTick later finds that message's row and sets its tick type. Long-pressing a row
 * makes it the single highlighted row, tracked by selectedpos. When the context implements
 * OnLongClickListner, it receives the long-pressed message and, on every bind, the row's date.
 */
package com.dalrarel.socialchat.freechat.yomivideo_appadpter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatGiftBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatImageBinding;
import com.dalrarel.socialchat.freechat.databinding.VideochatroomCustomChatTxtBinding;
import com.dalrarel.socialchat.freechat.syncjob.databse.ConstantKt;
import com.dalrarel.socialchat.freechat.yomivideo_appmodel.yomivideo_ChatModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class yomivideo_ChatAdapter extends RecyclerView.Adapter<yomivideo_ChatAdapter.MyViewHolder> {

    /**
     * This is the caller's list, used as is; AddSingleData inserts into it directly.
     */
    private List<yomivideo_ChatModel> data = null;
    /**
     * Adapter position of the long-pressed row, or -1 when no row is selected; onBindViewHolder
     * paints this row's background.
     */
    int selectedpos=-1;
    /**
     * Only holds the most recent holder from onCreateViewHolder until it is returned.
     */
    MyViewHolder myViewHolder;
    Context context;
    String userId;
    OnLongClickListner onLongClickListner;
    /**
     * Maps a key to a message that is waiting for tick updates; an entry is removed once its tick
     * type reaches 3.
     */
    private Map<String,yomivideo_ChatModel> UpdateTickMap;

    public yomivideo_ChatAdapter(Context context, List<yomivideo_ChatModel> data, String userId){
        this.data = data;
        this.context=context;
        this.userId=userId;
        // The listener is optional, and every call to it checks for null first.
        if (context instanceof OnLongClickListner){
            onLongClickListner= (OnLongClickListner) context;
        }
        UpdateTickMap=new HashMap<>();
    }


  /**
   * With isAddTop set and a non-empty list, the message goes in at index 0 and the selection is
   * shifted so it stays on the same message (selected 4 becomes 5). Otherwise, including on an
   * empty list, the message is appended and the selection stays as it is.
   */
  public void AddSingleData(yomivideo_ChatModel chatModels,boolean isAddTop){
      if (isAddTop&&data.size()>0){
          data.add(0,chatModels);
          if (selectedpos>-1){
              selectedpos++;
          }
          notifyItemInserted(0);
      }else {
          data.add(chatModels);
          notifyItemInserted(data.size() - 1);
      }
  }


  /**
   * Linear search by unique id that returns the first matching index, or -1 when no row matches.
   */
  private int UpdateData(yomivideo_ChatModel chatModels){
      for (int a = 0 ; a<data.size();a++){
          if (chatModels.getUniqueID().equals(data.get(a).getUniqueID())){
              return a;
          }
      }
      return -1;
  }

    public void AddHashMap(String unique,yomivideo_ChatModel chatModels){
       UpdateTickMap.put(unique,chatModels);

    }


    /**
     * The incoming model supplies only the lookup key and the new tick type. The row is found by
     * the unique id of the model registered in the map, and nothing happens for keys that were
     * never registered or rows no longer listed. For example, after registering "m1", an update of
     * type 2 sets the row and keeps the entry, and an update of type 3 sets the row and removes
     * the entry, so later updates are ignored.
     */
    public synchronized void UpdateTick(yomivideo_ChatModel chatModels){
      String uniqueid=  chatModels.getUniqueID();

      if (UpdateTickMap.containsKey(uniqueid)) {
          yomivideo_ChatModel  chatModels2 = UpdateTickMap.get(uniqueid);
          int a = UpdateData(chatModels2);
          if (a>-1) {
              data.get(a).setTicktype(chatModels.getTicktype());
              if (chatModels.getTicktype() == 3) {
                  UpdateTickMap.remove(uniqueid);
              }
              notifyItemChanged(a);
          }
      }
    }


    /**
     * Tints the view's rv_chat child and fades its alpha from 1 to 0.3 over 1000 ms. Only the
     * background is cleared when the fade ends, so the alpha stays at 0.3.
     */
    public void GetHighlighted(View view){
        RelativeLayout linearLayout=view.findViewById(R.id.rv_chat);
        linearLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryLightPix));
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(linearLayout, "alpha",  1f, .3f);
        fadeOut.setDuration(1000);
        fadeOut.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                linearLayout.setBackgroundColor(Color.TRANSPARENT);


            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });
        fadeOut.start();
    }





    private yomivideo_ChatModel getItem(int position) {
        return data.get(position);
    }



    /**
     * The message type is the view type; types other than 0, 1 and 2 get a text holder in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        yomivideo_ChatModel item= getItem(position);
        return item.getType();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        yomivideo_ChatModel item= getItem(position);
        // Compared ignoring case; a match means a right-aligned row with a tick icon.
        boolean is_recieved= (item.getUserId().equalsIgnoreCase(userId));

        holder.chatContainer.setGravity(is_recieved?Gravity.RIGHT:Gravity.LEFT);
        // The highlight is set again on every bind, so a recycled view does not keep the color of
        // the row it showed before.
        int color = selectedpos==position?context.getResources().getColor(R.color.colorPrimaryLightPix):Color.TRANSPARENT;
        holder.chatContainer.setBackgroundColor(color);
        if (is_recieved){
            if (item.getTimestamp()!=null){
                item.setCurrentTimeZone(item.getTimestamp());
            }


        }
      String date=   item.getCurrentdate();
      // Both branches end up reporting the same value, this row's date: the first branch runs only
      // when date2 equals date. At position 0 the row is compared with itself.
      String date2=   data.get(position>0?position-1:position).getCurrentdate();
      if (date.equals(date2)&&position!=0){
          if (onLongClickListner!=null){
              onLongClickListner.OnDataChanged(date2);
          }
      }else {
          if (onLongClickListner!=null){
              onLongClickListner.OnDataChanged(date);
          }

      }


        // 0 = text, 1 = image, 2 = gift
        switch (item.getType()) {
            // These casts match the holders created in onCreateViewHolder; a type other than 0, 1
            // or 2 gets a text holder, but nothing is bound into it here.
            case 0:
                onBindViewTextHolder((TextHolder) holder, item, is_recieved,position);
                break;
            case 1:
                onBindViewImageHolder((ImageHolder) holder, item, is_recieved,position);
                break;
            case 2:
                onBindViewGiftHolder((GiftHolder) holder, item, is_recieved,position);
        }


    }
    /**
     * The bubble drawable and text color depend on the alignment side, and only right-aligned rows
     * show the tick from GetTickImage.
     */
    void onBindViewTextHolder(TextHolder holder, yomivideo_ChatModel item, boolean isrecived,int position) {
        holder.ViewBinding.llText.setVisibility(View.VISIBLE);
        holder.ViewBinding.imageMessageProfile.setVisibility(View.GONE);
        if (isrecived){
            holder.ViewBinding.llText.setBackgroundResource(R.drawable.round_corner_white);
        }else {
            holder.ViewBinding.llText.setBackgroundResource(R.drawable.round_coner_gray);
        }
        holder.ViewBinding.tvChatTxt.setTextColor(context.getResources().getColor(isrecived?R.color.white:R.color.white_smoke));
        holder.ViewBinding.tvTimeTxt.setTextColor(context.getResources().getColor(R.color.gray_dark));
        holder.ViewBinding.tvTimeTxt.setText(item.getCurrentTime());
        holder.ViewBinding.tvChatTxt.setText(item.getText());
        if (isrecived){
            holder.ViewBinding.ivTickView.setImageResource(item.GetTickImage());
            holder.ViewBinding.ivTickView.setVisibility(View.VISIBLE);

        }else {
            holder.ViewBinding.ivTickView.setVisibility(View.GONE);

        }

    }

    private void onBindViewImageHolder(ImageHolder holder,yomivideo_ChatModel item, boolean isrecived,int position) {
        holder.ViewBinding.tvImgTimeTxt.setText(item.getCurrentTime());

        if (isrecived){
            holder.ViewBinding.ivTickImg.setImageResource(item.GetTickWhiteImage());
            holder.ViewBinding.ivTickImg.setVisibility(View.VISIBLE);
        }else {
            holder.ViewBinding.ivTickImg.setVisibility(View.GONE);
        }

      // A text that splits into more than one part on '/' is loaded as a full file path; otherwise
      // it is treated as a file name under videochat/images on external storage, so "a.jpg"
      // becomes that folder's a.jpg.
      String[] str=  item.getText().split("/");

        RequestBuilder<Bitmap> load;
        if (str.length>1) {
           load = Glide.with(context)
                    .asBitmap()
                    .load(new File(item.getText()));

        } else {
             load = Glide
                    .with(context)
                    .asBitmap()
                    .load(new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/videochat/images/"+ item.getText()));

        }

        load.into(holder.ViewBinding.image);

    }


    private void onBindViewGiftHolder(GiftHolder holder,yomivideo_ChatModel item, boolean isrecived,int position) {
        holder.ViewBinding.tvImgTimeTxt.setText(item.getCurrentTime());

        if (isrecived){
            holder.ViewBinding.ivTickImg.setImageResource(item.GetTickWhiteImage());
            holder.ViewBinding.ivTickImg.setVisibility(View.VISIBLE);
        }else {
            holder.ViewBinding.ivTickImg.setVisibility(View.GONE);
        }


        // The message text is appended to PanelURL to form the image URL, and the des drawable is
        // shown while loading and on failure.
        Glide.with(context)
                .asBitmap()
                .error(R.drawable.des)
                .placeholder(R.drawable.des)
                .load(ConstantKt.PanelURL+item.getText())
                .into(holder.ViewBinding.image);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Types 1 and 2 create their own holders here; type 0 and any other type get a text
        // holder.
        switch (viewType) {
            case 0:
            default:

                // Inflated with attachToRoot false, because RecyclerView attaches the row view
                // itself.
                myViewHolder =  new TextHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.videochatroom_custom_chat_txt,parent,false));
                break;
            case 1:
                myViewHolder = new ImageHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.videochatroom_custom_chat_image,parent,false));
                break;
            case 2:
                myViewHolder = new GiftHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.videochatroom_custom_chat_gift,parent,false));
                break;
        }
        return myViewHolder;

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Every row layout needs a view with id rv_chat, because chatContainer carries the alignment
     * and the highlight in onBindViewHolder.
     */
    abstract static class MyViewHolder extends RecyclerView.ViewHolder {
         TextView dateText;
         RelativeLayout chatContainer;

        public MyViewHolder(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.tv_date_txt);
            chatContainer=itemView.findViewById(R.id.rv_chat);
        }

    }
    class TextHolder extends MyViewHolder implements View.OnLongClickListener {
        VideochatroomCustomChatTxtBinding ViewBinding;

        public TextHolder(VideochatroomCustomChatTxtBinding view) {
            super(view.getRoot());
            ViewBinding=view;
            view.llText.setOnLongClickListener(this);
        }


        /**
         * Reports the message to the listener, then moves the selection: the old selected row is
         * rebound to clear its tint, and this row is tinted directly. The result is false for the
         * text bubble, so the long click is not reported as consumed.
         */
        @Override
        public boolean onLongClick(View view) {
            if (view.getId()==R.id.ll_text) {
                yomivideo_ChatModel chatModel = data.get(getAdapterPosition());
                if (onLongClickListner!=null){
                    onLongClickListner.OnlongClick(chatModel);
                }
            }

            if (selectedpos>-1){
                notifyItemChanged(selectedpos);
            }
            // The position is taken after the old row is notified, so the old row is rebound
            // without the highlight.
            selectedpos=getAdapterPosition();
            chatContainer.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryLightPix));
            return view.getId() == R.id.image;




        }




    }
    static class GiftHolder extends MyViewHolder   {
        VideochatroomCustomChatGiftBinding ViewBinding;
        public GiftHolder(VideochatroomCustomChatGiftBinding view) {
            super(view.getRoot());
            ViewBinding=view;




        }


    }
    class ImageHolder extends MyViewHolder implements View.OnClickListener, View.OnLongClickListener {
        VideochatroomCustomChatImageBinding ViewBinding;

        public ImageHolder(VideochatroomCustomChatImageBinding view) {
            super(view.getRoot());
            ViewBinding=view;
            view.image.setOnClickListener(this);
            view.image.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            yomivideo_ChatModel chatModel = data.get(getAdapterPosition());

            switch (view.getId()) {
                case R.id.image:
                    break;

            }
        }

        /**
         * Works the same as the text holder's long click, except it returns true because it is
         * registered on the image view, so the event is consumed.
         */
        @Override
        public boolean onLongClick(View view) {
            if (view.getId()==R.id.image) {
                yomivideo_ChatModel chatModel = data.get(getAdapterPosition());
                if (onLongClickListner!=null){
                    onLongClickListner.OnlongClick(chatModel);
                }
            }
            if (selectedpos>-1){
                notifyItemChanged(selectedpos);
            }
            selectedpos=getAdapterPosition();
            chatContainer.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryLightPix));
             return view.getId() == R.id.image;




        }



    }
    /**
     * OnlongClick receives the long-pressed message, and OnDataChanged is called on each bind with
     * that row's date.
     */
    public interface OnLongClickListner{
        public  void OnlongClick(yomivideo_ChatModel yomivideo_chatModel);
        public  void OnDataChanged(String date);
        public  void OnClickListener(yomivideo_ChatModel yomivideo_chatModel);
    }
}
