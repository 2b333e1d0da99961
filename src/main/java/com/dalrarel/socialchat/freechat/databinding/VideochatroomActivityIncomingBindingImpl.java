/*
 * Concrete binding for the incoming-call screen layout. It walks the inflated tree once, puts the
 * root LinearLayout and nine views with ids into a 10-entry array, and passes those views to
 * VideochatroomActivityIncomingBinding. Since there are no variables or expressions, the dirty
 * flag only tracks whether a bind pass is pending, and executeBindings clears it without changing
 * any view. All access to the flag holds the instance lock.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class VideochatroomActivityIncomingBindingImpl extends VideochatroomActivityIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is taken by the root, so ids occupy slots 1 to 9 and the array length is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.llreject, 6);
        sViewsWithIds.put(R.id.img_refuse, 7);
        sViewsWithIds.put(R.id.llaccept, 8);
        sViewsWithIds.put(R.id.img_accept, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public VideochatroomActivityIncomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.iv_avatar maps to 2, so bindings[2] is the CircleImageView handed to the
        // parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityIncomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 4, 9, 7, 2, 8, 6, 1, 3,
        // 5. Each cast must match that view's type in the layout.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[9]
            , (ImageView) bindings[7]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The root is cast to LinearLayout; a different root type in the layout would throw here.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the pending flag and requests the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is needed, as no variables exist.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; there is nothing to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs before the constructor body, so these all-ones bits become 0x1 via
     * invalidateAll before any read.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
