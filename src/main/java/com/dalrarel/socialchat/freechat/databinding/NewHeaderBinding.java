/*
 * Holds the single title TextView of the new_header layout and offers static inflate and bind
 * methods. Overloads without a component use DataBindingUtil's default component and pass it on.
 * The overloads that take a component supply R.layout.new_header, so the base class inflates or
 * binds that layout and returns this type.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class NewHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;

    /**
     * tvTitle is set once here and cannot be reassigned afterwards.
     */
    protected NewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    /**
     * When attachToRoot is true the header is added to root as it is inflated; root may be null.
     */
    @NonNull
    public static NewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NewHeaderBinding>inflateInternal(inflater, R.layout.new_header, root, attachToRoot, component);
    }

    /**
     * Uses a null parent and attachToRoot false, so LayoutInflater ignores the layout's root
     * layout params and the caller must add the view.
     */
    @NonNull
    public static NewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NewHeaderBinding>inflateInternal(inflater, R.layout.new_header, null, false, component);
    }

    /**
     * The view should be the root of a new_header layout so the returned binding can be cast to
     * this type.
     */
    public static NewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (NewHeaderBinding)bind(component, view, R.layout.new_header);
    }
}
