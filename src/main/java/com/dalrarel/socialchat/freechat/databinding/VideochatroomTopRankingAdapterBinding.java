/*
 * Holds the avatar and name views of a top-ranking list item and offers the static inflate and
 * bind entry points for R.layout.videochatroom_top_ranking_adapter. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload beside
 * it, which does the work through ViewDataBinding. imageview is typed as the hdodenhof
 * CircleImageView, so the view at that id must be of that class.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_top_ranking_adapter layout.
 */
public abstract class VideochatroomTopRankingAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageview;

  @NonNull
  public final TextView txtUsername;

  /**
   * Subclasses pass the views they found in the inflated tree. Both fields are final and stay
   * fixed for the binding's life.
   */
  protected VideochatroomTopRankingAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView imageview, TextView txtUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageview = imageview;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public static VideochatroomTopRankingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomTopRankingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomTopRankingAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_top_ranking_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomTopRankingAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomTopRankingAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideochatroomTopRankingAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_top_ranking_adapter, null, false, component);
  }

  public static VideochatroomTopRankingAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomTopRankingAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a tree already inflated from this layout, rather than creating new
    // views.
    return (VideochatroomTopRankingAdapterBinding)bind(component, view, R.layout.videochatroom_top_ranking_adapter);
  }
}
