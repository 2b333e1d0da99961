/*
 * Exposes typed references to seven views of the videochatroom_custom_chat_txt layout, among them
 * a LinearLayout, a RelativeLayout and a mix of plain and AppCompat text views. A concrete
 * subclass locates the views and passes them to the protected constructor in declaration order.
 * The static factories reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.videochatroom_custom_chat_txt. The overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_custom_chat_txt layout.
 */
public abstract class VideochatroomCustomChatTxtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageMessageProfile;

  @NonNull
  public final ImageView ivTickView;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rvChat;

  @NonNull
  public final TextView tvChatTxt;

  /**
   * Typed as AppCompatTextView, unlike tvChatTxt and tvTimeTxt, which are plain TextView. The
   * subclass cast depends on the view class used in the layout.
   */
  @NonNull
  public final AppCompatTextView tvDateTxt;

  @NonNull
  public final TextView tvTimeTxt;

  /**
   * Parameters pair with fields by position. imageMessageProfile and ivTickView are both
   * ImageView, and tvChatTxt and tvTimeTxt are both TextView, so swapped arguments would compile
   * yet bind the wrong views.
   */
  protected VideochatroomCustomChatTxtBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageMessageProfile, ImageView ivTickView, LinearLayout llText, RelativeLayout rvChat, TextView tvChatTxt, AppCompatTextView tvDateTxt, TextView tvTimeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageMessageProfile = imageMessageProfile;
    this.ivTickView = ivTickView;
    this.llText = llText;
    this.rvChat = rvChat;
    this.tvChatTxt = tvChatTxt;
    this.tvDateTxt = tvDateTxt;
    this.tvTimeTxt = tvTimeTxt;
  }

  @NonNull
  public static VideochatroomCustomChatTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true attaches the result to root, and
    // false only borrows root's layout parameters.
    return ViewDataBinding.<VideochatroomCustomChatTxtBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_txt, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomChatTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomChatTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideochatroomCustomChatTxtBinding>inflateInternal(inflater, R.layout.videochatroom_custom_chat_txt, null, false, component);
  }

  public static VideochatroomCustomChatTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomChatTxtBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from this layout.
    return (VideochatroomCustomChatTxtBinding)bind(component, view, R.layout.videochatroom_custom_chat_txt);
  }
}
