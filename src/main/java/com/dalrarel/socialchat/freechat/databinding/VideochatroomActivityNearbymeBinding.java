/*
 * Gives typed access to the views of the videochatroom_activity_nearbyme layout. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which builds the concrete
 * subclass. That subclass finds the views and passes them to the protected constructor, which
 * keeps them in final fields. The fields are a scroll view, four RelativeLayouts, two FrameLayouts
 * and the root ConstraintLayout.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityNearbymeBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView buttonContainer;

  @NonNull
  public final RelativeLayout clickRoom;

  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final FrameLayout flnative;

  @NonNull
  public final RelativeLayout layoutOneToOneCall;

  @NonNull
  public final RelativeLayout layoutRandomCall;

  @NonNull
  public final RelativeLayout layoutStrangerCall;

  /**
   * The root ConstraintLayout. The concrete binding fills it from slot 0 of the mapped views, so
   * it is the same object as the binding's root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Views must arrive in the order the fields are declared. Swapping two views of the same type,
   * such as fladplaceholder and flnative, still compiles but binds the wrong view to each field.
   */
  protected VideochatroomActivityNearbymeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView buttonContainer, RelativeLayout clickRoom,
      FrameLayout fladplaceholder, FrameLayout flnative, RelativeLayout layoutOneToOneCall,
      RelativeLayout layoutRandomCall, RelativeLayout layoutStrangerCall,
      ConstraintLayout rootView) {
    // _localFieldCount is the number of observable fields the base class should track. The
    // concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.clickRoom = clickRoom;
    this.fladplaceholder = fladplaceholder;
    this.flnative = flnative;
    this.layoutOneToOneCall = layoutOneToOneCall;
    this.layoutRandomCall = layoutRandomCall;
    this.layoutStrangerCall = layoutStrangerCall;
    this.rootView = rootView;
  }

  @NonNull
  public static VideochatroomActivityNearbymeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityNearbymeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<VideochatroomActivityNearbymeBinding>inflateInternal(inflater, R.layout.videochatroom_activity_nearbyme, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityNearbymeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned tree stays detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityNearbymeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideochatroomActivityNearbymeBinding>inflateInternal(inflater, R.layout.videochatroom_activity_nearbyme, null, false, component);
  }

  public static VideochatroomActivityNearbymeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityNearbymeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The layout id tells
    // the base class which binding class to create, and the cast narrows the result to this type.
    return (VideochatroomActivityNearbymeBinding)bind(component, view, R.layout.videochatroom_activity_nearbyme);
  }
}
