/*
 * Declares typed fields for four container views of the videochatroom_fragment_home layout and the
 * static factories that create or attach such a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id. Every bind overload reaches the inherited
 * ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_home layout.
 */
public abstract class VideochatroomFragmentHomeBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id LLHistory. It is final and non-null after
   * construction.
   */
  @NonNull
  public final LinearLayout LLHistory;

  /**
   * Both FrameLayout fields come from the ids fladplaceholder and flnative, so the layout must use
   * FrameLayout or a subclass for them.
   */
  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final FrameLayout flnative;

  @NonNull
  public final RelativeLayout rlvideocall;

  /**
   * The subclass passes the four views already cast. _localFieldCount is how many observed fields
   * it tracks, which is 0 in its call.
   */
  protected VideochatroomFragmentHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLHistory, FrameLayout fladplaceholder, FrameLayout flnative, RelativeLayout rlvideocall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLHistory = LLHistory;
    this.fladplaceholder = fladplaceholder;
    this.flnative = flnative;
    this.rlvideocall = rlvideocall;
  }

  @NonNull
  public static VideochatroomFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater. When true, the view is added to root; when false,
    // root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentHomeBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent, so the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload is still the target of the non-deprecated parent-less inflate.
    return ViewDataBinding.<VideochatroomFragmentHomeBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_home, null, false, component);
  }

  public static VideochatroomFragmentHomeBinding bind(@NonNull View view) {
    // The view must come from videochatroom_fragment_home, because that layout id decides which
    // binding type is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, so it does
    // not call back into this class's bind.
    return (VideochatroomFragmentHomeBinding)bind(component, view, R.layout.videochatroom_fragment_home);
  }
}
