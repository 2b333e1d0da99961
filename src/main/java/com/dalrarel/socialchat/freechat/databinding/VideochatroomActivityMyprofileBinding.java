/*
 * Gives typed access to the 18 views of the videochatroom_activity_myprofile layout: twelve
 * LinearLayout rows, four TextViews, one ImageView and one RelativeLayout. The static inflate
 * overloads inflate the layout, and bind wraps a view already inflated from it; both go through
 * ViewDataBinding, which builds the concrete subclass. The protected constructor stores each view
 * in a final field, so the references never change after construction.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

/**
 * Abstract: dirty tracking and rebind logic live in the subclass, while this type only holds the
 * views.
 */
public abstract class VideochatroomActivityMyprofileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LLBlockuser;
    @NonNull
    public final LinearLayout LLBuyCoins;
    @NonNull
    public final LinearLayout LLDltac;
    @NonNull
    public final LinearLayout LLEditProfile;
    @NonNull
    public final LinearLayout LLFriend;
    @NonNull
    public final LinearLayout LLHostCoin;
    @NonNull
    public final LinearLayout LLLiveuser;
    @NonNull
    public final LinearLayout LLLogout;
    @NonNull
    public final LinearLayout LLPolicy;
    @NonNull
    public final LinearLayout LLRate;
    @NonNull
    public final LinearLayout LLShare;
    @NonNull
    public final LinearLayout LLTerms;
    @NonNull
    public final TextView etUserName;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final RelativeLayout rlmain;
    @NonNull
    public final TextView tvMasterUserId;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvlogout;

    /**
     * All 18 views are assigned by position in this order: the twelve LinearLayouts first, then
     * etUserName, profileImage, rlmain and the three remaining TextViews. A caller passing the
     * same-typed LinearLayouts in another order would mislabel them silently.
     */
    protected VideochatroomActivityMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout LLBlockuser,
            LinearLayout LLBuyCoins,
            LinearLayout LLDltac,
            LinearLayout LLEditProfile,
            LinearLayout LLFriend,
            LinearLayout LLHostCoin,
            LinearLayout LLLiveuser,
            LinearLayout LLLogout,
            LinearLayout LLPolicy,
            LinearLayout LLRate,
            LinearLayout LLShare,
            LinearLayout LLTerms,
            TextView etUserName,
            ImageView profileImage,
            RelativeLayout rlmain,
            TextView tvMasterUserId,
            TextView tvUserId,
            TextView tvlogout) {
        // _localFieldCount goes to ViewDataBinding before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.LLBlockuser = LLBlockuser;
        this.LLBuyCoins = LLBuyCoins;
        this.LLDltac = LLDltac;
        this.LLEditProfile = LLEditProfile;
        this.LLFriend = LLFriend;
        this.LLHostCoin = LLHostCoin;
        this.LLLiveuser = LLLiveuser;
        this.LLLogout = LLLogout;
        this.LLPolicy = LLPolicy;
        this.LLRate = LLRate;
        this.LLShare = LLShare;
        this.LLTerms = LLTerms;
        this.etUserName = etUserName;
        this.profileImage = profileImage;
        this.rlmain = rlmain;
        this.tvMasterUserId = tvMasterUserId;
        this.tvUserId = tvUserId;
        this.tvlogout = tvlogout;
    }

    @NonNull
    public static VideochatroomActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityMyprofileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_myprofile, root, attachToRoot, component);
    }

    @NonNull
    public static VideochatroomActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideochatroomActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<VideochatroomActivityMyprofileBinding>inflateInternal(inflater, R.layout.videochatroom_activity_myprofile, null, false, component);
    }

    /**
     * Wraps an existing view from the profile layout, using the default component.
     */
    public static VideochatroomActivityMyprofileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideochatroomActivityMyprofileBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding matched by layout id, so it is cast to this
        // type.
        return (VideochatroomActivityMyprofileBinding)bind(component, view, R.layout.videochatroom_activity_myprofile);
    }
}
