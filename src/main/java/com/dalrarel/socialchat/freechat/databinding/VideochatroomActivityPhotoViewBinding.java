/*
 * Exposes the views of the videochatroom_activity_photo_view layout as final fields: a back
 * ImageView, a CircleImageView with two TextViews, a ViewPager with its ExtensiblePageIndicator,
 * and the layouts around them. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass passes the found views to
 * the protected constructor. The root RelativeLayout is not one of these fields.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.merhold.extensiblepageindicator.ExtensiblePageIndicator;
import com.dalrarel.socialchat.freechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideochatroomActivityPhotoViewBinding extends ViewDataBinding {
  /**
   * Filled from the view with id LL_OppProfile.
   */
  @NonNull
  public final LinearLayout LLOppProfile;

  @NonNull
  public final LinearLayout detail;

  @NonNull
  public final ExtensiblePageIndicator flexibleIndicator;

  @NonNull
  public final ImageView iconback;

  /**
   * Filled from the view whose resource id is R.id.id.
   */
  @NonNull
  public final TextView id;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView name;

  /**
   * A RelativeLayout inside the root, separate from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final ViewPager viewPager2;

  /**
   * Arguments follow field order. The two LinearLayouts share a type, and so do the two TextViews,
   * so swapping either pair still compiles but binds the wrong view.
   */
  protected VideochatroomActivityPhotoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLOppProfile, LinearLayout detail,
      ExtensiblePageIndicator flexibleIndicator, ImageView iconback, TextView id,
      CircleImageView image, TextView name, RelativeLayout relative, ViewPager viewPager2) {
    // The concrete subclass passes 0 here, so no observable field is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.LLOppProfile = LLOppProfile;
    this.detail = detail;
    this.flexibleIndicator = flexibleIndicator;
    this.iconback = iconback;
    this.id = id;
    this.image = image;
    this.name = name;
    this.relative = relative;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static VideochatroomActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and null is allowed.
    return ViewDataBinding.<VideochatroomActivityPhotoViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree stays unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomActivityPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideochatroomActivityPhotoViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_photo_view, null, false, component);
  }

  public static VideochatroomActivityPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomActivityPhotoViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated. The layout id picks the binding class, and the cast
    // returns it as this type.
    return (VideochatroomActivityPhotoViewBinding)bind(component, view, R.layout.videochatroom_activity_photo_view);
  }
}
