/*
 * Concrete binding for videochatroom_activity_cardnew. It maps the root LinearLayout and four
 * id-bearing views into a five-slot array, hands slots 1 to 4 to the parent's fields and keeps
 * slot 0 itself. The layout has no variables, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityCardnewBindingImpl extends VideochatroomActivityCardnewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots follow this order, not field order: flnative is 1, fladplaceholder 2, cardRoom 3
        // and cardGirls 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flnative, 1);
        sViewsWithIds.put(R.id.fladplaceholder, 2);
        sViewsWithIds.put(R.id.cardRoom, 3);
        sViewsWithIds.put(R.id.cardGirls, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideochatroomActivityCardnewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityCardnewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects cardGirls, cardRoom, fladplaceholder, flnative, so the slots are
        // passed in the order 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (CardView) bindings[3]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried while its views were mapped; setRootTag then registers
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Accepts any variable id and stores nothing, since the layout declares no variables.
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

    /**
     * Overwritten with 0x1 by the constructor's invalidateAll before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
