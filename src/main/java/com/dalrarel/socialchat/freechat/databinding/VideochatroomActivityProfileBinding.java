/*
 * Holds typed references to every view of the videochatroom_activity_profile layout that has an
 * id. These are 26 views: a header and a tools bar, several ImageViews and TextViews, four
 * RecyclerViews, a bottom bar, and the root ConstraintLayout. The static inflate and bind methods
 * hand the layout id to ViewDataBinding, which builds the concrete subclass. That subclass casts
 * its mapped views and passes them, in field order, to the protected constructor, which stores
 * each one in a final field. After construction the fields never change, so callers can read them
 * directly from the binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityProfileBinding extends ViewDataBinding {
  /**
   * An ImageView, filled from the view with id LL_Message.
   */
  @NonNull
  public final ImageView LLMessage;

  /**
   * A TextView, filled from the view with id address.
   */
  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView bgimg;

  /**
   * A FrameLayout, filled from the view with id fladplaceholder.
   */
  @NonNull
  public final FrameLayout fladplaceholder;

  /**
   * A TextView, filled from the view whose resource id is R.id.id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final ImageView ivBackUp;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView liveView;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llOnline;

  /**
   * Filled from the view with id profile_image.
   */
  @NonNull
  public final ImageView profileImage;

  /**
   * One of four RecyclerViews here. This one is filled from id recyclerView_gift.
   */
  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView recyclerViewImages;

  @NonNull
  public final RecyclerView recyclerViewVideos;

  /**
   * Filled from id recyclerabout_me_tags.
   */
  @NonNull
  public final RecyclerView recycleraboutMeTags;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RelativeLayout rltools;

  /**
   * The root ConstraintLayout, taken from slot 0, so it is the same object as the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textImage;

  /**
   * textname and textname0 are separate TextViews, taken from slots 22 and 4 respectively.
   */
  @NonNull
  public final TextView textname;

  @NonNull
  public final TextView textname0;

  @NonNull
  public final TextView textvideo;

  @NonNull
  public final TextView totallike;

  @NonNull
  public final TextView tvrate;

  @NonNull
  public final ImageView videoChat;

  /**
   * Takes 27 views in the same order as the fields. Many of them share a type, such as the seven
   * ImageViews and four RecyclerViews, so an argument in the wrong place still compiles but wires
   * the wrong view.
   */
  protected VideochatroomActivityProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView LLMessage, TextView address, ImageView bgimg,
      FrameLayout fladplaceholder, TextView id, ImageView imgLike, ImageView ivBackUp,
      ImageView ivReport, ImageView liveView, RelativeLayout llBottom, LinearLayout llId,
      LinearLayout llOnline, ImageView profileImage, RecyclerView recyclerViewGift,
      RecyclerView recyclerViewImages, RecyclerView recyclerViewVideos,
      RecyclerView recycleraboutMeTags, RelativeLayout rlHeader, RelativeLayout rltools,
      ConstraintLayout rootView, TextView textImage, TextView textname, TextView textname0,
      TextView textvideo, TextView totallike, TextView tvrate, ImageView videoChat) {
    // Only the base class reads the component, the root and the local field count. The concrete
    // subclass passes 0 for the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLMessage = LLMessage;
    this.address = address;
    this.bgimg = bgimg;
    this.fladplaceholder = fladplaceholder;
    this.id = id;
    this.imgLike = imgLike;
    this.ivBackUp = ivBackUp;
    this.ivReport = ivReport;
    this.liveView = liveView;
    this.llBottom = llBottom;
    this.llId = llId;
    this.llOnline = llOnline;
    this.profileImage = profileImage;
    this.recyclerViewGift = recyclerViewGift;
    this.recyclerViewImages = recyclerViewImages;
    this.recyclerViewVideos = recyclerViewVideos;
    this.recycleraboutMeTags = recycleraboutMeTags;
    this.rlHeader = rlHeader;
    this.rltools = rltools;
    this.rootView = rootView;
    this.textImage = textImage;
    this.textname = textname;
    this.textname0 = textname0;
    this.textvideo = textvideo;
    this.totallike = totallike;
    this.tvrate = tvrate;
    this.videoChat = videoChat;
  }

  @NonNull
  public static VideochatroomActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tree is added to root and root must not be null. If it
    // is false, root only supplies layout parameters.
    return ViewDataBinding.<VideochatroomActivityProfileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<VideochatroomActivityProfileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_profile, null, false, component);
  }

  public static VideochatroomActivityProfileBinding bind(@NonNull View view) {
    // Fills in the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class pick the concrete binding, and the cast narrows the result
    // to this type.
    return (VideochatroomActivityProfileBinding)bind(component, view, R.layout.videochatroom_activity_profile);
  }
}
