/*
 * Gives typed access to a FrameLayout, a TextView and a RecyclerView in the
 * videochatroom_activity_history layout. Instances come from the static inflate overloads, which
 * inflate the layout, or from bind, which wraps an inflated view. Both go through ViewDataBinding
 * to build the concrete subclass. Each view sits in a final field assigned once in the
 * constructor.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityHistoryBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final TextView historyview;
    @NonNull
    public final RecyclerView tab;

    /**
     * A subclass supplies fladplaceholder, historyview and tab in this order, and ViewDataBinding
     * receives the rest.
     */
    protected VideochatroomActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fladplaceholder,
            TextView historyview,
            RecyclerView tab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fladplaceholder = fladplaceholder;
        this.historyview = historyview;
        this.tab = tab;
    }

    @NonNull
    public static VideochatroomActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up DataBindingUtil's default component, which may be null, and passes it on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.videochatroom_activity_history under root, attaching only when
        // attachToRoot is true.
        return ViewDataBinding.<VideochatroomActivityHistoryBinding>inflateInternal(inflater, R.layout.videochatroom_activity_history, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false gives a detached tree with no parent layout params on
        // its root.
        return ViewDataBinding.<VideochatroomActivityHistoryBinding>inflateInternal(inflater, R.layout.videochatroom_activity_history, null, false, component);
    }

    public static VideochatroomActivityHistoryBinding bind(@NonNull View view) {
        // view must be the root of an inflated videochatroom_activity_history layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding built by ViewDataBinding, which keeps this cast valid.
        return (VideochatroomActivityHistoryBinding)bind(component, view, R.layout.videochatroom_activity_history);
    }
}
