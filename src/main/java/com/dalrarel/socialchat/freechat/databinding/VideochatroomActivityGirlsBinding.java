/*
 * Gives typed access to the videochatroom_activity_girls layout's two FrameLayouts and its
 * RecyclerView. A caller builds an instance by inflating the layout through an inflate overload,
 * or by binding an existing inflated view. In both cases ViewDataBinding creates the concrete
 * subclass that supplies the views. The views are held in final fields set once in the
 * constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityGirlsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RecyclerView recyclergirls;

    /**
     * A subclass passes the two FrameLayouts and the RecyclerView in this order, and the first
     * three arguments go to ViewDataBinding unchanged.
     */
    protected VideochatroomActivityGirlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            RecyclerView recyclergirls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.recyclergirls = recyclergirls;
    }

    @NonNull
    public static VideochatroomActivityGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which can be null, and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videochatroom_activity_girls and attaches it to root only if
        // attachToRoot is true. The layout id decides the binding type returned.
        return ViewDataBinding.<VideochatroomActivityGirlsBinding>inflateInternal(inflater, R.layout.videochatroom_activity_girls, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityGirlsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the result is a detached tree whose root has no
        // parent layout params.
        return ViewDataBinding.<VideochatroomActivityGirlsBinding>inflateInternal(inflater, R.layout.videochatroom_activity_girls, null, false, component);
    }

    public static VideochatroomActivityGirlsBinding bind(@NonNull View view) {
        // view is expected to be the root of a videochatroom_activity_girls tree.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityGirlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on this layout id selecting this binding type.
        return (VideochatroomActivityGirlsBinding)bind(component, view, R.layout.videochatroom_activity_girls);
    }
}
