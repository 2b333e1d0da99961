/*
 * Declares the seven view fields for the activity_night layout and the static ways to get a
 * binding for it: inflate a new view tree or bind an existing one. Every inflate overload ends in
 * inflateInternal with the activity_night layout id, and each bind casts what the base bind
 * returns. Overloads without a component argument fill it from DataBindingUtil's default
 * component. A subclass fills the fields through the protected constructor.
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

public abstract class ActivityNightBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout fladplaceholder1;
    @NonNull
    public final FrameLayout flnative;
    @NonNull
    public final RelativeLayout rl1;
    @NonNull
    public final RelativeLayout rl2;
    @NonNull
    public final RelativeLayout rl3;
    @NonNull
    public final RelativeLayout rlskip;

    /**
     * Parameters come in alphabetical order of field name, and the implementing class must pass
     * its views in this same order.
     */
    protected ActivityNightBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            FrameLayout fladplaceholder1,
            FrameLayout flnative,
            RelativeLayout rl1,
            RelativeLayout rl2,
            RelativeLayout rl3,
            RelativeLayout rlskip) {
        // _localFieldCount is how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.fladplaceholder1 = fladplaceholder1;
        this.flnative = flnative;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rlskip = rlskip;
    }

    @NonNull
    public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root also supplies layout params for the new tree's root even when attachToRoot is
        // false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast to ActivityNightBinding comes from the type argument; inflateInternal picks the
        // class registered for this layout id.
        return ViewDataBinding.<ActivityNightBinding>inflateInternal(inflater, R.layout.activity_night, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the tree is not attached and gets no layout params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates a detached tree.
        return ViewDataBinding.<ActivityNightBinding>inflateInternal(inflater, R.layout.activity_night, null, false, component);
    }

    public static ActivityNightBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_night.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNightBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding by layout id; the cast holds only if view came from
        // activity_night.
        return (ActivityNightBinding)bind(component, view, R.layout.activity_night);
    }
}
