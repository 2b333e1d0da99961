/*
 * Gives typed access to the five views of the videochatroom_activity_login layout: three
 * LinearLayout rows and two TextViews. The static inflate overloads inflate the layout, and bind
 * wraps a view already inflated from it; both end in ViewDataBinding, which builds the concrete
 * subclass. The protected constructor stores each view once in a final field.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * Abstract: the subclass supplies dirty tracking and rebind handling, while this type only exposes
 * the views.
 */
public abstract class VideochatroomActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout loginFacebook;
    @NonNull
    public final LinearLayout loginGoogle;
    @NonNull
    public final LinearLayout loginguest;
    @NonNull
    public final TextView tvprivacy;
    @NonNull
    public final TextView tvterms;

    /**
     * The five views must arrive in this order, since they are assigned by position; the two
     * TextViews come after all three LinearLayouts.
     */
    protected VideochatroomActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout loginFacebook,
            LinearLayout loginGoogle,
            LinearLayout loginguest,
            TextView tvprivacy,
            TextView tvterms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginFacebook = loginFacebook;
        this.loginGoogle = loginGoogle;
        this.loginguest = loginguest;
        this.tvprivacy = tvprivacy;
        this.tvterms = tvterms;
    }

    @NonNull
    public static VideochatroomActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityLoginBinding>inflateInternal(inflater, R.layout.videochatroom_activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityLoginBinding>inflateInternal(inflater, R.layout.videochatroom_activity_login, null, false, component);
    }

    /**
     * Wraps a view already inflated from the login layout, using the default component.
     */
    public static VideochatroomActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding chosen by layout id, so it is cast down here.
        return (VideochatroomActivityLoginBinding)bind(component, view, R.layout.videochatroom_activity_login);
    }
}
