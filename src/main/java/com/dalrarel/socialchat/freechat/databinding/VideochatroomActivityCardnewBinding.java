/*
 * Exposes four views of the videochatroom_activity_cardnew layout as final fields: two CardViews
 * and two FrameLayouts. Static inflate and bind overloads fetch DataBindingUtil's default
 * component when none is passed. They then forward R.layout.videochatroom_activity_cardnew to the
 * base class, which inflates or binds the layout and returns the concrete binding typed as this
 * class.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityCardnewBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardGirls;
    @NonNull
    public final CardView cardRoom;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;

    /**
     * The subclass passes these views from its mapped slot array; each field is assigned once and
     * cannot change.
     */
    protected VideochatroomActivityCardnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardGirls,
            CardView cardRoom,
            FrameLayout fladplaceholder,
            FrameLayout flnative) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardGirls = cardGirls;
        this.cardRoom = cardRoom;
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
    }

    /**
     * When attachToRoot is true the inflated layout is added to root; root may be null.
     */
    @NonNull
    public static VideochatroomActivityCardnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityCardnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityCardnewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_cardnew, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root layout params are ignored
     * and the caller adds the view.
     */
    @NonNull
    public static VideochatroomActivityCardnewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityCardnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityCardnewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_cardnew, null, false, component);
    }

    /**
     * The view should be the root of a videochatroom_activity_cardnew layout so the cast to this
     * type holds.
     */
    public static VideochatroomActivityCardnewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityCardnewBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideochatroomActivityCardnewBinding)bind(component, view, R.layout.videochatroom_activity_cardnew);
    }
}
