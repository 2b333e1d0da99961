/*
 * Ties the videochatroom screen-one layout's fourteen ID'd views and its LinearLayout root to a
 * binding object. A static table gives each view ID a slot, mapBindings fills a 15-slot array from
 * the inflated tree, and the constructor passes the typed views to the superclass and tags the
 * root. The layout has no variables or observable fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityScreenoneBindingImpl extends VideochatroomActivityScreenoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so these IDs take slots 1 to 14, which is why mapBindings is
        // asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flnative, 1);
        sViewsWithIds.put(R.id.fladplaceholder, 2);
        sViewsWithIds.put(R.id.LLvideocall, 3);
        sViewsWithIds.put(R.id.LLRealvideocall, 4);
        sViewsWithIds.put(R.id.cardfreelivedating, 5);
        sViewsWithIds.put(R.id.cardnearbylivechat, 6);
        sViewsWithIds.put(R.id.cardonlinevideochat, 7);
        sViewsWithIds.put(R.id.adviceforcouple, 8);
        sViewsWithIds.put(R.id.videocallwithgirls, 9);
        sViewsWithIds.put(R.id.latestvideocall, 10);
        sViewsWithIds.put(R.id.joinliveroom, 11);
        sViewsWithIds.put(R.id.LLShare, 12);
        sViewsWithIds.put(R.id.LLRate, 13);
        sViewsWithIds.put(R.id.LLPrivacy, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideochatroomActivityScreenoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityScreenoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the superclass's parameter order, not in slot order: slot 14, from
        // R.id.LLPrivacy, goes first as a LinearLayout, and slot 2, from R.id.fladplaceholder,
        // goes tenth as a FrameLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            , (CardView) bindings[5]
            , (CardView) bindings[6]
            , (CardView) bindings[7]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag drops from all ones to 0x1 and the
        // first rebind is posted.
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
        // The layout declares no variables, so any ID is accepted and the value is dropped.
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

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
