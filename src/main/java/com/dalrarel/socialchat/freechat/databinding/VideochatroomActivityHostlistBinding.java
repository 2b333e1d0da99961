/*
 * Gives typed access to six views of the videochatroom_activity_hostlist layout: two FrameLayouts,
 * a Lottie animation view, a ConstraintLayout named rootView, a RecyclerView and a LinearLayout
 * named scrollView. A caller creates an instance by inflating the layout through an inflate
 * overload, or wraps an existing inflated view with bind. Either way, ViewDataBinding builds the
 * concrete subclass that finds the views. Each field is final, so a view reference set in the
 * constructor cannot change.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityHostlistBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    /**
     * A LottieAnimationView from the Lottie library, held like any other view.
     */
    @NonNull
    public final LottieAnimationView layoutradar;
    /**
     * A view the layout gives the id rootView. It is a field like the others and does not replace
     * the binding's own root from getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvhostlist;
    @NonNull
    public final LinearLayout scrollView;

    /**
     * A subclass must pass the six views in exactly this order; ViewDataBinding receives the
     * component, root and field count.
     */
    protected VideochatroomActivityHostlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            LottieAnimationView layoutradar,
            ConstraintLayout rootView,
            RecyclerView rvhostlist,
            LinearLayout scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.layoutradar = layoutradar;
        this.rootView = rootView;
        this.rvhostlist = rvhostlist;
        this.scrollView = scrollView;
    }

    @NonNull
    public static VideochatroomActivityHostlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component from DataBindingUtil, which may be null, and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHostlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videochatroom_activity_hostlist and attaches it to root only when
        // attachToRoot is true.
        return ViewDataBinding.<VideochatroomActivityHostlistBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hostlist, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityHostlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHostlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false leaves the tree detached, so its root has no parent
        // layout params.
        return ViewDataBinding.<VideochatroomActivityHostlistBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hostlist, null, false, component);
    }

    public static VideochatroomActivityHostlistBinding bind(@NonNull View view) {
        // view must be the root of an inflated videochatroom_activity_hostlist layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityHostlistBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid because the layout id makes ViewDataBinding build a binding of this type.
        return (VideochatroomActivityHostlistBinding)bind(component, view, R.layout.videochatroom_activity_hostlist);
    }
}
