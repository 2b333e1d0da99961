/*
 * Declares the handles for the videochatroom_hostlist_adapter layout, an ImageView and two
 * TextViews, along with static inflate and bind factories. The factories taking no component use
 * DataBindingUtil's default component and forward to the forms that pass this layout's id to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_hostlist_adapter layout.
 */
public abstract class VideochatroomHostlistAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView AgentLocation;

  @NonNull
  public final ImageView AgentLogo;

  @NonNull
  public final TextView AgentName;

  /**
   * Argument order here is location, logo, name, which the subclass must match when casting its
   * slots.
   */
  protected VideochatroomHostlistAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView AgentLocation, ImageView AgentLogo, TextView AgentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgentLocation = AgentLocation;
    this.AgentLogo = AgentLogo;
    this.AgentName = AgentName;
  }

  @NonNull
  public static VideochatroomHostlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding with the default component keeps every inflate path on the same helper.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomHostlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, if attachToRoot is true, also becomes the parent of the
    // inflated layout.
    return ViewDataBinding.<VideochatroomHostlistAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_hostlist_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomHostlistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomHostlistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without parent layout parameters.
    return ViewDataBinding.<VideochatroomHostlistAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_hostlist_adapter, null, false, component);
  }

  public static VideochatroomHostlistAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomHostlistAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the result is cast to this abstract type.
    return (VideochatroomHostlistAdapterBinding)bind(component, view, R.layout.videochatroom_hostlist_adapter);
  }
}
