/*
 * Binds the videochatroom_activity_text layout's views: the static table assigns eleven view IDs
 * to slots 1 to 11, and mapBindings fills a twelve-slot array with the ScrollView root at slot 0.
 * The constructor casts each slot for the superclass. The layout has no variables or observable
 * fields, so the dirty flag, set by invalidateAll and cleared by executeBindings, is its whole
 * state.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityTextBindingImpl extends VideochatroomActivityTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of this table, not the superclass parameters, which is why
        // the constructor below reads slots out of order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flnative, 1);
        sViewsWithIds.put(R.id.fladplaceholder, 2);
        sViewsWithIds.put(R.id.imgBannerFive, 3);
        sViewsWithIds.put(R.id.imgBannerSix, 4);
        sViewsWithIds.put(R.id.imgBannerEight, 5);
        sViewsWithIds.put(R.id.flnative1, 6);
        sViewsWithIds.put(R.id.fladplaceholder1, 7);
        sViewsWithIds.put(R.id.imgBannerelevan, 8);
        sViewsWithIds.put(R.id.imgBannertwelve, 9);
        sViewsWithIds.put(R.id.imgBannertherteen, 10);
        sViewsWithIds.put(R.id.imgBannerforteen, 11);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VideochatroomActivityTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table entry for the parameter it fills. For example,
        // imgBannerforteen is ninth in the superclass parameters and maps to slot 11, so
        // bindings[11] sits ninth here, while slot 9 (imgBannertwelve) comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, turning all ones into 0x1 and posting the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any ID and keeps nothing, as the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
