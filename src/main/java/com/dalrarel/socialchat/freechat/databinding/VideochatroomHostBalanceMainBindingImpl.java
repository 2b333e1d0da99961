/*
 * Collects the host balance screen's forty-one id-bearing views under a ScrollView root and hands
 * them to the superclass constructor; it has no variables, includes or observed fields.
 * sViewsWithIds gives each id a slot, mapBindings fills a 42-entry array from the view tree, and
 * the private constructor casts each slot to its widget type. After that only the one-bit dirty
 * cycle runs: invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings
 * clears it without touching any view.
 */
package com.dalrarel.socialchat.freechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalrarel.socialchat.freechat.R;

public class VideochatroomHostBalanceMainBindingImpl extends VideochatroomHostBalanceMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the id slots run from 1 to 41 with no gaps and no
        // repeats.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.host_main_id, 1);
        sViewsWithIds.put(R.id.host_id_copy, 2);
        sViewsWithIds.put(R.id.host_like, 3);
        sViewsWithIds.put(R.id.total_host_coins, 4);
        sViewsWithIds.put(R.id.total_host_calls, 5);
        sViewsWithIds.put(R.id.total_host_gift, 6);
        sViewsWithIds.put(R.id.total_onetoone_call, 7);
        sViewsWithIds.put(R.id.total_onetoone_coin, 8);
        sViewsWithIds.put(R.id.total_private_call, 9);
        sViewsWithIds.put(R.id.total_praivatecall_coin, 10);
        sViewsWithIds.put(R.id.total_matchcall_call, 11);
        sViewsWithIds.put(R.id.total_matchcall_coins, 12);
        sViewsWithIds.put(R.id.total_gift_count, 13);
        sViewsWithIds.put(R.id.total_gift_coin, 14);
        sViewsWithIds.put(R.id.total_call, 15);
        sViewsWithIds.put(R.id.total_call_coin, 16);
        sViewsWithIds.put(R.id.daily_onetoone_call, 17);
        sViewsWithIds.put(R.id.daily_onetoone_coin, 18);
        sViewsWithIds.put(R.id.daily_praivate_call, 19);
        sViewsWithIds.put(R.id.daily_praivate_coin, 20);
        sViewsWithIds.put(R.id.daily_match_call, 21);
        sViewsWithIds.put(R.id.daily_match_coin, 22);
        sViewsWithIds.put(R.id.daily_gift_count, 23);
        sViewsWithIds.put(R.id.daily_gift_coin, 24);
        // Unlike its neighbours, weekly_on is cast to a LinearLayout in the constructor, so
        // changing this view's type in the layout must be matched there.
        sViewsWithIds.put(R.id.weekly_on, 25);
        sViewsWithIds.put(R.id.weekly_onetoone_call, 26);
        sViewsWithIds.put(R.id.weekly_onetoone_coin, 27);
        sViewsWithIds.put(R.id.weekly_private_call, 28);
        sViewsWithIds.put(R.id.weekly_private_coin, 29);
        sViewsWithIds.put(R.id.weekly_match_call, 30);
        sViewsWithIds.put(R.id.weekly_match_coin, 31);
        sViewsWithIds.put(R.id.weekly_gift_conut, 32);
        sViewsWithIds.put(R.id.weekly_gift_coin, 33);
        sViewsWithIds.put(R.id.fiftyday_onetoone_call, 34);
        sViewsWithIds.put(R.id.fiftyday_onetoone_coin, 35);
        sViewsWithIds.put(R.id.fiftyday_private_call, 36);
        sViewsWithIds.put(R.id.fiftyday_private_coin, 37);
        sViewsWithIds.put(R.id.fiftyday_match_call, 38);
        sViewsWithIds.put(R.id.fiftyday_match_coin, 39);
        sViewsWithIds.put(R.id.fiftyday_gift_count, 40);
        sViewsWithIds.put(R.id.fiftyday_gift_coin, 41);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public VideochatroomHostBalanceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 42 covers slot 0 plus slots 1 to 41 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private VideochatroomHostBalanceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example
        // R.id.daily_gift_coin maps to slot 24, and bindings[24] is the first view passed.
        // host_id_copy, slot 2, is the only Button and weekly_on, slot 25, the only LinearLayout;
        // every other slot is cast to TextView, and a type mismatch in the layout would fail here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because nothing else is tracked; requestRebind then
                // defers executeBindings to a later frame.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value without storing them, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
