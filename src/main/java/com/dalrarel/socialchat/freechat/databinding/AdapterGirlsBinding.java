/*
 * Declares the three view fields for the adapter_girls layout and the static inflate and bind
 * methods that produce a binding for it. Each inflate overload reaches inflateInternal with the
 * adapter_girls layout id, and shorter overloads fill in DataBindingUtil's default component. bind
 * wraps a tree already inflated and casts the result.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class AdapterGirlsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivicon;
    @NonNull
    public final LinearLayout llgirls;
    @NonNull
    public final TextView tvname;

    /**
     * Views are passed in alphabetical field order; the implementing class follows it.
     */
    protected AdapterGirlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivicon,
            LinearLayout llgirls,
            TextView tvname) {
        // _localFieldCount tells the base class how many observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivicon = ivicon;
        this.llgirls = llgirls;
        this.tvname = tvname;
    }

    @NonNull
    public static AdapterGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; attaching to it happens only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal picks the binding class registered for the adapter_girls layout id.
        return ViewDataBinding.<AdapterGirlsBinding>inflateInternal(inflater, R.layout.adapter_girls, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterGirlsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterGirlsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to a null parent with attachToRoot false.
        return ViewDataBinding.<AdapterGirlsBinding>inflateInternal(inflater, R.layout.adapter_girls, null, false, component);
    }

    public static AdapterGirlsBinding bind(@NonNull View view) {
        // For an existing view inflated from adapter_girls.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGirlsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from adapter_girls.
        return (AdapterGirlsBinding)bind(component, view, R.layout.adapter_girls);
    }
}
