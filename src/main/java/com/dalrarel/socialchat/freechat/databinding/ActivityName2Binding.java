/*
 * Abstract data-binding class for the activity_name2 layout. It exposes final references to an
 * EditText, three FrameLayouts, two RelativeLayouts and a TextView, and it provides static inflate
 * and bind factories. Each factory without a component delegates to the overload that takes
 * DataBindingUtil's default component. The fields are set once, in the protected constructor, and
 * cannot be reassigned.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class ActivityName2Binding extends ViewDataBinding {
    @NonNull
    public final EditText edtAge;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final FrameLayout fladplaceholder1;
    @NonNull
    public final FrameLayout flnative;

    @NonNull

    public final RelativeLayout rlnext;
    @NonNull
    public final RelativeLayout rlskip;
    @NonNull

    public final TextView tvChooseGender;

    /**
     * Stores each view in the field of the same name; argument order must match the parameter
     * list, because the FrameLayout and RelativeLayout parameters share types and a swap would
     * still compile.
     */
    protected ActivityName2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                   EditText edtAge, FrameLayout fladplaceholder, FrameLayout fladplaceholder1,
                                   FrameLayout flnative, RelativeLayout rlnext, RelativeLayout rlskip, TextView tvChooseGender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAge = edtAge;
        this.fladplaceholder = fladplaceholder;
        this.fladplaceholder1 = fladplaceholder1;
        this.flnative=flnative;
        this.rlnext=rlnext;
        this.rlskip=rlskip;
        this.tvChooseGender = tvChooseGender;
    }

    @NonNull
    public static ActivityName2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityName2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_name2 and returns its binding; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityName2Binding>inflateInternal(inflater, R.layout.activity_name2, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityName2Binding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityName2Binding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // A null parent and attachToRoot false leave the returned view detached.
        return ViewDataBinding.<ActivityName2Binding>inflateInternal(inflater, R.layout.activity_name2, null, false, component);
    }

    public static ActivityName2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityName2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only for a view inflated from activity_name2.
        return (ActivityName2Binding)bind(component, view, R.layout.activity_name2);
    }
}
