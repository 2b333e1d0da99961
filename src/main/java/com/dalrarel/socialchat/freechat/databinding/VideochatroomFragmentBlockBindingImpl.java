/*
 * Binds the block fragment layout, a CoordinatorLayout with a LinearLayout content area, and nests
 * the new_header binding as the toolbar field. That child binding is registered as local field 0,
 * so its changes flow through onFieldChange and onChangeToolbar into bit 0x1. Invalidation, the
 * pending check, lifecycle owner and executeBindings are all forwarded to the child. Bit 0x2 marks
 * a rebind of this binding itself; no data expressions are evaluated.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.BR;
import com.dalrarel.socialchat.freechat.R;

public class VideochatroomFragmentBlockBindingImpl extends VideochatroomFragmentBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: slot 1 (the content LinearLayout) holds one include tagged new_header, whose
        // binding lands in slot 2 and is built from R.layout.new_header.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"new_header"},
            new int[] {2},
            new int[] {R.layout.new_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 8 are the plain id-bearing views; slots 0 to 2 are already taken by the root,
        // content layout and include.
        sViewsWithIds.put(R.id.swiprefesh, 3);
        sViewsWithIds.put(R.id.rv_history, 4);
        sViewsWithIds.put(R.id.tv_no_data_txt, 5);
        sViewsWithIds.put(R.id.adView, 6);
        sViewsWithIds.put(R.id.ll_signup, 7);
        sViewsWithIds.put(R.id.tv_signup, 8);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public VideochatroomFragmentBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideochatroomFragmentBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, used by setContainedBinding for the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.dalrarel.socialchat.freechat.databinding.NewHeaderBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        // The content layout also carried a mapping tag, which is cleared like the root's.
        this.contentLayout.setTag(null);
        // Makes the toolbar binding field 0, so its notifications reach onFieldChange; this must
        // happen after super has stored toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, then invalidates the child separately, so both bindings
                // rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the toolbar binding has unapplied
        // changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included header observes the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the toolbar registered by setContainedBinding; any other index falls
                // through to false.
                return onChangeToolbar((com.dalrarel.socialchat.freechat.databinding.NewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dalrarel.socialchat.freechat.databinding.NewHeaderBinding Toolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1. For example, flags start at 0x2 after
        // construction and become 0x3 after this. Other field ids return false and leave the flags
        // unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
