/*
 * Fills AdapterChicksBinding from an inflated adapter_chicks tree: mapBindings places the root and
 * five id-tagged views into slots, and the constructor passes them up in superclass field order.
 * The root is the CardView itself, so no separate root field is kept; the only state is a dirty
 * flag.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class AdapterChicksBindingImpl extends AdapterChicksBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The five ids take slots 1 to 5; the root takes slot 0 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_location, 3);
        sViewsWithIds.put(R.id.tvage, 4);
        sViewsWithIds.put(R.id.tvkm, 5);
    }

    public AdapterChicksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots are the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterChicksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes cardchick. Order follows the superclass parameters, so
        // tvLocation from slot 3 comes before tvName from slot 2.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Clears the root card's plain tag after mapping, then setRootTag ties this binding to it.
        this.cardchick.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit stands for the whole binding; requestRebind is called outside the
                // lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a requested rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views to update; clearing the flag is all that executing bindings does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set after super returns; invalidateAll in the constructor replaces them with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
