/*
 * Declares the single tvAction view field for the dialog_permission_request layout, plus static
 * inflate and bind methods for it. Each inflate overload reaches inflateInternal with the
 * dialog_permission_request layout id, and overloads without a component use DataBindingUtil's
 * default component. bind wraps an already inflated tree and casts the result.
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

public abstract class DialogPermissionRequestBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAction;

    /**
     * tvAction is the only view the implementing class must pass in.
     */
    protected DialogPermissionRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvAction) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAction = tvAction;
    }

    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root lends layout params; the tree joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding class registered for the dialog_permission_request
        // layout id.
        return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the tree detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPermissionRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as a null parent with attachToRoot false.
        return ViewDataBinding.<DialogPermissionRequestBinding>inflateInternal(inflater, R.layout.dialog_permission_request, null, false, component);
    }

    public static DialogPermissionRequestBinding bind(@NonNull View view) {
        // For a view already inflated from dialog_permission_request.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPermissionRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from dialog_permission_request.
        return (DialogPermissionRequestBinding)bind(component, view, R.layout.dialog_permission_request);
    }
}
