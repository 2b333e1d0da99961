/*
 * Concrete binding for the top-ranking layout. A static table gives each view id a slot number,
 * mapBindings walks the root view once to fill a 20-entry array, and the private constructor casts
 * those entries into the parent's fields. Slot 0 is the root RelativeLayout, and slots 1 to 19 are
 * the views with ids. The layout has no variables and no observable fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one flag and never write to a
 * view.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomFragmentTopRankingGlobelBindingImpl extends VideochatroomFragmentTopRankingGlobelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and smaller than the array size of 20 given to mapBindings.
        // Index 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img1, 1);
        sViewsWithIds.put(R.id.img2, 2);
        sViewsWithIds.put(R.id.img3, 3);
        sViewsWithIds.put(R.id.tvSh2Null, 4);
        sViewsWithIds.put(R.id.tvSh1Null, 5);
        sViewsWithIds.put(R.id.tvSh3Null, 6);
        sViewsWithIds.put(R.id.llSh2, 7);
        sViewsWithIds.put(R.id.name1, 8);
        sViewsWithIds.put(R.id.ivSh2Status, 9);
        sViewsWithIds.put(R.id.tvSh2Num, 10);
        sViewsWithIds.put(R.id.llSh1, 11);
        sViewsWithIds.put(R.id.name2, 12);
        sViewsWithIds.put(R.id.ivSh1Status, 13);
        sViewsWithIds.put(R.id.tvSh1Num, 14);
        sViewsWithIds.put(R.id.llSh3, 15);
        sViewsWithIds.put(R.id.name3, 16);
        sViewsWithIds.put(R.id.ivSh3Status, 17);
        sViewsWithIds.put(R.id.tvSh3Num, 18);
        sViewsWithIds.put(R.id.recyclerView_cat, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideochatroomFragmentTopRankingGlobelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one root plus the 19 ids registered above. The array that mapBindings returns is
        // indexed by those slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VideochatroomFragmentTopRankingGlobelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order. For example,
        // ivSh1Status is slot 13 while ivSh2Status is slot 9. If the table changes, these indices
        // must change with it, or a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's plain tag. setRootTag then stores this binding on root, so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use, so plain assignment is enough and no other bits
                // need to be kept.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings first runs, because the field
            // starts with all 64 bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and returns true even though nothing is stored, because this
        // layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the local field count of 0 means no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag. No view is written, because there are no binding expressions
            // to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
