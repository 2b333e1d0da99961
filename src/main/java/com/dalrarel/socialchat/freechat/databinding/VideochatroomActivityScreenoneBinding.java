/*
 * Gives typed access to the 14 views of the videochatroom_activity_screenone layout: five
 * LinearLayout rows, four RelativeLayouts, three CardViews and two FrameLayouts. The static
 * inflate overloads inflate the layout, and bind wraps a view already inflated from it. Both paths
 * run through ViewDataBinding, which creates the concrete subclass and passes each view to the
 * protected constructor. Every field is final, so each reference is fixed for the binding's life.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * Abstract: dirty tracking and rebind handling come from a subclass, while this type holds only
 * the view references.
 */
public abstract class VideochatroomActivityScreenoneBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLPrivacy;
    @NonNull
    public final LinearLayout LLRate;
    @NonNull
    public final LinearLayout LLRealvideocall;
    @NonNull
    public final LinearLayout LLShare;
    @NonNull
    public final LinearLayout LLvideocall;
    @NonNull
    public final RelativeLayout adviceforcouple;
    /**
     * The three CardView fields are the only CardView references; clickable rows elsewhere in this
     * class are LinearLayouts or RelativeLayouts.
     */
    @NonNull
    public final CardView cardfreelivedating;
    @NonNull
    public final CardView cardnearbylivechat;
    @NonNull
    public final CardView cardonlinevideochat;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RelativeLayout joinliveroom;
    @NonNull
    public final RelativeLayout latestvideocall;
    @NonNull
    public final RelativeLayout videocallwithgirls;

    /**
     * The 14 views are assigned purely by position, grouped by type in alphabetical order of name;
     * passing two same-typed views in swapped positions would mislabel them without any error.
     */
    protected VideochatroomActivityScreenoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LLPrivacy,
            LinearLayout LLRate,
            LinearLayout LLRealvideocall,
            LinearLayout LLShare,
            LinearLayout LLvideocall,
            RelativeLayout adviceforcouple,
            CardView cardfreelivedating,
            CardView cardnearbylivechat,
            CardView cardonlinevideochat,
            FrameLayout fladplaceholder,
            FrameLayout flnative,
            RelativeLayout joinliveroom,
            RelativeLayout latestvideocall,
            RelativeLayout videocallwithgirls) {
        // _localFieldCount goes to ViewDataBinding before any view field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLPrivacy = LLPrivacy;
        this.LLRate = LLRate;
        this.LLRealvideocall = LLRealvideocall;
        this.LLShare = LLShare;
        this.LLvideocall = LLvideocall;
        this.adviceforcouple = adviceforcouple;
        this.cardfreelivedating = cardfreelivedating;
        this.cardnearbylivechat = cardnearbylivechat;
        this.cardonlinevideochat = cardonlinevideochat;
        this.fladplaceholder = fladplaceholder;
        this.flnative = flnative;
        this.joinliveroom = joinliveroom;
        this.latestvideocall = latestvideocall;
        this.videocallwithgirls = videocallwithgirls;
    }

    @NonNull
    public static VideochatroomActivityScreenoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityScreenoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityScreenoneBinding>inflateInternal(inflater, R.layout.videochatroom_activity_screenone, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityScreenoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityScreenoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityScreenoneBinding>inflateInternal(inflater, R.layout.videochatroom_activity_screenone, null, false, component);
    }

    /**
     * Wraps a view already inflated from the screenone layout, using the default component.
     */
    public static VideochatroomActivityScreenoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityScreenoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding chosen by layout id, so the result is cast down
        // to this type.
        return (VideochatroomActivityScreenoneBinding)bind(component, view, R.layout.videochatroom_activity_screenone);
    }
}
