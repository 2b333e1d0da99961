/*
 * Exposes the top-ranking layout's FrameLayout tab container and ViewPager, plus static factories
 * that inflate that layout or bind an existing view to it. Overloads without a component delegate
 * to the component-taking forms using DataBindingUtil's default component, and all of them resolve
 * the concrete binding by the layout id.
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
import androidx.viewpager.widget.ViewPager;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_top_ranking layout.
 */
public abstract class VideochatroomFragmentTopRankingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout tab;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stores the views that the subclass pulls from its slot array; the local field count is passed
   * straight to ViewDataBinding.
   */
  protected VideochatroomFragmentTopRankingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout tab, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static VideochatroomFragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through to the inflater, so passing true adds the layout under
    // root.
    return ViewDataBinding.<VideochatroomFragmentTopRankingBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_top_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<VideochatroomFragmentTopRankingBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_top_ranking, null, false, component);
  }

  public static VideochatroomFragmentTopRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentTopRankingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from videochatroom_fragment_top_ranking; the cast assumes the helper
    // returns that layout's binding.
    return (VideochatroomFragmentTopRankingBinding)bind(component, view, R.layout.videochatroom_fragment_top_ranking);
  }
}
