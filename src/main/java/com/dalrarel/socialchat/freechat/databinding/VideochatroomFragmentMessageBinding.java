/*
 * Declares the binding type for the videochatroom_fragment_message layout. It carries no view
 * fields, so callers reach its views through getRoot(). Static inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and bind overloads call the inherited
 * ViewDataBinding.bind. Variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_message layout.
 */
public abstract class VideochatroomFragmentMessageBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are passed to ViewDataBinding, since there
   * are no view references to keep.
   */
  protected VideochatroomFragmentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideochatroomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater. When true, the view is added to root; when false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentMessageBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and the caller must
    // add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated component-taking overload is the one the parent-less inflate above relies
    // on.
    return ViewDataBinding.<VideochatroomFragmentMessageBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_message, null, false, component);
  }

  public static VideochatroomFragmentMessageBinding bind(@NonNull View view) {
    // The view must be inflated from videochatroom_fragment_message, since the layout id selects
    // the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This resolves to the inherited three-argument ViewDataBinding.bind rather than the
    // two-argument bind here, so it does not recurse.
    return (VideochatroomFragmentMessageBinding)bind(component, view, R.layout.videochatroom_fragment_message);
  }
}
