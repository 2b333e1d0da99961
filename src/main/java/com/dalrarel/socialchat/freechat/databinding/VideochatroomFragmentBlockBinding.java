/*
 * Declares handles for the videochatroom_fragment_block layout: a refreshable RecyclerView, an
 * empty-state text, an ad container and a sign-up row. It also holds the binding of an included
 * new_header layout. Static factories inflate or bind the layout through ViewDataBinding, with
 * overloads that fill in DataBindingUtil's default component. A concrete subclass sets every final
 * field once through the protected constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomFragmentBlockBinding extends ViewDataBinding {
  public final FrameLayout adView;

  public final LinearLayout llSignup;

  public final RecyclerView rvHistory;

  public final SwipeRefreshLayout swiprefesh;

  /**
   * Holds the included new_header layout's binding rather than a view, so its own views are
   * reached through this object.
   */
  public final NewHeaderBinding toolbar;

  public final AppCompatTextView tvNoDataTxt;

  public final AppCompatTextView tvSignup;

  /**
   * The toolbar argument is a child binding, not a view, and the subclass must pass it in this
   * position.
   */
  protected VideochatroomFragmentBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adView, LinearLayout llSignup, RecyclerView rvHistory,
      SwipeRefreshLayout swiprefesh, NewHeaderBinding toolbar, AppCompatTextView tvNoDataTxt,
      AppCompatTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.llSignup = llSignup;
    this.rvHistory = rvHistory;
    this.swiprefesh = swiprefesh;
    this.toolbar = toolbar;
    this.tvNoDataTxt = tvNoDataTxt;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static VideochatroomFragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root is the parent for layout params and is attached only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomFragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the result always matches these field
    // types.
    return ViewDataBinding.<VideochatroomFragmentBlockBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_block, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomFragmentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches the view later, and root layout params are not
    // applied until then.
    return ViewDataBinding.<VideochatroomFragmentBlockBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_block, null, false, component);
  }

  public static VideochatroomFragmentBlockBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from videochatroom_fragment_block.
    return (VideochatroomFragmentBlockBinding)bind(component, view, R.layout.videochatroom_fragment_block);
  }
}
