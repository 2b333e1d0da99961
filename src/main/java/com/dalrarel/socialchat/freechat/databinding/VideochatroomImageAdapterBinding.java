/*
 * Declares the one-view binding for videochatroom_image_adapter, whose only handle is an
 * ImageView, with static factories to inflate that layout or bind an existing view. The overloads
 * without a component add DataBindingUtil's default component and delegate, so every path ends in
 * a ViewDataBinding helper keyed by this layout's id.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_image_adapter layout.
 */
public abstract class VideochatroomImageAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPrivateImage;

  /**
   * Stores the ImageView the subclass casts from slot 1.
   */
  protected VideochatroomImageAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgPrivateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPrivateImage = ImgPrivateImage;
  }

  @NonNull
  public static VideochatroomImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomImageAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_image_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomImageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomImageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is detached.
    return ViewDataBinding.<VideochatroomImageAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_image_adapter, null, false, component);
  }

  public static VideochatroomImageAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomImageAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The helper looks up the binding by layout id; the cast assumes the view was inflated from
    // this layout.
    return (VideochatroomImageAdapterBinding)bind(component, view, R.layout.videochatroom_image_adapter);
  }
}
