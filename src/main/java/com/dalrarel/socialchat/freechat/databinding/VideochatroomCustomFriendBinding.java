/*
 * Exposes typed references to six views of the videochatroom_custom_friend layout: four
 * AppCompatButtons, a RoundedImageView from the makeramen library and an AppCompatTextView. A
 * concrete subclass finds them and calls the protected constructor. The static inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * supplying DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_custom_friend layout.
 */
public abstract class VideochatroomCustomFriendBinding extends ViewDataBinding {
  /**
   * The four button fields share a type, so only their position in the constructor decides which
   * view each one holds.
   */
  @NonNull
  public final AppCompatButton btnBlock;

  @NonNull
  public final AppCompatButton btnCamera;

  @NonNull
  public final AppCompatButton btnChat;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Typed with the RoundedImageView class, so the layout must use that class or the subclass cast
   * fails.
   */
  @NonNull
  public final RoundedImageView riProfileIcon;

  @NonNull
  public final AppCompatTextView tvName;

  protected VideochatroomCustomFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnBlock, AppCompatButton btnCamera, AppCompatButton btnChat, AppCompatButton btnClose, RoundedImageView riProfileIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.btnCamera = btnCamera;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.riProfileIcon = riProfileIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static VideochatroomCustomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing true attaches the inflated view to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomCustomFriendBinding>inflateInternal(inflater, R.layout.videochatroom_custom_friend, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to place the returned root.
    return ViewDataBinding.<VideochatroomCustomFriendBinding>inflateInternal(inflater, R.layout.videochatroom_custom_friend, null, false, component);
  }

  public static VideochatroomCustomFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomFriendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view is assumed to be this layout's root.
    return (VideochatroomCustomFriendBinding)bind(component, view, R.layout.videochatroom_custom_friend);
  }
}
