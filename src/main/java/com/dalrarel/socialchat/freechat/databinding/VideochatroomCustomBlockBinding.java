/*
 * Exposes an AppCompatButton, a RoundedImageView and an AppCompatTextView from layout
 * videochatroom_custom_block. A binding is built either by inflating that layout or by wrapping a
 * view already inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its counterpart, which fixes
 * R.layout.videochatroom_custom_block. RoundedImageView comes from the makeramen library and is
 * held here only as a view reference.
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

public abstract class VideochatroomCustomBlockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final RoundedImageView riProfileIcon;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * The three views are stored as given. The subclass supplies them already cast, with btnClose
   * taken from the last slot of its array even though it is the first argument.
   */
  protected VideochatroomCustomBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnClose, RoundedImageView riProfileIcon,
      AppCompatTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.riProfileIcon = riProfileIcon;
    this.tvName = tvName;
  }

  @NonNull
  public static VideochatroomCustomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot pass through unchanged, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the null-parent variant below, both fixed to
    // videochatroom_custom_block.
    return ViewDataBinding.<VideochatroomCustomBlockBinding>inflateInternal(inflater, R.layout.videochatroom_custom_block, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomCustomBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomCustomBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root has no parent, so the caller must add
    // it wherever it is shown.
    return ViewDataBinding.<VideochatroomCustomBlockBinding>inflateInternal(inflater, R.layout.videochatroom_custom_block, null, false, component);
  }

  public static VideochatroomCustomBlockBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomCustomBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's result is cast, so a binding of another type fails with ClassCastException.
    return (VideochatroomCustomBlockBinding)bind(component, view, R.layout.videochatroom_custom_block);
  }
}
