/*
 * Exposes six views of layout videochatroom_custom_chat_gift: two ImageViews, two RelativeLayouts
 * and two AppCompatTextViews. It provides factories that inflate that layout or bind a view
 * already inflated from it. Overloads lacking a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one, which fixes
 * R.layout.videochatroom_custom_chat_gift. The fields are set once in the constructor by the
 * subclass, which has already located and cast each view.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomCustomChatGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTickImg;

  @NonNull
  public final RelativeLayout llImage;

  /**
   * rvChat here is a RelativeLayout, unlike the RecyclerView field of the same name in
   * VideochatroomActivityVideocallBinding, so code moving between the two bindings must not assume
   * one type.
   */
  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final AppCompatTextView tvDateTxt;

  @NonNull
  public final AppCompatTextView tvImgTimeTxt;

  /**
   * Stores each view unchanged, in the same order as the fields; two arguments share each type, so
   * an order mix-up would not be caught by the compiler.
   */
  protected VideochatroomCustomChatGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivTickImg, RelativeLayout llImage,
      RelativeLayout rvChat, AppCompatTextView tvDateTxt, AppCompatTextView tvImgTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivTickImg = ivTickImg;
    this.llImage = llImage;
    this.rvChat = rvChat;
    this.tvDateTxt = tvDateTxt;
    this.tvImgTimeTxt = tvImgTimeTxt;
  }

  @NonNull
  public static VideochatroomCustomChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomCustomChatGiftBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_gift, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, returning a detached root that the caller must attach.
    return ViewDataBinding.<VideochatroomCustomChatGiftBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_gift, null, false, component);
  }

  public static VideochatroomCustomChatGiftBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomChatGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException if the view's binding is of another type.
    return (VideochatroomCustomChatGiftBinding)bind(component, view, R.layout.videochatroom_custom_chat_gift);
  }
}
