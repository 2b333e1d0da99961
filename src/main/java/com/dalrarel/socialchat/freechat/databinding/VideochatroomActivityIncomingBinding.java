/*
 * Declares the binding type for the incoming layout and exposes nine of its views as final public
 * fields, among them two ImageViews, two LinearLayouts and a CircleImageView. The static inflate
 * overloads build the tree from R.layout.videochatroom_activity_incoming and return its binding.
 * The bind overloads wrap a tree already inflated from that layout. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent().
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

import com.dalrarel.socialchat.freechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideochatroomActivityIncomingBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView imgAccept;
    @NonNull
    public final ImageView imgRefuse;
    @NonNull
    public final CircleImageView ivAvatar;
    @NonNull
    public final LinearLayout llaccept;
    @NonNull
    public final LinearLayout llreject;
    @NonNull
    public final RelativeLayout rlAvatar;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    protected VideochatroomActivityIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address, ImageView imgAccept, ImageView imgRefuse
        , CircleImageView ivAvatar, LinearLayout llaccept, LinearLayout llreject
        , RelativeLayout rlAvatar, TextView tvName, TextView tvTime) {
        // The base class is set up first; the nine view arguments are then kept as given in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.imgAccept = imgAccept;
        this.imgRefuse = imgRefuse;
        this.ivAvatar = ivAvatar;
        this.llaccept = llaccept;
        this.llreject = llreject;
        this.rlAvatar = rlAvatar;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @NonNull
    public static VideochatroomActivityIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a non-null root and attachToRoot false, root only supplies layout parameters for
        // the new tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id and returns the concrete binding for it.
        return ViewDataBinding.<VideochatroomActivityIncomingBinding>inflateInternal(inflater, R.layout.videochatroom_activity_incoming, root, attachToRoot, component);
    }
    @NonNull
    public static VideochatroomActivityIncomingBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new tree without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityIncomingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the caller adds the returned root wherever it
        // is needed.
        return ViewDataBinding.<VideochatroomActivityIncomingBinding>inflateInternal(inflater, R.layout.videochatroom_activity_incoming, null, false, component);
    }
    public static VideochatroomActivityIncomingBinding bind(@NonNull View view) {
        // Binds an existing tree, for example one set through setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideochatroomActivityIncomingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding; the cast expects the view to be this layout's root.
        return (VideochatroomActivityIncomingBinding)bind(component, view, R.layout.videochatroom_activity_incoming);
    }
}
