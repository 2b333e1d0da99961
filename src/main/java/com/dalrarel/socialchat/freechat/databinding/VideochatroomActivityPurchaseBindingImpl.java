/*
 * Concrete binding for the purchase layout, which declares no variables. mapBindings walks the
 * view tree into an 8-slot array by the id table, and the private constructor casts each slot and
 * passes all of them, the root included, to the parent. mDirtyFlags is the only state:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it to 0 without
 * changing any view.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityPurchaseBindingImpl extends VideochatroomActivityPurchaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are mapped views; slot 0 is the root, so the array size is 8.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_coin, 3);
        sViewsWithIds.put(R.id.rv_coin, 4);
        sViewsWithIds.put(R.id.fladplaceholder, 5);
        // snackbar2 is later cast to plain View, so any view type under that id is accepted.
        sViewsWithIds.put(R.id.snackbar2, 6);
        sViewsWithIds.put(R.id.bottom_sheet, 7);
    }

    public VideochatroomActivityPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike a layout whose root is kept privately, slot 0 here reaches the parent as the
        // CoordinatorLayout argument; the other slots are reordered, e.g. back in slot 2 is the
        // first argument and header in slot 1 the fourth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (View) bindings[6]
            , (TextView) bindings[3]
            );
        // The root's tag is cleared through the inherited rootView field, removing the layout
        // marker after mapping.
        this.rootView.setTag(null);
        // Links the root view back to this binding for later bind calls.
        setRootTag(root);
        // Called after the parent holds every view, so the scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; hasPendingBindings is true while it is nonzero.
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
        // Reports success for any id and value, storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag; no view is changed.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces it with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
