/*
 * Concrete binding for the nearbyme layout. A static table gives each view id a slot, mapBindings
 * walks the root into an 8-slot array, and the private constructor casts those slots into the
 * parent's fields. No variable is stored and executeBindings updates no view, so mDirtyFlags only
 * records whether a rebind is pending.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityNearbymeBindingImpl extends VideochatroomActivityNearbymeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root and the seven ids take slots 1 to 7, so mapBindings is asked
        // for 8 slots. For example, R.id.clickRoom maps to slot 6, which the constructor casts to
        // RelativeLayout and passes as clickRoom.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.buttonContainer, 1);
        sViewsWithIds.put(R.id.layoutStrangerCall, 2);
        sViewsWithIds.put(R.id.flnative, 3);
        sViewsWithIds.put(R.id.fladplaceholder, 4);
        sViewsWithIds.put(R.id.layoutRandomCall, 5);
        sViewsWithIds.put(R.id.clickRoom, 6);
        sViewsWithIds.put(R.id.layoutOneToOneCall, 7);
    }

    public VideochatroomActivityNearbymeBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityNearbymeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first 0 is the local field count. The casts follow the parent's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag the root carried during mapping. setRootTag then records this binding on
        // the root so that it can be looked up from the view later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind right after construction, so executeBindings still runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit. Any non-zero value
                // counts as pending.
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll uses, so hasPendingBindings returns
            // false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
