/*
 * Binding type for the videochatroom_activity_home layout. It exposes no views, only the layout
 * root held by ViewDataBinding. A caller gets one either by inflating the layout with an inflate
 * overload or by wrapping an inflated view with bind. Each path lets ViewDataBinding build the
 * concrete subclass for this layout.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityHomeBinding extends ViewDataBinding {
    /**
     * No view parameters are needed, since the layout exposes no views, so everything goes
     * straight to ViewDataBinding.
     */
    protected VideochatroomActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static VideochatroomActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, possibly null, to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videochatroom_activity_home under root, attaching only if attachToRoot
        // is true.
        return ViewDataBinding.<VideochatroomActivityHomeBinding>inflateInternal(inflater, R.layout.videochatroom_activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the tree stays detached and its root gets no parent layout
        // params.
        return ViewDataBinding.<VideochatroomActivityHomeBinding>inflateInternal(inflater, R.layout.videochatroom_activity_home, null, false, component);
    }

    public static VideochatroomActivityHomeBinding bind(@NonNull View view) {
        // view should be the root of an inflated videochatroom_activity_home tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id mapping to this binding type.
        return (VideochatroomActivityHomeBinding)bind(component, view, R.layout.videochatroom_activity_home);
    }
}
