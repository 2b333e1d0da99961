/*
 * Concrete binding for the livedating layout, which declares no variables. The public constructor
 * has mapBindings walk the view tree and fill an 11-slot array using the id-to-slot table; the
 * private constructor casts each slot and passes it to the parent. Slot 0 holds the root
 * ScrollView. Rebinding is tracked only by mDirtyFlags: invalidateAll sets it to 1 and schedules a
 * rebind, and executeBindings clears it to 0 without touching any view.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityLivedatingBindingImpl extends VideochatroomActivityLivedatingBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 10 with slot 0 left for the root, which is why the array size passed
        // below is 11, one more than the table's entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clickLiveVideoChat, 1);
        sViewsWithIds.put(R.id.clickHotGirls, 2);
        sViewsWithIds.put(R.id.clickRoom, 3);
        sViewsWithIds.put(R.id.clickLiveGirlsChat, 4);
        sViewsWithIds.put(R.id.clickRoom1, 5);
        sViewsWithIds.put(R.id.clickVideoStreaming, 6);
        sViewsWithIds.put(R.id.flnative, 7);
        sViewsWithIds.put(R.id.fladplaceholder, 8);
        sViewsWithIds.put(R.id.flnative1, 9);
        sViewsWithIds.put(R.id.fladplaceholder1, 10);
    }
    @NonNull
    private final ScrollView mboundView0;

    public VideochatroomActivityLivedatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityLivedatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: clickHotGirls is the first parameter but comes
        // from slot 2, and clickLiveVideoChat in slot 1 is the third; swapping two same-typed
        // entries would bind the wrong view with no error.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[7]
            , (FrameLayout) bindings[9]
            );
        // The root is kept privately because the parent has no field for it; clearing its tag
        // drops the layout marker once mapping is done.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled rebind never sees a
        // half-built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used; hasPendingBindings stays true until executeBindings
                // runs.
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
        // Returns true for any id and value and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable is registered, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there are no expressions to write into views.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the parent constructor returns, so the value is all bits set
     * until invalidateAll narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
