/*
 * Holds typed references to three views of the videochatroom_activity_text2 layout, two
 * FrameLayouts and an ImageView, and provides static ways to obtain them. Each inflate overload
 * without a component argument forwards DataBindingUtil's default component to a deprecated
 * overload, which inflates by layout ID through the library. The bind overloads do the same for a
 * view that is already inflated.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_activity_text2 layout.
 */
public abstract class VideochatroomActivityText2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final FrameLayout flnative;

  @NonNull
  public final ImageView imgBannerSix;

  /**
   * Subclasses resolve the three views and pass them here; the fields are final, so these
   * references stay fixed for the binding's lifetime.
   */
  protected VideochatroomActivityText2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fladplaceholder, FrameLayout flnative, ImageView imgBannerSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fladplaceholder = fladplaceholder;
    this.flnative = flnative;
    this.imgBannerSix = imgBannerSix;
  }

  @NonNull
  public static VideochatroomActivityText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<VideochatroomActivityText2Binding>inflateInternal(inflater, R.layout.videochatroom_activity_text2, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the returned root gets no container layout parameters
    // until it is added to one.
    return ViewDataBinding.<VideochatroomActivityText2Binding>inflateInternal(inflater, R.layout.videochatroom_activity_text2, null, false, component);
  }

  public static VideochatroomActivityText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityText2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideochatroomActivityText2Binding)bind(component, view, R.layout.videochatroom_activity_text2);
  }
}
