/*
 * Builds the unlock-video-view binding from an inflated layout: mapBindings uses the static table
 * to put eight ID'd views in slots 1 to 8 and the LinearLayout root in slot 0. The constructor
 * casts each slot to the type the superclass expects. There are no variables or observable fields,
 * so a rebind only clears the dirty flag that invalidateAll sets.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityUnlockVideoViewBindingImpl extends VideochatroomActivityUnlockVideoViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Resource IDs btn_purchase and btn_freewatch are stored under slots 5 and 6; the
        // superclass receives them as btnPurchase and btnFreewatch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconbck, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.id, 4);
        sViewsWithIds.put(R.id.btn_purchase, 5);
        sViewsWithIds.put(R.id.btn_freewatch, 6);
        sViewsWithIds.put(R.id.flnative, 7);
        sViewsWithIds.put(R.id.fladplaceholder, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideochatroomActivityUnlockVideoViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityUnlockVideoViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass parameter order rather than table order: btnFreewatch
        // comes first, so slot 6 is read first. The CircleImageView cast on slot 2 fails with
        // ClassCastException if R.id.image names another view type.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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
        // Synchronizing on the binding keeps this read consistent with the writes made in
        // invalidateAll and executeBindings.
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
