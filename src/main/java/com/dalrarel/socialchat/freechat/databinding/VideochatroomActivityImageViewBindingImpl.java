/*
 * Concrete binding for the image-view layout. Twelve view ids get slots 1 to 12, and mapBindings
 * fills a thirteen-slot array from the inflated tree. The private constructor casts the slots into
 * the superclass fields in their declared order. The root in slot 0 has no superclass field, so it
 * is kept in mboundView0. No variables are bound, and rebinding only clears the dirty flag.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideochatroomActivityImageViewBindingImpl extends VideochatroomActivityImageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The relative id takes slot 1, which the constructor later passes as the last superclass
        // argument.
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.LL_OppProfile, 3);
        sViewsWithIds.put(R.id.iconbck, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.id, 7);
        sViewsWithIds.put(R.id.btn_purchase, 8);
        sViewsWithIds.put(R.id.coin, 9);
        sViewsWithIds.put(R.id.btn_freewatch, 10);
        sViewsWithIds.put(R.id.flnative, 11);
        sViewsWithIds.put(R.id.fladplaceholder, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public VideochatroomActivityImageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the twelve ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityImageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An example of the mapping: LLOppProfile comes from slot 3 (R.id.LL_OppProfile), and coin
        // comes from slot 9 (R.id.coin).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[1]
            );
        // Slot 0 is the root; it is held here because the superclass takes no root argument.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root.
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
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, although none is stored.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
