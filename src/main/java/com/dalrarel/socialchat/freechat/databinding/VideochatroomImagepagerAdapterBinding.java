/*
 * Declares the binding for videochatroom_imagepager_adapter, which exposes a single ImageView
 * under the same field name as the image adapter binding but for a different layout id. Static
 * inflate and bind factories create or attach the binding, the ones without a component filling in
 * DataBindingUtil's default component first.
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
 * View references for the videochatroom_imagepager_adapter layout.
 */
public abstract class VideochatroomImagepagerAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ImgPrivateImage;

  /**
   * Stores the ImageView passed in; the local field count goes straight to ViewDataBinding.
   */
  protected VideochatroomImagepagerAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ImgPrivateImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ImgPrivateImage = ImgPrivateImage;
  }

  @NonNull
  public static VideochatroomImagepagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomImagepagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the detached form below, both keyed by
    // R.layout.videochatroom_imagepager_adapter.
    return ViewDataBinding.<VideochatroomImagepagerAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_imagepager_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomImagepagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomImagepagerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<VideochatroomImagepagerAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_imagepager_adapter, null, false, component);
  }

  public static VideochatroomImagepagerAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomImagepagerAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the helper's result; it assumes the view came from this layout, not from the similar
    // image adapter layout.
    return (VideochatroomImagepagerAdapterBinding)bind(component, view, R.layout.videochatroom_imagepager_adapter);
  }
}
