/*
 * Concrete binding for the profile-view layout. Its static table gives each of twelve view ids a
 * slot from 1 to 12, and mapBindings fills a thirteen-slot array by walking the inflated tree,
 * with slot 0 for the root. The private constructor casts each slot to the type the superclass
 * expects. Nothing is bound by expression, so rebinding only clears a dirty flag.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityHotchickProfileviewBindingImpl extends VideochatroomActivityHotchickProfileviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must agree with the indices read in the private constructor.
        sViewsWithIds.put(R.id.bg_image, 1);
        sViewsWithIds.put(R.id.profile_image, 2);
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.iv_backUp, 4);
        sViewsWithIds.put(R.id.tvname, 5);
        sViewsWithIds.put(R.id.live_view, 6);
        sViewsWithIds.put(R.id.tvlocation, 7);
        sViewsWithIds.put(R.id.tvage, 8);
        sViewsWithIds.put(R.id.tvkm, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
        sViewsWithIds.put(R.id.llvideocall, 11);
        sViewsWithIds.put(R.id.fladplaceholder, 12);
    }

    public VideochatroomActivityHotchickProfileviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityHotchickProfileviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the superclass order rather than slot order: bgImage takes slot 1
        // (R.id.bg_image), fladplaceholder takes slot 12 and rootView takes slot 0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FrameLayout) bindings[12]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        // initialize components
        this.rootView.setTag(null);
        // Tags the root with this binding so lookups starting from the view can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any nonzero value counts
                // as pending.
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
        // No variables exist, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
