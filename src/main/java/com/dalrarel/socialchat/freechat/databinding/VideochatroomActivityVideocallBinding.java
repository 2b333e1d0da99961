/*
 * Exposes the views of layout videochatroom_activity_videocall as public final fields. It also
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * calls ViewDataBinding with the fixed id R.layout.videochatroom_activity_videocall. The fields
 * are set once, in the constructor, by a concrete subclass that has already located each view, so
 * callers can read them as soon as a factory returns.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;
import com.dalrarel.socialchat.freechat.yomivideo_view.FadingTextView;

import org.webrtc.SurfaceViewRenderer;

/**
 * Abstract so the factories can return whatever subclass ViewDataBinding builds for this layout.
 * Each field below is one of the id-bearing views that the subclass looks up.
 */
public abstract class VideochatroomActivityVideocallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLGiftLayout;

  @NonNull
  public final FrameLayout callFragmentContainer;

  @NonNull
  public final ImageView ciUserImage;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ImageView friendReqBtn;

  @NonNull
  public final FadingTextView friendTxt;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final AppCompatTextView itTv;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likecount;

  @NonNull
  public final LinearLayout likell;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * localGlSurfaceView and remoteGlSurfaceView are WebRTC SurfaceViewRenderer views; this class
   * only stores them and never initialises or releases them.
   */
  @NonNull
  public final SurfaceViewRenderer localGlSurfaceView;

  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final SurfaceViewRenderer remoteGlSurfaceView;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTimer;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments arrive in the same order
   * as the fields and are stored unchanged, so swapping two arguments of the same type would
   * silently attach a view to the wrong name.
   */
  protected VideochatroomActivityVideocallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLGiftLayout, FrameLayout callFragmentContainer,
      ImageView ciUserImage, LinearLayout detail, ImageView friendReqBtn, FadingTextView friendTxt,
      ImageView gift, ImageView imgReport, AppCompatTextView itTv, ImageView like,
      TextView likecount, LinearLayout likell, LinearLayout llProfile,
      SurfaceViewRenderer localGlSurfaceView, RecyclerView recyclerViewGift,
      SurfaceViewRenderer remoteGlSurfaceView, RecyclerView rvChat, TextView tvName,
      AppCompatTextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLGiftLayout = LLGiftLayout;
    this.callFragmentContainer = callFragmentContainer;
    this.ciUserImage = ciUserImage;
    this.detail = detail;
    this.friendReqBtn = friendReqBtn;
    this.friendTxt = friendTxt;
    this.gift = gift;
    this.imgReport = imgReport;
    this.itTv = itTv;
    this.like = like;
    this.likecount = likecount;
    this.likell = likell;
    this.llProfile = llProfile;
    this.localGlSurfaceView = localGlSurfaceView;
    this.recyclerViewGift = recyclerViewGift;
    this.remoteGlSurfaceView = remoteGlSurfaceView;
    this.rvChat = rvChat;
    this.tvName = tvName;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static VideochatroomActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces a binding for
    // videochatroom_activity_videocall only.
    return ViewDataBinding.<VideochatroomActivityVideocallBinding>inflateInternal(inflater, R.layout.videochatroom_activity_videocall, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityVideocallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityVideocallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller has to attach it.
    return ViewDataBinding.<VideochatroomActivityVideocallBinding>inflateInternal(inflater, R.layout.videochatroom_activity_videocall, null, false, component);
  }

  public static VideochatroomActivityVideocallBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; the default component is added before
    // forwarding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityVideocallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's result is cast to this type, so a view whose binding is of another type fails
    // here with ClassCastException.
    return (VideochatroomActivityVideocallBinding)bind(component, view, R.layout.videochatroom_activity_videocall);
  }
}
