/*
 * Holds references to the views of the videochatroom_history_photo_adapter layout: a profile
 * image, a name text, a status image, block, delete and report images, and two LinearLayout
 * containers. The static inflate overloads create it from that layout id, and the bind overloads
 * attach it to a view that is already inflated. Both paths pass the fixed layout id to
 * ViewDataBinding. Each field is final and is assigned once in the protected constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomHistoryPhotoAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBlock;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView imgReport;

  /**
   * llmsg and llvideo are containers. No click handling is attached in this class.
   */
  @NonNull
  public final LinearLayout llmsg;

  @NonNull
  public final LinearLayout llvideo;

  @NonNull
  public final TextView name;

  /**
   * Despite its name, tvStatus holds an ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvStatus;

  /**
   * The implementation class passes 0 for _localFieldCount and supplies the views in this
   * parameter order.
   */
  protected VideochatroomHistoryPhotoAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBlock, ImageView imgDelete, ImageView imgProfile,
      ImageView imgReport, LinearLayout llmsg, LinearLayout llvideo, TextView name,
      ImageView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlock = imgBlock;
    this.imgDelete = imgDelete;
    this.imgProfile = imgProfile;
    this.imgReport = imgReport;
    this.llmsg = llmsg;
    this.llvideo = llvideo;
    this.name = name;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static VideochatroomHistoryPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomHistoryPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits list item views that
    // the list attaches itself.
    return ViewDataBinding.<VideochatroomHistoryPhotoAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_history_photo_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomHistoryPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomHistoryPhotoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no layout params until the caller attaches it.
    return ViewDataBinding.<VideochatroomHistoryPhotoAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_history_photo_adapter, null, false, component);
  }

  public static VideochatroomHistoryPhotoAdapterBinding bind(@NonNull View view) {
    // view must be the root of a videochatroom_history_photo_adapter layout, because that layout
    // id decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VideochatroomHistoryPhotoAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideochatroomHistoryPhotoAdapterBinding)bind(component, view, R.layout.videochatroom_history_photo_adapter);
  }
}
