/*
 * Gives typed access to the views of the videochatroom_activity_livedating layout: six tappable
 * RelativeLayout rows and four FrameLayout containers. A caller gets an instance from an inflate
 * overload, which inflates the layout first, or from bind, which wraps a view already inflated
 * from it. Both paths go through ViewDataBinding, which builds the concrete subclass and hands
 * each view to the protected constructor. The constructor only stores references, so each field is
 * set once and stays final for the binding's life.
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
 * Abstract: a subclass supplies the dirty-flag and rebind methods that ViewDataBinding leaves
 * open, while this type holds only the view references.
 */
public abstract class VideochatroomActivityLivedatingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout clickHotGirls;
    @NonNull
    public final RelativeLayout clickLiveGirlsChat;
    @NonNull
    public final RelativeLayout clickLiveVideoChat;
    @NonNull
    public final RelativeLayout clickRoom;
    @NonNull
    public final RelativeLayout clickRoom1;
    @NonNull
    public final RelativeLayout clickVideoStreaming;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout fladplaceholder1;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final FrameLayout flnative1;

    /**
     * Views are matched to fields by parameter position, not by name, so a caller must pass them
     * in exactly this order; _localFieldCount goes straight to ViewDataBinding.
     */
    protected VideochatroomActivityLivedatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout clickHotGirls,
            RelativeLayout clickLiveGirlsChat,
            RelativeLayout clickLiveVideoChat,
            RelativeLayout clickRoom,
            RelativeLayout clickRoom1,
            RelativeLayout clickVideoStreaming,
            FrameLayout fladplaceholder,
            FrameLayout fladplaceholder1,
            FrameLayout flnative,
            FrameLayout flnative1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickHotGirls = clickHotGirls;
        this.clickLiveGirlsChat = clickLiveGirlsChat;
        this.clickLiveVideoChat = clickLiveVideoChat;
        this.clickRoom = clickRoom;
        this.clickRoom1 = clickRoom1;
        this.clickVideoStreaming = clickVideoStreaming;
        this.fladplaceholder = fladplaceholder;
        this.fladplaceholder1 = fladplaceholder1;
        this.flnative = flnative;
        this.flnative1 = flnative1;
    }

    /**
     * Fills in DataBindingUtil's default component so the caller need not pass one; root lends
     * layout parameters, and the view is added to it only when attachToRoot is true.
     */
    @NonNull
    public static VideochatroomActivityLivedatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload taking an explicit component; inflateInternal inflates the layout and
     * returns the binding built for its root view.
     */
    @NonNull
    @Deprecated
    public static VideochatroomActivityLivedatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityLivedatingBinding>inflateInternal(inflater, R.layout.videochatroom_activity_livedating, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters and is
     * attached nowhere until the caller adds it.
     */
    @NonNull
    public static VideochatroomActivityLivedatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the parentless overload, but with an explicit component; null root and false attach
     * are fixed here.
     */
    @NonNull
    @Deprecated
    public static VideochatroomActivityLivedatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityLivedatingBinding>inflateInternal(inflater, R.layout.videochatroom_activity_livedating, null, false, component);
    }

    /**
     * Wraps a view already inflated from videochatroom_activity_livedating, using the default
     * component.
     */
    public static VideochatroomActivityLivedatingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind returns a general ViewDataBinding looked up by layout id, so the result is
     * cast down to this type.
     */
    @Deprecated
    public static VideochatroomActivityLivedatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideochatroomActivityLivedatingBinding)bind(component, view, R.layout.videochatroom_activity_livedating);
    }
}
