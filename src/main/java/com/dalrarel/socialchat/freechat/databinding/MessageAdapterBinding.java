/*
 * Exposes the four views of the message_adapter layout as final fields: a rounded profile icon and
 * three text views. It also offers static inflate and bind entry points. Each entry point without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload passes R.layout.message_adapter to the base class, which inflates
 * or binds the layout and returns the concrete binding.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MessageAdapterBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView riProfileIcon;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtMessageCount;
    @NonNull
    public final TextView txtUsername;

    /**
     * Each field is assigned once here, from a view the subclass takes out of its mapped bindings
     * array; _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected MessageAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView riProfileIcon,
            TextView txtMessage,
            TextView txtMessageCount,
            TextView txtUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.riProfileIcon = riProfileIcon;
        this.txtMessage = txtMessage;
        this.txtMessageCount = txtMessageCount;
        this.txtUsername = txtUsername;
    }

    /**
     * When attachToRoot is true the inflated row is added to root; root may be null.
     */
    @NonNull
    public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageAdapterBinding>inflateInternal(inflater, R.layout.message_adapter, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MessageAdapterBinding>inflateInternal(inflater, R.layout.message_adapter, null, false, component);
    }

    /**
     * The view must be the root of an inflated message_adapter layout for the cast to hold.
     */
    public static MessageAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessageAdapterBinding)bind(component, view, R.layout.message_adapter);
    }
}
