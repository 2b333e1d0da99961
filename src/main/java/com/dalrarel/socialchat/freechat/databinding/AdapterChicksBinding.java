/*
 * Declares the six view fields for the adapter_chicks layout, including the CardView root, and the
 * static inflate and bind entry points for it. Each inflate overload ends in inflateInternal with
 * the adapter_chicks layout id; each bind casts the base bind result to AdapterChicksBinding.
 * Overloads without a component use DataBindingUtil's default component, and an implementing class
 * fills the fields through the protected constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class AdapterChicksBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardchick;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvage;
    @NonNull
    public final TextView tvkm;

    /**
     * Parameters are in alphabetical field order, which the implementing class must follow when
     * passing its views.
     */
    protected AdapterChicksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardchick,
            ImageView ivLogo,
            TextView tvLocation,
            TextView tvName,
            TextView tvage,
            TextView tvkm) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardchick = cardchick;
        this.ivLogo = ivLogo;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvage = tvage;
        this.tvkm = tvkm;
    }

    @NonNull
    public static AdapterChicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives layout params to the new tree's root; the tree is added to root only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns the binding class registered for the adapter_chicks layout id.
        return ViewDataBinding.<AdapterChicksBinding>inflateInternal(inflater, R.layout.adapter_chicks, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterChicksBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the tree stays detached and gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterChicksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as inflating with a null parent and attachToRoot false.
        return ViewDataBinding.<AdapterChicksBinding>inflateInternal(inflater, R.layout.adapter_chicks, null, false, component);
    }

    public static AdapterChicksBinding bind(@NonNull View view) {
        // For a view tree already inflated from adapter_chicks.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterChicksBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from adapter_chicks.
        return (AdapterChicksBinding)bind(component, view, R.layout.adapter_chicks);
    }
}
