/*
 * Concrete forget-password binding with no layout variables and no included layouts, so it only
 * locates seven views and tracks a dirty flag. mapBindings fills an eight-slot array from the id
 * table, and the private constructor casts slots 1 to 7 into the base fields in the same order.
 * executeBindings has nothing to apply beyond clearing the flag.
 */
package com.lorvadex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvadex.module_user.R;

/**
 * Concrete binding for activity_forget_password.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root view. Each id's slot is the array index
        // cast in the constructor below.
        sViewsWithIds.put(R.id.btnConfirm, 1);
        sViewsWithIds.put(R.id.etConfirmInputPassword, 2);
        sViewsWithIds.put(R.id.etInputCode, 3);
        sViewsWithIds.put(R.id.etInputPassword, 4);
        sViewsWithIds.put(R.id.etInputPhone, 5);
        sViewsWithIds.put(R.id.myActionBar, 6);
        sViewsWithIds.put(R.id.tv_send_code, 7);
    }

    public ActivityForgetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.lorvadex.module_user.weight.MyActionBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after construction.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so no id is accepted.
        return false;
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

    /**
     * Field initialisers run after super returns, so this all-ones value is in place before
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
