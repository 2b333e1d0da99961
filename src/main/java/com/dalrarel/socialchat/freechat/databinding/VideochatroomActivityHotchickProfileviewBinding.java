/*
 * Declares the binding type for the profile-view layout and exposes thirteen of its views as final
 * public fields, so callers reach them without lookups. The static inflate overloads build the
 * view tree from R.layout.videochatroom_activity_hotchick_profileview and return the matching
 * concrete binding. The bind overloads wrap a view tree that is already inflated. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public abstract class VideochatroomActivityHotchickProfileviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final FrameLayout fladplaceholder;
    @NonNull
    public final ImageView ivBackUp;
    @NonNull
    public final ImageView liveView;
    @NonNull
    public final RelativeLayout llBottom;
    @NonNull
    public final LinearLayout llvideocall;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final RelativeLayout rlHeader;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvage;
    @NonNull
    public final TextView tvkm;
    @NonNull
    public final TextView tvlocation;
    @NonNull
    public final TextView tvname;

    /**
     * The view arguments are stored as given; subclasses pass them in the field order declared
     * above, and _localFieldCount tells the base class how many observable fields to track.
     */
    protected VideochatroomActivityHotchickProfileviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bgImage, FrameLayout fladplaceholder, ImageView ivBackUp, ImageView liveView
        , RelativeLayout llBottom, LinearLayout llvideocall, ImageView profileImage, RelativeLayout rlHeader
        , ConstraintLayout rootView, TextView tvage, TextView tvkm, TextView tvlocation
        , TextView tvname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.fladplaceholder = fladplaceholder;
        this.ivBackUp = ivBackUp;
        this.liveView = liveView;
        this.llBottom = llBottom;
        this.llvideocall = llvideocall;
        this.profileImage = profileImage;
        this.rlHeader = rlHeader;
        this.rootView = rootView;
        this.tvage = tvage;
        this.tvkm = tvkm;
        this.tvlocation = tvlocation;
        this.tvname = tvname;
    }

    @NonNull
    public static VideochatroomActivityHotchickProfileviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the new tree is added to root; with false, root still supplies
        // layout parameters for the inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityHotchickProfileviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and binds it, returning the binding registered for
        // this layout id.
        return ViewDataBinding.<VideochatroomActivityHotchickProfileviewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hotchick_profileview, root, attachToRoot, component);
    }
    @NonNull
    public static VideochatroomActivityHotchickProfileviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VideochatroomActivityHotchickProfileviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout_ attributes on the layout's root cannot be resolved against a
        // container.
        return ViewDataBinding.<VideochatroomActivityHotchickProfileviewBinding>inflateInternal(inflater, R.layout.videochatroom_activity_hotchick_profileview, null, false, component);
    }
    public static VideochatroomActivityHotchickProfileviewBinding bind(@NonNull View view) {
        // Use this when other code has already inflated the layout, for example through
        // setContentView or an adapter.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static VideochatroomActivityHotchickProfileviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind picks the binding for the given layout id; the cast
        // relies on the view being the root of that layout.
        return (VideochatroomActivityHotchickProfileviewBinding)bind(component, view, R.layout.videochatroom_activity_hotchick_profileview);
    }
}
