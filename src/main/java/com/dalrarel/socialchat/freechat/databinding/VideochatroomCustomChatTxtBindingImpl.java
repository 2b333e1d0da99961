/*
 * Concrete binding for the chat text layout. Seven view ids map to slots 1 to 7, and mapBindings
 * fills an eight-slot array whose slot 0 is the LinearLayout root. The private constructor passes
 * the slots to the parent in field order, tags the root and calls invalidateAll. No variables or
 * observed fields exist, so bindings only flip a dirty flag.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomCustomChatTxtBindingImpl extends VideochatroomCustomChatTxtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_txt, 1);
        sViewsWithIds.put(R.id.rv_chat, 2);
        sViewsWithIds.put(R.id.image_message_profile, 3);
        sViewsWithIds.put(R.id.ll_text, 4);
        sViewsWithIds.put(R.id.tv_chat_txt, 5);
        sViewsWithIds.put(R.id.tv_time_txt, 6);
        // Slot numbers here must match the indices read in the constructor. For example,
        // iv_tick_view is slot 7, which becomes ivTickView, and tv_date_txt is slot 1, which
        // becomes tvDateTxt.
        sViewsWithIds.put(R.id.iv_tick_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideochatroomCustomChatTxtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private VideochatroomCustomChatTxtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
