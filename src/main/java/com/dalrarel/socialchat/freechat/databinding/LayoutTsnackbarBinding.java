package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * Provides a binding type for the layout_tsnackbar layout that exposes no view fields, only the
 * static inflate and bind methods. Each inflate overload ends in inflateInternal with the
 * layout_tsnackbar layout id, overloads without a component use DataBindingUtil's default
 * component, and bind casts what the base bind returns for an already inflated tree.
 */
public abstract class LayoutTsnackbarBinding extends ViewDataBinding {
    protected LayoutTsnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // No views are passed because the class declares no view fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params; the tree is added to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding class registered for the layout_tsnackbar layout id.
        return ViewDataBinding.<LayoutTsnackbarBinding>inflateInternal(inflater, R.layout.layout_tsnackbar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the tree stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutTsnackbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null parent with attachToRoot false.
        return ViewDataBinding.<LayoutTsnackbarBinding>inflateInternal(inflater, R.layout.layout_tsnackbar, null, false, component);
    }

    public static LayoutTsnackbarBinding bind(@NonNull View view) {
        // For a view already inflated from layout_tsnackbar.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTsnackbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from layout_tsnackbar.
        return (LayoutTsnackbarBinding)bind(component, view, R.layout.layout_tsnackbar);
    }
}
