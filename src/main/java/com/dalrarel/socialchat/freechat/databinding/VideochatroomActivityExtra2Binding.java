/*
 * Gives typed access to the views of the videochatroom_activity_extra2 layout: four
 * RelativeLayouts and two FrameLayouts. A caller gets an instance in one of two ways: inflate the
 * layout through one of the static inflate overloads, or wrap an already inflated view with bind.
 * Both routes end in ViewDataBinding, which builds the concrete subclass that looks up the views.
 * Each view field is final and set once in the constructor, so it stays valid for the life of the
 * binding.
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

public abstract class VideochatroomActivityExtra2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickRoom;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RelativeLayout layoutOneToOneCall;
    @NonNull
    public final RelativeLayout layoutRandomCall;
    @NonNull
    public final RelativeLayout layoutStrangerCall;

    /**
     * Protected, so only a subclass builds it. The subclass finds each view in the inflated tree
     * and must pass them in exactly this parameter order. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected VideochatroomActivityExtra2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clickRoom,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            RelativeLayout layoutOneToOneCall,
            RelativeLayout layoutRandomCall,
            RelativeLayout layoutStrangerCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickRoom = clickRoom;
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.layoutOneToOneCall = layoutOneToOneCall;
        this.layoutRandomCall = layoutRandomCall;
        this.layoutStrangerCall = layoutStrangerCall;
    }

    @NonNull
    public static VideochatroomActivityExtra2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null, and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExtra2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.videochatroom_activity_extra2 under root, attaching it
        // only when attachToRoot is true, and returns the binding created for that layout.
        return ViewDataBinding.<VideochatroomActivityExtra2Binding>inflateInternal(inflater, R.layout.videochatroom_activity_extra2, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityExtra2Binding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, but routed through the component-taking
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityExtra2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and never attaches, so the layout's root gets no
        // parent-based layout params.
        return ViewDataBinding.<VideochatroomActivityExtra2Binding>inflateInternal(inflater, R.layout.videochatroom_activity_extra2, null, false, component);
    }

    public static VideochatroomActivityExtra2Binding bind(@NonNull View view) {
        // view must be the root of an inflated videochatroom_activity_extra2 layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityExtra2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed here selects this binding type.
        return (VideochatroomActivityExtra2Binding)bind(component, view, R.layout.videochatroom_activity_extra2);
    }
}
