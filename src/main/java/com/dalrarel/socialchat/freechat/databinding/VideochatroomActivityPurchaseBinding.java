/*
 * Gives typed access to the views of the videochatroom_activity_purchase layout: a back ImageView,
 * a header, a bottom LinearLayout, a FrameLayout, a RecyclerView, a TextView, a plain View, and
 * the root CoordinatorLayout. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates a concrete subclass. That subclass passes the found views to the
 * protected constructor, which stores them in final fields.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final RelativeLayout header;

  /**
   * The root is a CoordinatorLayout, unlike the ConstraintLayout roots of the other layouts here.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView rvCoin;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View snackbar2;

  @NonNull
  public final TextView tvCoin;

  /**
   * Views are passed in field order, from back through tvCoin.
   */
  protected VideochatroomActivityPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LinearLayout bottomSheet, FrameLayout fladplaceholder,
      RelativeLayout header, CoordinatorLayout rootView, RecyclerView rvCoin, View snackbar2,
      TextView tvCoin) {
    // The local field count goes to the base class, which tracks that many observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bottomSheet = bottomSheet;
    this.fladplaceholder = fladplaceholder;
    this.header = header;
    this.rootView = rootView;
    this.rvCoin = rvCoin;
    this.snackbar2 = snackbar2;
    this.tvCoin = tvCoin;
  }

  @NonNull
  public static VideochatroomActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<VideochatroomActivityPurchaseBinding>inflateInternal(inflater, R.layout.videochatroom_activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<VideochatroomActivityPurchaseBinding>inflateInternal(inflater, R.layout.videochatroom_activity_purchase, null, false, component);
  }

  public static VideochatroomActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The cast narrows the base result to this binding
    // type.
    return (VideochatroomActivityPurchaseBinding)bind(component, view, R.layout.videochatroom_activity_purchase);
  }
}
