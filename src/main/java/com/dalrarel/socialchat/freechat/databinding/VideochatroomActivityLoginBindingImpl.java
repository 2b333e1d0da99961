/*
 * Concrete binding for the login layout, which declares no variables. mapBindings fills a 6-slot
 * array from the id table, with the root LinearLayout in slot 0, and the private constructor casts
 * each slot to the parent's parameters. mDirtyFlags is the only state: invalidateAll sets it to 1
 * and requests a rebind, and executeBindings just clears it.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityLoginBindingImpl extends VideochatroomActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids use underscores while fields do not: login_google in slot 1 becomes loginGoogle, and
        // login_facebook in slot 2 becomes loginFacebook.
        sViewsWithIds.put(R.id.login_google, 1);
        sViewsWithIds.put(R.id.login_facebook, 2);
        sViewsWithIds.put(R.id.loginguest, 3);
        sViewsWithIds.put(R.id.tvterms, 4);
        sViewsWithIds.put(R.id.tvprivacy, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideochatroomActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loginFacebook comes first but reads slot 2, and tvprivacy reads slot 5 while tvterms
        // reads slot 4, so both pairs are crossed relative to the table.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the layout marker after mapping; setRootTag then links
        // the view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit; any nonzero value makes hasPendingBindings true.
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
        // Accepts any id by returning true, without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state; there are no views to update.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
