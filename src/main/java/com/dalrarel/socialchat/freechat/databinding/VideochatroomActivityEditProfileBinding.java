/*
 * Exposes the save Button, user-name EditText and back ImageView of the
 * videochatroom_activity_edit_profile layout as final fields. Static overloads inflate the layout
 * or bind an existing view. Those without a component fetch DataBindingUtil's default one, and all
 * of them reach the base class with R.layout.videochatroom_activity_edit_profile, casting its
 * result to this type.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityEditProfileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final EditText etUserName;
    @NonNull
    public final ImageView ivBack;

    /**
     * Each view is assigned once from the subclass's mapped slots; the fields never change after
     * construction.
     */
    protected VideochatroomActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSave,
            EditText etUserName,
            ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.etUserName = etUserName;
        this.ivBack = ivBack;
    }

    /**
     * When attachToRoot is true the inflated view is added to root; root may be null.
     */
    @NonNull
    public static VideochatroomActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityEditProfileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_edit_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the returned root
     * itself.
     */
    @NonNull
    public static VideochatroomActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityEditProfileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_edit_profile, null, false, component);
    }

    /**
     * The view should be the root of an edit-profile layout so the returned binding is of this
     * type.
     */
    public static VideochatroomActivityEditProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (VideochatroomActivityEditProfileBinding)bind(component, view, R.layout.videochatroom_activity_edit_profile);
    }
}
