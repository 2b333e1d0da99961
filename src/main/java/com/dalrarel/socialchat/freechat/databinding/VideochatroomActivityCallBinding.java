/*
 * Binding type for videochatroom_activity_call, a layout with no id-bearing views, so it holds no
 * view fields beyond the root kept by the base class. Its static inflate and bind overloads fall
 * back to DataBindingUtil's default component when none is given. They pass
 * R.layout.videochatroom_activity_call to the base class and cast the result to this type.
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

public abstract class VideochatroomActivityCallBinding extends ViewDataBinding {
    /**
     * Passes the local field count straight to the base class, which sizes its observed-field
     * tracking from it.
     */
    protected VideochatroomActivityCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * When attachToRoot is true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static VideochatroomActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityCallBinding>inflateInternal(inflater, R.layout.videochatroom_activity_call, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root view.
     */
    @NonNull
    public static VideochatroomActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityCallBinding>inflateInternal(inflater, R.layout.videochatroom_activity_call, null, false, component);
    }

    /**
     * The base class looks up or creates the binding for view; the cast assumes the view is the
     * root of this layout.
     */
    public static VideochatroomActivityCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityCallBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideochatroomActivityCallBinding)bind(component, view, R.layout.videochatroom_activity_call);
    }
}
