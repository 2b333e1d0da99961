/*
 * Gives typed access to four views of the videochatroom_activity_extra layout: two FrameLayouts
 * and two RelativeLayouts. A caller either inflates the layout through the static inflate
 * overloads or wraps an existing view with bind. Both paths go through ViewDataBinding, which
 * builds the concrete subclass that locates the views. The view fields are final, filled once in
 * the constructor, and never reassigned.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityExtraBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RelativeLayout layoutGirls;
    @NonNull
    public final RelativeLayout layoutHotchicks;

    /**
     * Only a subclass calls this. It passes the views it found in the tree in this fixed order,
     * and the base class receives the binding component, root and local field count.
     */
    protected VideochatroomActivityExtraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            RelativeLayout layoutGirls,
            RelativeLayout layoutHotchicks) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.layoutGirls = layoutGirls;
        this.layoutHotchicks = layoutHotchicks;
    }

    @NonNull
    public static VideochatroomActivityExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches DataBindingUtil's default component (possibly null) and forwards to the overload
        // that takes it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videochatroom_activity_extra under root and attaches it only when
        // attachToRoot is true. The returned binding's type is fixed by this layout id.
        return ViewDataBinding.<VideochatroomActivityExtraBinding>inflateInternal(inflater, R.layout.videochatroom_activity_extra, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityExtraBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExtraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null as parent and false for attach leaves the new tree detached and without
        // parent layout params.
        return ViewDataBinding.<VideochatroomActivityExtraBinding>inflateInternal(inflater, R.layout.videochatroom_activity_extra, null, false, component);
    }

    public static VideochatroomActivityExtraBinding bind(@NonNull View view) {
        // view should be the root of an inflated videochatroom_activity_extra layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityExtraBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to build, which makes this cast valid.
        return (VideochatroomActivityExtraBinding)bind(component, view, R.layout.videochatroom_activity_extra);
    }
}
