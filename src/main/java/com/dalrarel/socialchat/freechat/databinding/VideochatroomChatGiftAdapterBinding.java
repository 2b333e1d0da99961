/*
 * Holds the three views of layout videochatroom_chat_gift_adapter and provides inflate and bind
 * factories for that layout. The views are a LinearLayout root, an ImageView and a TextView.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * one that takes it, which fixes the layout id R.layout.videochatroom_chat_gift_adapter. The
 * fields are assigned once by the subclass constructor from views it has already found.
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

public abstract class VideochatroomChatGiftAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LLItem;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final TextView giftPrice;

  /**
   * LLItem is the same object as the binding's root view, because the subclass passes slot 0 of
   * its array for it.
   */
  protected VideochatroomChatGiftAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout LLItem, ImageView giftImg, TextView giftPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LLItem = LLItem;
    this.giftImg = giftImg;
    this.giftPrice = giftPrice;
  }

  @NonNull
  public static VideochatroomChatGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attachToRoot unchanged, along with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomChatGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideochatroomChatGiftAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_chat_gift_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static VideochatroomChatGiftAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideochatroomChatGiftAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root LinearLayout is returned detached and the caller must
    // attach it.
    return ViewDataBinding.<VideochatroomChatGiftAdapterBinding>inflateInternal(inflater, R.layout.videochatroom_chat_gift_adapter, null, false, component);
  }

  public static VideochatroomChatGiftAdapterBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideochatroomChatGiftAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime's result is cast here, so a view whose binding is of another type fails with
    // ClassCastException.
    return (VideochatroomChatGiftAdapterBinding)bind(component, view, R.layout.videochatroom_chat_gift_adapter);
  }
}
