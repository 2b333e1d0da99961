/*
 * Gives typed, final access to eight views of the videochatroom_activity_unlock_video_view layout:
 * two LinearLayouts, two FrameLayouts, an ImageView, two TextViews and a CircleImageView from the
 * hdodenhof library. Static factories obtain the binding. Overloads without a component forward
 * DataBindingUtil's default component to deprecated overloads, which hand the layout ID to the
 * library for inflation or binding.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_activity_unlock_video_view layout.
 */
public abstract class VideochatroomActivityUnlockVideoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFreewatch;

  @NonNull
  public final LinearLayout btnPurchase;

  @NonNull
  public final FrameLayout fladplaceholder;

  @NonNull
  public final FrameLayout flnative;

  @NonNull
  public final ImageView iconbck;

  @NonNull
  public final TextView id;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  /**
   * The subclass passes each view in this parameter order; a swapped argument of the same type,
   * such as the two TextViews, compiles but attaches the wrong view to the field.
   */
  protected VideochatroomActivityUnlockVideoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnFreewatch, LinearLayout btnPurchase, FrameLayout fladplaceholder, FrameLayout flnative, ImageView iconbck, TextView id, CircleImageView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFreewatch = btnFreewatch;
    this.btnPurchase = btnPurchase;
    this.fladplaceholder = fladplaceholder;
    this.flnative = flnative;
    this.iconbck = iconbck;
    this.id = id;
    this.image = image;
    this.name = name;
  }

  @NonNull
  public static VideochatroomActivityUnlockVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityUnlockVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<VideochatroomActivityUnlockVideoViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_unlock_video_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityUnlockVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityUnlockVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<VideochatroomActivityUnlockVideoViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_unlock_video_view, null, false, component);
  }

  public static VideochatroomActivityUnlockVideoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityUnlockVideoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against this layout's ID, so it should be the root inflated from
    // videochatroom_activity_unlock_video_view.
    return (VideochatroomActivityUnlockVideoViewBinding)bind(component, view, R.layout.videochatroom_activity_unlock_video_view);
  }
}
