/*
 * Abstract data-binding class for the about_me_tag_item layout. It holds final references to the
 * row's LinearLayout and its two TextViews, and it offers static inflate and bind factories that
 * create a binding for that layout or attach one to it. The factories that take no component pass
 * DataBindingUtil's default component, and AboutMeTagItemBindingImpl supplies the located views
 * through the constructor.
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

public abstract class AboutMeTagItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llbg;
    @NonNull
    public final TextView tagCount;
    @NonNull
    public final TextView tagDesc;

    /**
     * Subclasses pass in views already found in the inflated tree; this constructor only stores
     * them.
     */
    protected AboutMeTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout llbg, TextView tagCount, TextView tagDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llbg = llbg;
        this.tagCount = tagCount;
        this.tagDesc = tagDesc;
    }

    @NonNull
    public static AboutMeTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutMeTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.about_me_tag_item and returns its binding;
        // attachToRoot decides whether the new view is added to root.
        return ViewDataBinding.<AboutMeTagItemBinding>inflateInternal(inflater, R.layout.about_me_tag_item, root, attachToRoot, component);
    }

    @NonNull
    public static AboutMeTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutMeTagItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and gets no layout params from a parent.
        return ViewDataBinding.<AboutMeTagItemBinding>inflateInternal(inflater, R.layout.about_me_tag_item, null, false, component);
    }

    public static AboutMeTagItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutMeTagItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from about_me_tag_item; the cast holds only when the
        // view came from that layout.
        return (AboutMeTagItemBinding)bind(component, view, R.layout.about_me_tag_item);
    }
}
