/*
 * Declares the four view handles of the live-user detail item and the static ways to get a binding
 * for that layout. inflate builds a new view tree from
 * R.layout.videochatroom_live_user_detail_adapter, while bind wraps a tree that is already
 * inflated. Each non-deprecated overload forwards to its deprecated twin with DataBindingUtil's
 * default component. A subclass fills the final fields once in its constructor.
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
 * View references for the videochatroom_live_user_detail_adapter layout.
 */
public abstract class VideochatroomLiveUserDetailAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView AgentLogo;

  @NonNull
  public final TextView AgentName;

  @NonNull
  public final View AgentOnline;

  @NonNull
  public final TextView coinInRs;

  /**
   * The view arguments arrive in field order, not in layout index order; _localFieldCount is
   * passed through unchanged to the base class.
   */
  protected VideochatroomLiveUserDetailAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView AgentLogo, TextView AgentName, View AgentOnline, TextView coinInRs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AgentLogo = AgentLogo;
    this.AgentName = AgentName;
    this.AgentOnline = AgentOnline;
    this.coinInRs = coinInRs;
  }

  @NonNull
  public static VideochatroomLiveUserDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomLiveUserDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomLiveUserDetailAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_live_user_detail_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomLiveUserDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomLiveUserDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return ViewDataBinding.<VideochatroomLiveUserDetailAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_live_user_detail_adapter, null, false, component);
  }

  public static VideochatroomLiveUserDetailAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomLiveUserDetailAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an inflated videochatroom_live_user_detail_adapter
    // layout; the binding found for it is cast to this type.
    return (VideochatroomLiveUserDetailAdapterBinding)bind(component, view, R.layout.videochatroom_live_user_detail_adapter);
  }
}
