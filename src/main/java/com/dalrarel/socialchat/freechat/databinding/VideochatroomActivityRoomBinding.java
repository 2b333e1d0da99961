/*
 * Gives typed access to the six views of the videochatroom_activity_room layout: four
 * RelativeLayouts named room1 to room4 and two FrameLayouts. The static inflate overloads inflate
 * the layout, and bind wraps a view already inflated from it; both go through ViewDataBinding,
 * which builds the concrete subclass. The protected constructor stores each view once in a final
 * field.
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

/**
 * Abstract: the subclass adds dirty tracking and rebind handling, and this type only exposes the
 * views.
 */
public abstract class VideochatroomActivityRoomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RelativeLayout room1;
    @NonNull
    public final RelativeLayout room2;
    @NonNull
    public final RelativeLayout room3;
    @NonNull
    public final RelativeLayout room4;

    /**
     * Views are assigned by position, the two FrameLayouts first and then room1 to room4, so
     * callers must keep this order.
     */
    protected VideochatroomActivityRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            RelativeLayout room1,
            RelativeLayout room2,
            RelativeLayout room3,
            RelativeLayout room4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.room1 = room1;
        this.room2 = room2;
        this.room3 = room3;
        this.room4 = room4;
    }

    @NonNull
    public static VideochatroomActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityRoomBinding>inflateInternal(inflater, R.layout.videochatroom_activity_room, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityRoomBinding>inflateInternal(inflater, R.layout.videochatroom_activity_room, null, false, component);
    }

    /**
     * Wraps a view already inflated from the room layout, using the default component.
     */
    public static VideochatroomActivityRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding found by layout id, so the result is cast down.
        return (VideochatroomActivityRoomBinding)bind(component, view, R.layout.videochatroom_activity_room);
    }
}
