/*
 * Exposes typed references to five views of the videochatroom_custom_chat_image layout: two
 * ImageViews, a RelativeLayout and two AppCompatTextViews. A concrete subclass finds the views and
 * passes them to the protected constructor in field order. The static inflate and bind overloads
 * funnel into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id,
 * filling in DataBindingUtil.getDefaultComponent() when no component is given.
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

/**
 * View references for the videochatroom_custom_chat_image layout.
 */
public abstract class VideochatroomCustomChatImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivTickImg;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final AppCompatTextView tvDateTxt;

  @NonNull
  public final AppCompatTextView tvImgTimeTxt;

  /**
   * Arguments must arrive in declaration order (image, ivTickImg, rvChat, tvDateTxt,
   * tvImgTimeTxt). Two pairs share a type, so a swap would still compile but wire the wrong view.
   */
  protected VideochatroomCustomChatImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView ivTickImg, RelativeLayout rvChat, AppCompatTextView tvDateTxt, AppCompatTextView tvImgTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivTickImg = ivTickImg;
    this.rvChat = rvChat;
    this.tvDateTxt = tvDateTxt;
    this.tvImgTimeTxt = tvImgTimeTxt;
  }

  @NonNull
  public static VideochatroomCustomChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomCustomChatImageBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_image, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<VideochatroomCustomChatImageBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_image, null, false, component);
  }

  public static VideochatroomCustomChatImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomChatImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout's inflated tree.
    return (VideochatroomCustomChatImageBinding)bind(component, view, R.layout.videochatroom_custom_chat_image);
  }
}
