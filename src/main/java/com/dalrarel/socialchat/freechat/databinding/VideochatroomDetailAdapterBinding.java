/*
 * Exposes typed references to six views of the videochatroom_detail_adapter layout: three
 * TextViews, two ImageViews and a LinearLayout. A subclass finds the views and passes them to the
 * protected constructor in declaration order. The static inflate and bind overloads lead to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_detail_adapter layout.
 */
public abstract class VideochatroomDetailAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView AgentLocation;

  @NonNull
  public final ImageView AgentLogo;

  @NonNull
  public final TextView AgentName;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout lldetail;

  @NonNull
  public final TextView tvAge;

  /**
   * AgentLocation, AgentName and tvAge are all TextView, and AgentLogo and ivVideo are both
   * ImageView. A reordered argument list would therefore compile yet wire the wrong views.
   */
  protected VideochatroomDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AgentLocation, ImageView AgentLogo, TextView AgentName, ImageView ivVideo, LinearLayout lldetail, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgentLocation = AgentLocation;
    this.AgentLogo = AgentLogo;
    this.AgentName = AgentName;
    this.ivVideo = ivVideo;
    this.lldetail = lldetail;
    this.tvAge = tvAge;
  }

  @NonNull
  public static VideochatroomDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomDetailAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller places the returned root itself.
    return ViewDataBinding.<VideochatroomDetailAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_detail_adapter, null, false, component);
  }

  public static VideochatroomDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast takes view to be the root of a tree inflated from this layout.
    return (VideochatroomDetailAdapterBinding)bind(component, view, R.layout.videochatroom_detail_adapter);
  }
}
