/*
 * Declares the binding type for the image-view layout and exposes twelve of its views as final
 * fields, including a CircleImageView from the de.hdodenhof library. The static inflate overloads
 * build the tree from R.layout.videochatroom_activity_image_view, and the bind overloads wrap an
 * existing tree. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. No field here holds the
 * layout's root view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideochatroomActivityImageViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLOppProfile;
    @NonNull
    public final LinearLayout btnFreewatch;
    @NonNull
    public final LinearLayout btnPurchase;
    @NonNull
    public final TextView coin;
    @NonNull
    public final LinearLayout detail;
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
    @NonNull
    public final RelativeLayout relative;

    /**
     * Arguments are assigned once to the final fields, so a subclass must pass them in exactly
     * this order and with the matching types.
     */
    protected VideochatroomActivityImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout LLOppProfile, LinearLayout btnFreewatch, LinearLayout btnPurchase
        , TextView coin, LinearLayout detail, FrameLayout fladplaceholder
        , FrameLayout flnative, ImageView iconbck, TextView id
        , CircleImageView image, TextView name, RelativeLayout relative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.LLOppProfile = LLOppProfile;
        this.btnFreewatch = btnFreewatch;
        this.btnPurchase = btnPurchase;
        this.coin = coin;
        this.detail = detail;
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.iconbck = iconbck;
        this.id = id;
        this.image = image;
        this.name = name;
        this.relative = relative;
    }

    @NonNull
    public static VideochatroomActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding that inflateInternal builds for this layout id; attachToRoot decides
        // whether the new tree is added to root.
        return ViewDataBinding.<VideochatroomActivityImageViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_image_view, root, attachToRoot, component);
    }
    @NonNull
    public static VideochatroomActivityImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, which the overload below does by passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityImageViewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_image_view, null, false, component);
    }
    public static VideochatroomActivityImageViewBinding bind(@NonNull View view) {
        // Wraps a tree that was inflated from this layout elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideochatroomActivityImageViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the base class returned a binding for this layout.
        return (VideochatroomActivityImageViewBinding)bind(component, view, R.layout.videochatroom_activity_image_view);
    }
}
