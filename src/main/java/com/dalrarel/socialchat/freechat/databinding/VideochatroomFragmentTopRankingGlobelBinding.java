/*
 * Holds direct references to the views of the videochatroom_fragment_top_ranking_globel layout:
 * three parallel slots, each made of an avatar, a name, a status image, a container and two text
 * views, plus one RecyclerView. The static inflate overloads create it from that layout id, and
 * the bind overloads attach it to a view that is already inflated. Every path passes the fixed
 * layout id to ViewDataBinding. The library then builds the matching implementation class, which
 * hands each view to the protected constructor. Each field is final and is set once there, so it
 * cannot be replaced later.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideochatroomFragmentTopRankingGlobelBinding extends ViewDataBinding {
  /**
   * First of three parallel slots. img1, name1, ivSh1Status, llSh1, tvSh1Num and tvSh1Null hold
   * the views that end in 1, and slots 2 and 3 follow the same pattern with their own suffix.
   */
  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final ImageView ivSh1Status;

  @NonNull
  public final ImageView ivSh2Status;

  @NonNull
  public final ImageView ivSh3Status;

  @NonNull
  public final LinearLayout llSh1;

  @NonNull
  public final LinearLayout llSh2;

  @NonNull
  public final LinearLayout llSh3;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView name3;

  /**
   * The only list view in this layout. Nothing in this class sets its adapter or layout manager,
   * so the caller has to set both.
   */
  @NonNull
  public final RecyclerView recyclerViewCat;

  /**
   * Each slot has both a Null text view and a Num text view. This class does not choose which one
   * is visible, so that choice belongs to the caller.
   */
  @NonNull
  public final TextView tvSh1Null;

  @NonNull
  public final TextView tvSh1Num;

  @NonNull
  public final TextView tvSh2Null;

  @NonNull
  public final TextView tvSh2Num;

  @NonNull
  public final TextView tvSh3Null;

  @NonNull
  public final TextView tvSh3Num;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * class passes 0. Each view argument is stored as given, in declaration order.
   */
  protected VideochatroomFragmentTopRankingGlobelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView img1, CircleImageView img2, CircleImageView img3,
      ImageView ivSh1Status, ImageView ivSh2Status, ImageView ivSh3Status, LinearLayout llSh1,
      LinearLayout llSh2, LinearLayout llSh3, TextView name1, TextView name2, TextView name3,
      RecyclerView recyclerViewCat, TextView tvSh1Null, TextView tvSh1Num, TextView tvSh2Null,
      TextView tvSh2Num, TextView tvSh3Null, TextView tvSh3Num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.ivSh1Status = ivSh1Status;
    this.ivSh2Status = ivSh2Status;
    this.ivSh3Status = ivSh3Status;
    this.llSh1 = llSh1;
    this.llSh2 = llSh2;
    this.llSh3 = llSh3;
    this.name1 = name1;
    this.name2 = name2;
    this.name3 = name3;
    this.recyclerViewCat = recyclerViewCat;
    this.tvSh1Null = tvSh1Null;
    this.tvSh1Num = tvSh1Num;
    this.tvSh2Null = tvSh2Null;
    this.tvSh2Num = tvSh2Num;
    this.tvSh3Null = tvSh3Null;
    this.tvSh3Num = tvSh3Num;
  }

  @NonNull
  public static VideochatroomFragmentTopRankingGlobelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null when none has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomFragmentTopRankingGlobelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params, and the caller attaches the view.
    return ViewDataBinding.<VideochatroomFragmentTopRankingGlobelBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_top_ranking_globel, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentTopRankingGlobelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params until the caller adds it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static VideochatroomFragmentTopRankingGlobelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false mean nothing is attached here.
    return ViewDataBinding.<VideochatroomFragmentTopRankingGlobelBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_top_ranking_globel, null, false, component);
  }

  /**
   * view must be the root of an inflated videochatroom_fragment_top_ranking_globel layout. The
   * layout id passed below decides which binding class is built.
   */
  public static VideochatroomFragmentTopRankingGlobelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static VideochatroomFragmentTopRankingGlobelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns the binding for this layout id, so a view from another
    // layout does not produce this type.
    return (VideochatroomFragmentTopRankingGlobelBinding)bind(component, view, R.layout.videochatroom_fragment_top_ranking_globel);
  }
}
