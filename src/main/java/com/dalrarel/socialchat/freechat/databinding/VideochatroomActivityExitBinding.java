/*
 * Exposes two Buttons and two FrameLayouts of the videochatroom_activity_exit layout as final
 * fields. Static inflate and bind overloads use DataBindingUtil's default component when none is
 * passed. They then forward to the overload that hands R.layout.videochatroom_activity_exit to the
 * base class, which returns the concrete binding cast to this type.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityExitBinding extends ViewDataBinding {
    @NonNull
    public final Button btnexit;
    @NonNull
    public final Button btnno;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;

    /**
     * Each view comes from the subclass's mapped slot array and is assigned once; none is
     * reassigned later.
     */
    protected VideochatroomActivityExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnexit,
            Button btnno,
            FrameLayout fladplaceholder,
            FrameLayout flnative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnexit = btnexit;
        this.btnno = btnno;
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static VideochatroomActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityExitBinding>inflateInternal(inflater, R.layout.videochatroom_activity_exit, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so the root layout params are ignored and the
     * caller must add the view.
     */
    @NonNull
    public static VideochatroomActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityExitBinding>inflateInternal(inflater, R.layout.videochatroom_activity_exit, null, false, component);
    }

    /**
     * The view should be the root of a videochatroom_activity_exit layout for the cast to hold.
     */
    public static VideochatroomActivityExitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityExitBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideochatroomActivityExitBinding)bind(component, view, R.layout.videochatroom_activity_exit);
    }
}
