/*
 * Finds every id-bearing view of the activity_vip layout and hands them to the parent constructor.
 * A static table assigns each view id a slot in the array that mapBindings fills, and the
 * constructor reads those slots in the parent's parameter order. The layout binds no variables or
 * observable fields. Its dirty flags therefore only record whether a binding pass is pending, and
 * executeBindings just clears them.
 */
package com.brarefen.modulepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarefen.modulepay.R$id;

public class ActivityVipBindingImpl extends ActivityVipBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 through 25; slot 0 holds the root view, which needs no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R$id.imageView11, 1);
        sViewsWithIds.put(R$id.statusBarView, 2);
        sViewsWithIds.put(R$id.ivBack, 3);
        sViewsWithIds.put(R$id.cl_vip_top, 4);
        sViewsWithIds.put(R$id.ivTouxiang, 5);
        sViewsWithIds.put(R$id.tvNickName, 6);
        sViewsWithIds.put(R$id.tvVipStatus, 7);
        sViewsWithIds.put(R$id.tvVipTips, 8);
        sViewsWithIds.put(R$id.cl_vip_tool, 9);
        sViewsWithIds.put(R$id.cl_vip_tool_head, 10);
        sViewsWithIds.put(R$id.iv_vip_tool_head, 11);
        sViewsWithIds.put(R$id.tv_vip_tool_icon, 12);
        sViewsWithIds.put(R$id.constraintLayout, 13);
        sViewsWithIds.put(R$id.linearLayout2, 14);
        sViewsWithIds.put(R$id.rvPayProduct, 15);
        sViewsWithIds.put(R$id.clzhifu, 16);
        sViewsWithIds.put(R$id.ll_pay_tool, 17);
        sViewsWithIds.put(R$id.tvAliPay, 18);
        sViewsWithIds.put(R$id.iv_zfb_se, 19);
        sViewsWithIds.put(R$id.tvWxPay, 20);
        sViewsWithIds.put(R$id.iv_wx_se, 21);
        sViewsWithIds.put(R$id.tvPayDetail, 22);
        sViewsWithIds.put(R$id.clbottom, 23);
        sViewsWithIds.put(R$id.textView2, 24);
        sViewsWithIds.put(R$id.textView3, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 26 must cover every slot in the table, here 0 through 25; an id added
        // at slot 26 would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Each argument picks its slot from the
        // table: for example, clVipTool reads slot 9 because cl_vip_tool is put at 9, and
        // clVipToolHead reads slot 10.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.brarefen.common.widget.view.StatusBarView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind; with nothing to bind, that pass only
        // resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses, and it means everything must be
                // rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidateAll and the next executeBindings, and false
            // afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable field is registered and no change can schedule
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the same lock used by invalidateAll keeps hasPendingBindings
        // consistent across threads; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
