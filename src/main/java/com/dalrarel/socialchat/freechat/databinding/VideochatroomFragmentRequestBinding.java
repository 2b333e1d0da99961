/*
 * Declares the public view handles for the videochatroom_fragment_request layout and the static
 * ways to obtain them: inflate builds a new view tree, bind wraps one already inflated. Each entry
 * point funnels into a ViewDataBinding helper with this layout's id, and the forms without a
 * component first fill in DataBindingUtil's default component. The constructor only stores the
 * views its concrete subclass hands over.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_request layout.
 */
public abstract class VideochatroomFragmentRequestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSignup;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final SwipeRefreshLayout swiprefesh;

  /**
   * Binding of the included header layout rather than a plain view; the header's own views are
   * reached through it.
   */
  @NonNull
  public final NewHeaderBinding toolbar;

  @NonNull
  public final AppCompatTextView tvNoDataTxt;

  @NonNull
  public final AppCompatTextView tvSignup;

  protected VideochatroomFragmentRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSignup, RecyclerView rvHistory, SwipeRefreshLayout swiprefesh, NewHeaderBinding toolbar, AppCompatTextView tvNoDataTxt, AppCompatTextView tvSignup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSignup = llSignup;
    this.rvHistory = rvHistory;
    this.swiprefesh = swiprefesh;
    this.toolbar = toolbar;
    this.tvNoDataTxt = tvNoDataTxt;
    this.tvSignup = tvSignup;
  }

  @NonNull
  public static VideochatroomFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentRequestBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_request, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is left
    // detached.
    return ViewDataBinding.<VideochatroomFragmentRequestBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_request, null, false, component);
  }

  public static VideochatroomFragmentRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout; the helper finds the
    // binding class by the layout id.
    return (VideochatroomFragmentRequestBinding)bind(component, view, R.layout.videochatroom_fragment_request);
  }
}
