/*
 * Concrete binding for the video call layout. It finds each id-bearing view once, hands them to
 * the abstract parent, and keeps a dirty flag that the binding runtime checks. The static table
 * maps each view id to a slot in the array that mapBindings fills; slot 0 holds the root
 * RelativeLayout, which has no entry in the table. The public constructor builds that array, and
 * the private one casts each slot to the parent's field type. No expressions are bound, so a
 * rebind only clears the flag.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityVideocallBindingImpl extends VideochatroomActivityVideocallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are the array indexes read in the private constructor. For example,
        // R.id.tv_timer maps to 12, and bindings[12] is passed as tvTimer, cast to
        // AppCompatTextView. Changing a number here without changing the matching index there
        // would cast the wrong view.
        sViewsWithIds.put(R.id.remote_gl_surface_view, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.llProfile, 3);
        sViewsWithIds.put(R.id.ciUserImage, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.likell, 6);
        sViewsWithIds.put(R.id.like, 7);
        sViewsWithIds.put(R.id.likecount, 8);
        sViewsWithIds.put(R.id.local_gl_surface_view, 9);
        sViewsWithIds.put(R.id.imgReport, 10);
        sViewsWithIds.put(R.id.friendReqBtn, 11);
        sViewsWithIds.put(R.id.tv_timer, 12);
        sViewsWithIds.put(R.id.rv_chat, 13);
        sViewsWithIds.put(R.id.gift, 14);
        sViewsWithIds.put(R.id.LL_GiftLayout, 15);
        sViewsWithIds.put(R.id.recyclerView_gift, 16);
        sViewsWithIds.put(R.id.call_fragment_container, 17);
        sViewsWithIds.put(R.id.it_tv, 18);
        sViewsWithIds.put(R.id.friend_txt, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public VideochatroomActivityVideocallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus the 19 mapped ids, so the slots run
        // from 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityVideocallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked, which matches
        // onFieldChange below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.dalrarel.socialchat.freechat.yomivideo_view.FadingTextView) bindings[19]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (org.webrtc.SurfaceViewRenderer) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (org.webrtc.SurfaceViewRenderer) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until the
        // first bind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock as the writes in invalidateAll and executeBindings, so a check
        // never sees a 64-bit flag that is only partly written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored, and true is returned for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole bind pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
