/*
 * Concrete binding for the profile layout, which declares no variables. mapBindings walks the view
 * tree and fills a 19-slot array from the id table; slot 0 is the root ScrollView, and the private
 * constructor casts each slot and passes it to the parent. The only state is mDirtyFlags:
 * invalidateAll sets it to 1 and schedules a rebind, and executeBindings clears it without
 * touching views.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomActivityMyprofileBindingImpl extends VideochatroomActivityMyprofileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the table, not the field order; ids map to field names without underscores,
        // e.g. LL_blockuser in slot 10 becomes LLBlockuser and tv_master_user_id in slot 4 becomes
        // tvMasterUserId.
        sViewsWithIds.put(R.id.profile_image, 1);
        sViewsWithIds.put(R.id.et_user_name, 2);
        sViewsWithIds.put(R.id.tv_user_id, 3);
        sViewsWithIds.put(R.id.tv_master_user_id, 4);
        sViewsWithIds.put(R.id.LL_EditProfile, 5);
        sViewsWithIds.put(R.id.rlmain, 6);
        sViewsWithIds.put(R.id.LL_BuyCoins, 7);
        sViewsWithIds.put(R.id.LL_Host_coin, 8);
        sViewsWithIds.put(R.id.LL_Liveuser, 9);
        sViewsWithIds.put(R.id.LL_blockuser, 10);
        sViewsWithIds.put(R.id.LL_Share, 11);
        sViewsWithIds.put(R.id.LL_Rate, 12);
        sViewsWithIds.put(R.id.LL_Policy, 13);
        sViewsWithIds.put(R.id.LL_Terms, 14);
        sViewsWithIds.put(R.id.LL_dltac, 15);
        sViewsWithIds.put(R.id.LL_logout, 16);
        sViewsWithIds.put(R.id.tvlogout, 17);
        sViewsWithIds.put(R.id.LL_friend, 18);
    }
    @NonNull
    private final ScrollView mboundView0;

    public VideochatroomActivityMyprofileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the 18 mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private VideochatroomActivityMyprofileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first parameter, LLBlockuser, reads slot 10 and the fifth, LLFriend, reads slot 18;
        // each cast must agree with the parent's parameter type, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[17]
            );
        // The root ScrollView is kept privately since the parent has no field for it; its layout
        // marker tag is cleared after mapping.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // Called last so every field is set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; hasPendingBindings reads any nonzero value as pending.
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
        // Returns true for any id and stores nothing; the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there is nothing to write into views.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until invalidateAll in the constructor lowers it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
