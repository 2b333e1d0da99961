/*
 * Exposes typed references to four views of the videochatroom_custom_friend_request layout: two
 * AppCompatButtons, a RoundedImageView and an AppCompatTextView. The concrete subclass finds them
 * and passes them to the protected constructor. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * View references for the videochatroom_custom_friend_request layout.
 */
public abstract class VideochatroomCustomFriendRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final AppCompatButton btnReject;

  /**
   * Declared with the RoundedImageView class, which the layout's view must be for the subclass
   * cast to succeed.
   */
  @NonNull
  public final RoundedImageView riProfileIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * btnAccept and btnReject are both AppCompatButton, so only argument order keeps each field on
   * the right view.
   */
  protected VideochatroomCustomFriendRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAccept, AppCompatButton btnReject, RoundedImageView riProfileIcon, AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnReject = btnReject;
    this.riProfileIcon = riProfileIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static VideochatroomCustomFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root; with
    // false only root's layout parameters are taken.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomCustomFriendRequestBinding>inflateInternal(inflater, R.layout.videochatroom_custom_friend_request, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomFriendRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomFriendRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached, with no parent-based layout
    // parameters.
    return ViewDataBinding.<VideochatroomCustomFriendRequestBinding>inflateInternal(inflater, R.layout.videochatroom_custom_friend_request, null, false, component);
  }

  public static VideochatroomCustomFriendRequestBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomFriendRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideochatroomCustomFriendRequestBinding)bind(component, view, R.layout.videochatroom_custom_friend_request);
  }
}
