/*
 * Declares typed fields for the RecyclerView and SwipeRefreshLayout of the
 * videochatroom_fragment_goddess_globel layout, plus the static factories that create or attach
 * such a binding. Inflate overloads end in ViewDataBinding.inflateInternal with this layout id,
 * and bind overloads end in the inherited ViewDataBinding.bind. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_goddess_globel layout.
 */
public abstract class VideochatroomFragmentGoddessGlobelBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id recyclerView_cat. It is final and non-null once
   * constructed.
   */
  @NonNull
  public final RecyclerView recyclerViewCat;

  /**
   * This comes from the view with id swipelayout, which the subclass maps to slot 1.
   */
  @NonNull
  public final SwipeRefreshLayout swipelayout;

  /**
   * The subclass supplies both views already cast. _localFieldCount is the number of observed
   * fields it tracks.
   */
  protected VideochatroomFragmentGoddessGlobelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewCat, SwipeRefreshLayout swipelayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCat = recyclerViewCat;
    this.swipelayout = swipelayout;
  }

  @NonNull
  public static VideochatroomFragmentGoddessGlobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater. When true, the view is added to root; otherwise
    // root may be null and only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentGoddessGlobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentGoddessGlobelBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_goddess_globel, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentGoddessGlobelBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent here, so the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentGoddessGlobelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component-taking overload is the one the parent-less form above delegates to.
    return ViewDataBinding.<VideochatroomFragmentGoddessGlobelBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_goddess_globel, null, false, component);
  }

  public static VideochatroomFragmentGoddessGlobelBinding bind(@NonNull View view) {
    // The view must be inflated from videochatroom_fragment_goddess_globel, because that id
    // decides which binding type is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentGoddessGlobelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call resolves to the inherited ViewDataBinding.bind, so it does not
    // recurse into this class's bind.
    return (VideochatroomFragmentGoddessGlobelBinding)bind(component, view, R.layout.videochatroom_fragment_goddess_globel);
  }
}
