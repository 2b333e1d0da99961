/*
 * Concrete binding for the room layout, which declares no variables. mapBindings fills a 7-slot
 * array from the id table with the root LinearLayout in slot 0, and the private constructor casts
 * the slots into the parent's parameters. mDirtyFlags alone tracks pending work: invalidateAll
 * sets it to 1 and schedules a rebind, and executeBindings clears it.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityRoomBindingImpl extends VideochatroomActivityRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The rooms take slots 1 to 4 in order, and the two FrameLayouts take 5 and 6.
        sViewsWithIds.put(R.id.room1, 1);
        sViewsWithIds.put(R.id.room2, 2);
        sViewsWithIds.put(R.id.room3, 3);
        sViewsWithIds.put(R.id.room4, 4);
        sViewsWithIds.put(R.id.flnative, 5);
        sViewsWithIds.put(R.id.fladplaceholder, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideochatroomActivityRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the six mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayouts come first in reverse slot order: fladplaceholder reads slot 6 and
        // flnative slot 5, while room1 to room4 read slots 1 to 4.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            );
        // The root is held privately because the parent has no field for it; clearing its tag
        // removes the layout marker after mapping.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on it returns this instance.
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag; any nonzero value means a rebind is pending.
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
        // Returns true for any id and stores nothing, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Just clears the flag; there are no expressions to apply.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
