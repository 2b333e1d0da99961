/*
 * Declares typed view fields for the videochatroom_fragment_chat layout and the static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Every bind overload ends in the inherited ViewDataBinding.bind with the
 * same id, so callers get the fields filled without looking views up themselves. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalrarel.socialchat.freechat.R;

/**
 * View references for the videochatroom_fragment_chat layout.
 */
public abstract class VideochatroomFragmentChatBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view with id rv_chat. It is final and marked non-null, so it
   * is set once in the constructor.
   */
  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swiprefesh;

  @NonNull
  public final TextView tvNoDataTxt;

  /**
   * Subclasses pass views already located in the inflated hierarchy. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected VideochatroomFragmentChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvChat, SwipeRefreshLayout swiprefesh,
      TextView tvNoDataTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvChat = rvChat;
    this.swiprefesh = swiprefesh;
    this.tvNoDataTxt = tvNoDataTxt;
  }

  @NonNull
  public static VideochatroomFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater. When true, the inflated view is added to root;
    // when false, root only supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomFragmentChatBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and attachToRoot false. The root view is left unattached for
    // the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-taking variant is deprecated, but it is the path the non-deprecated
    // parent-less overload uses.
    return ViewDataBinding.<VideochatroomFragmentChatBinding>inflateInternal(inflater, R.layout.videochatroom_fragment_chat, null, false, component);
  }

  public static VideochatroomFragmentChatBinding bind(@NonNull View view) {
    // The view must come from videochatroom_fragment_chat, since that layout id tells the library
    // which binding class to build.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomFragmentChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument call resolves to the inherited static ViewDataBinding.bind, not to this
    // class's bind(View, Object), so there is no recursion. The cast relies on the library
    // building this type for this layout id.
    return (VideochatroomFragmentChatBinding)bind(component, view, R.layout.videochatroom_fragment_chat);
  }
}
