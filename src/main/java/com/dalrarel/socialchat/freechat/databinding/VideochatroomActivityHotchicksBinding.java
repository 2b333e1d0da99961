/*
 * Declares the binding type for a screen with a title TextView, a RecyclerView and a FrameLayout,
 * and exposes those views and the root RelativeLayout as final fields. The inflate overloads build
 * the tree from R.layout.videochatroom_activity_hotchicks, and the bind overloads attach to an
 * existing tree. Each overload without a component argument delegates with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityHotchicksBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final RecyclerView recyclergirls;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvtitle;

    protected VideochatroomActivityHotchicksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout fladplaceholder, RecyclerView recyclergirls, RelativeLayout rootView
        , TextView tvtitle) {
        // The local field count goes to the base class before the view fields are assigned; the
        // fields are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.recyclergirls = recyclergirls;
        this.rootView = rootView;
        this.tvtitle = tvtitle;
    }

    @NonNull
    public static VideochatroomActivityHotchicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, in which case there is no parent to attach to and attachToRoot has no
        // effect.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityHotchicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the concrete binding for that layout.
        return ViewDataBinding.<VideochatroomActivityHotchicksBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hotchicks, root, attachToRoot, component);
    }
    @NonNull
    public static VideochatroomActivityHotchicksBinding inflate(@NonNull LayoutInflater inflater) {
        // Behaves like the three-argument form with a null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityHotchicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityHotchicksBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hotchicks, null, false, component);
    }
    public static VideochatroomActivityHotchicksBinding bind(@NonNull View view) {
        // For a view tree that other code has already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideochatroomActivityHotchicksBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout id, and the result is cast to this type.
        return (VideochatroomActivityHotchicksBinding)bind(component, view, R.layout.videochatroom_activity_hotchicks);
    }
}
