/*
 * Concrete binding for the profile layout. The static table gives each of 26 view ids a slot.
 * mapBindings walks the root into 27 slots, and the private constructor casts each slot into the
 * parent's fields in parameter order. No variables are stored and executeBindings updates no view,
 * so the dirty flag only shows whether a rebind is pending.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityProfileBindingImpl extends VideochatroomActivityProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 26 and slot 0 is the root, so 27 slots are requested. Each slot
        // must match the cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.img_like goes to slot 26, which is cast to ImageView and passed as
        // imgLike.
        sViewsWithIds.put(R.id.rltools, 1);
        sViewsWithIds.put(R.id.bgimg, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.textname0, 4);
        sViewsWithIds.put(R.id.id, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.totallike, 7);
        sViewsWithIds.put(R.id.tvrate, 8);
        sViewsWithIds.put(R.id.recyclerabout_me_tags, 9);
        sViewsWithIds.put(R.id.fladplaceholder, 10);
        sViewsWithIds.put(R.id.recyclerView_gift, 11);
        sViewsWithIds.put(R.id.textvideo, 12);
        sViewsWithIds.put(R.id.recyclerView_Videos, 13);
        sViewsWithIds.put(R.id.textImage, 14);
        sViewsWithIds.put(R.id.recyclerView_Images, 15);
        sViewsWithIds.put(R.id.rl_header, 16);
        sViewsWithIds.put(R.id.iv_backUp, 17);
        sViewsWithIds.put(R.id.iv_report, 18);
        sViewsWithIds.put(R.id.ll_online, 19);
        sViewsWithIds.put(R.id.live_view, 20);
        sViewsWithIds.put(R.id.ll_id, 21);
        sViewsWithIds.put(R.id.textname, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.video_chat, 24);
        sViewsWithIds.put(R.id.LL_Message, 25);
        sViewsWithIds.put(R.id.img_like, 26);
    }

    public VideochatroomActivityProfileBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must be one more than the largest slot in sViewsWithIds, or the highest
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. The first argument is
        // slot 25 (LLMessage) and the last is slot 24 (videoChat). Slot 0 becomes rootView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the root's mapping tag before setRootTag records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so the first rebind pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one bit. Only zero or non-zero
                // matters.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no value and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is ever observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll, so a concurrent invalidation is either cleared
            // here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
