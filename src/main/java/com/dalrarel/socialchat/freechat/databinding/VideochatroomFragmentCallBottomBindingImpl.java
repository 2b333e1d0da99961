/*
 * Binds nine views found by id, plus a LinearLayout root, into the fields of
 * VideochatroomFragmentCallBottomBinding, and runs the dirty-flag cycle that the data binding
 * library drives. The static table gives each id its slot in the array that mapBindings fills, and
 * the private constructor casts those slots into the parent's fields. The class holds no variables
 * or expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and
 * clear one dirty bit.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomFragmentCallBottomBindingImpl extends VideochatroomFragmentCallBottomBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. For example, the view with R.id.call_end lands in slot 8 and becomes the first view
        // passed to the parent constructor.
        sViewsWithIds.put(R.id.ll_ed, 1);
        sViewsWithIds.put(R.id.chat_ed, 2);
        sViewsWithIds.put(R.id.sendbtn, 3);
        sViewsWithIds.put(R.id.ll_control, 4);
        sViewsWithIds.put(R.id.mute_btn, 5);
        sViewsWithIds.put(R.id.camera_btn, 6);
        sViewsWithIds.put(R.id.chat, 7);
        sViewsWithIds.put(R.id.call_end, 8);
        sViewsWithIds.put(R.id.end_call, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideochatroomFragmentCallBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 sizes the array as slot 0 for the root plus slots 1 through 9 for the ids.
        // It must be larger than every index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideochatroomFragmentCallBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 is the
        // number of observed local fields. Slots 8, 6, 7, 2, 9, 4, 1, 5 and 3 are then cast to the
        // view types the parent fields declare, so a view of another class under one of these ids
        // fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the root container's plain tag. setRootTag then stores this binding on root,
        // so later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs only after every field is assigned, so the first scheduled rebind sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Setting it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which is where the flag goes back to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same monitor that invalidateAll and executeBindings write
            // under, so it sees their latest value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId gets true, and the value passed in is not kept.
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
            // There are no bound expressions, so clearing the flag is the whole rebind. From here
            // on hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
