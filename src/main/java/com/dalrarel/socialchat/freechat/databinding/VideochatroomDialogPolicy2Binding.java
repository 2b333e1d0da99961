/*
 * Declares the typed view handles for the videochatroom_dialog_policy2 layout and the static
 * factories that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that same layout id. The shorter overloads only add DataBindingUtil's default component. A
 * concrete subclass fills the final fields once through the protected constructor, so callers read
 * them but never reassign them.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomDialogPolicy2Binding extends ViewDataBinding {
  public final AppCompatCheckBox firstCheck;

  public final LinearLayout okbtn;

  public final LinearLayout okbtn1;

  public final ProgressBar progressbarWebview;

  public final AppCompatCheckBox secondCheck;

  public final WebView webview;

  /**
   * Parameters must arrive in exactly this order, because a subclass passes its mapped slots
   * positionally and a swap of two same-typed views would go unnoticed.
   */
  protected VideochatroomDialogPolicy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox firstCheck, LinearLayout okbtn, LinearLayout okbtn1,
      ProgressBar progressbarWebview, AppCompatCheckBox secondCheck, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheck = firstCheck;
    this.okbtn = okbtn;
    this.okbtn1 = okbtn1;
    this.progressbarWebview = progressbarWebview;
    this.secondCheck = secondCheck;
    this.webview = webview;
  }

  @NonNull
  public static VideochatroomDialogPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; either way root supplies the
    // parent for resolving its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomDialogPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomDialogPolicy2Binding>inflateInternal(inflater, R.layout.videochatroom_dialog_policy2, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomDialogPolicy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomDialogPolicy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the layout's root params are not resolved against any parent,
    // so the caller must attach the view itself.
    return ViewDataBinding.<VideochatroomDialogPolicy2Binding>inflateInternal(inflater, R.layout.videochatroom_dialog_policy2, null, false, component);
  }

  public static VideochatroomDialogPolicy2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomDialogPolicy2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found or created for view belongs to this layout id.
    return (VideochatroomDialogPolicy2Binding)bind(component, view, R.layout.videochatroom_dialog_policy2);
  }
}
