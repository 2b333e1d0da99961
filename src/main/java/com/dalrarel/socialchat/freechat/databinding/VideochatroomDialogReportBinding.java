/*
 * Exposes six FrameLayout handles from the videochatroom_dialog_report layout, together with
 * static inflate and bind factories for it. Each overload reaches ViewDataBinding.inflateInternal
 * or bind with the same layout id. Overloads without a component pass DataBindingUtil's default
 * component. The fields are final and set once by the protected constructor, which a concrete
 * subclass calls with views it has already mapped.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomDialogReportBinding extends ViewDataBinding {
  public final FrameLayout flCancel;

  public final FrameLayout flCheat;

  public final FrameLayout flGender;

  public final FrameLayout flOthers;

  public final FrameLayout flPornography;

  public final FrameLayout flViolence;

  /**
   * All six views share the FrameLayout type, so a wrong argument order would compile yet bind the
   * wrong views.
   */
  protected VideochatroomDialogReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flCancel, FrameLayout flCheat, FrameLayout flGender,
      FrameLayout flOthers, FrameLayout flPornography, FrameLayout flViolence) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCancel = flCancel;
    this.flCheat = flCheat;
    this.flGender = flGender;
    this.flOthers = flOthers;
    this.flPornography = flPornography;
    this.flViolence = flViolence;
  }

  @NonNull
  public static VideochatroomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches the result only if attachToRoot is true.
    return ViewDataBinding.<VideochatroomDialogReportBinding>inflateInternal(inflater, R.layout.videochatroom_dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomDialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomDialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout params in the layout are not applied until the caller
    // adds the view somewhere.
    return ViewDataBinding.<VideochatroomDialogReportBinding>inflateInternal(inflater, R.layout.videochatroom_dialog_report, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using the default component.
   */
  public static VideochatroomDialogReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomDialogReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view's binding coming from videochatroom_dialog_report.
    return (VideochatroomDialogReportBinding)bind(component, view, R.layout.videochatroom_dialog_report);
  }
}
