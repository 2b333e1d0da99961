/*
 * Declares the binding type for the videochatroom_fragment_goddess layout. It exposes no view
 * fields of its own, only what ViewDataBinding offers, such as getRoot(). Static inflate overloads
 * call ViewDataBinding.inflateInternal with this layout id, and bind overloads call the inherited
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() fills in when no component is given.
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
 * View references for the videochatroom_fragment_goddess layout.
 */
public abstract class VideochatroomFragmentGoddessBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count reach the parent, since there are no views
   * to store.
   */
  protected VideochatroomFragmentGoddessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VideochatroomFragmentGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater. When true, the view is added to root; when false,
    // root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentGoddessBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_goddess, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentGoddessBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and attachToRoot false, so the caller must attach the returned
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentGoddessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component-taking form is what the non-deprecated overload above calls.
    return ViewDataBinding.<VideochatroomFragmentGoddessBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_goddess, null, false, component);
  }

  public static VideochatroomFragmentGoddessBinding bind(@NonNull View view) {
    // The view must come from this layout, since the layout id passed on picks the binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentGoddessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited three-argument ViewDataBinding.bind, not the two-argument bind
    // declared here, so it does not recurse.
    return (VideochatroomFragmentGoddessBinding)bind(component, view, R.layout.videochatroom_fragment_goddess);
  }
}
