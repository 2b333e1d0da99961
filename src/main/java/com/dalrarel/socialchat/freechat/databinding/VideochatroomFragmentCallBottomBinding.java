/*
 * Declares handles for the videochatroom_fragment_call_bottom layout: an EditText with a send
 * ImageView, a mute ToggleButton, several ImageViews and the LinearLayout and RelativeLayout that
 * group them. Static factories inflate or bind that layout through ViewDataBinding. Shorter
 * overloads fill in DataBindingUtil's default component. A concrete subclass supplies the nine
 * views once through the protected constructor, and the fields stay final afterwards.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomFragmentCallBottomBinding extends ViewDataBinding {
  public final LinearLayout callEnd;

  public final ImageView cameraBtn;

  public final ImageView chat;

  public final EditText chatEd;

  public final ImageView endCall;

  public final LinearLayout llControl;

  public final RelativeLayout llEd;

  public final ToggleButton muteBtn;

  public final ImageView sendbtn;

  /**
   * The nine views must arrive in this order; callEnd and llControl share a type, and so do
   * several ImageViews, so a swap would still compile.
   */
  protected VideochatroomFragmentCallBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout callEnd, ImageView cameraBtn, ImageView chat,
      EditText chatEd, ImageView endCall, LinearLayout llControl, RelativeLayout llEd,
      ToggleButton muteBtn, ImageView sendbtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callEnd = callEnd;
    this.cameraBtn = cameraBtn;
    this.chat = chat;
    this.chatEd = chatEd;
    this.endCall = endCall;
    this.llControl = llControl;
    this.llEd = llEd;
    this.muteBtn = muteBtn;
    this.sendbtn = sendbtn;
  }

  @NonNull
  public static VideochatroomFragmentCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view joins root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomFragmentCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.videochatroom_fragment_call_bottom, so the returned
    // binding's fields are those declared above.
    return ViewDataBinding.<VideochatroomFragmentCallBottomBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_call_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentCallBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideochatroomFragmentCallBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the root's layout params unresolved until the caller
    // adds the view.
    return ViewDataBinding.<VideochatroomFragmentCallBottomBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_call_bottom, null, false, component);
  }

  public static VideochatroomFragmentCallBottomBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentCallBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding for view to come from videochatroom_fragment_call_bottom.
    return (VideochatroomFragmentCallBottomBinding)bind(component, view, R.layout.videochatroom_fragment_call_bottom);
  }
}
