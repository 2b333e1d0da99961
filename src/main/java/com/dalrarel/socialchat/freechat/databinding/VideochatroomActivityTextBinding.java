/*
 * Holds the videochatroom_activity_text layout's eleven views, four FrameLayouts and seven
 * ImageViews, in final fields, and offers static factories that yield the binding. The inflate and
 * bind overloads that lack a component pass DataBindingUtil's default component to deprecated
 * overloads. Those overloads give the layout ID to the library, which either inflates the layout
 * or binds a view already inflated from it. Fields whose names end in 1 are separate views from
 * their unsuffixed namesakes, each with its own ID.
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
 * View references for the videochatroom_activity_text layout.
 */
public abstract class VideochatroomActivityTextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final FrameLayout fladplaceholder1;

  @NonNull
  public final FrameLayout flnative;

  @NonNull
  public final FrameLayout flnative1;

  @NonNull
  public final ImageView imgBannerEight;

  @NonNull
  public final ImageView imgBannerFive;

  @NonNull
  public final ImageView imgBannerSix;

  @NonNull
  public final ImageView imgBannerelevan;

  @NonNull
  public final ImageView imgBannerforteen;

  @NonNull
  public final ImageView imgBannertherteen;

  @NonNull
  public final ImageView imgBannertwelve;

  /**
   * The subclass supplies every view in this exact parameter order; the fields are assigned one to
   * one and never change afterwards.
   */
  protected VideochatroomActivityTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fladplaceholder, FrameLayout fladplaceholder1, FrameLayout flnative, FrameLayout flnative1, ImageView imgBannerEight, ImageView imgBannerFive, ImageView imgBannerSix, ImageView imgBannerelevan, ImageView imgBannerforteen, ImageView imgBannertherteen, ImageView imgBannertwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fladplaceholder = fladplaceholder;
    this.fladplaceholder1 = fladplaceholder1;
    this.flnative = flnative;
    this.flnative1 = flnative1;
    this.imgBannerEight = imgBannerEight;
    this.imgBannerFive = imgBannerFive;
    this.imgBannerSix = imgBannerSix;
    this.imgBannerelevan = imgBannerelevan;
    this.imgBannerforteen = imgBannerforteen;
    this.imgBannertherteen = imgBannertherteen;
    this.imgBannertwelve = imgBannertwelve;
  }

  @NonNull
  public static VideochatroomActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<VideochatroomActivityTextBinding>inflateInternal(inflater, R.layout.videochatroom_activity_text, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<VideochatroomActivityTextBinding>inflateInternal(inflater, R.layout.videochatroom_activity_text, null, false, component);
  }

  public static VideochatroomActivityTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses this layout's ID, so the view passed in should be the root of a
    // videochatroom_activity_text layout.
    return (VideochatroomActivityTextBinding)bind(component, view, R.layout.videochatroom_activity_text);
  }
}
