/*
 * Concrete login binding whose only variable is the click listener. mapBindings fills an
 * eleven-slot array from the id table, and the slots go to the typed base fields. The four
 * clickable views that have no base field (send code, login, register, forgot password) are kept
 * as plain Views. setOnClickListener stores the listener, marks the binding dirty and requests a
 * rebind. executeBindings then attaches the listener to those four views and the mode switch.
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
 * Concrete binding for activity_login: its click listener goes to the views the handler switches on.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the base constructor's argument order: et_code is slot 1 but
        // et_password is slot 8.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.myActionBar, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
        sViewsWithIds.put(R.id.tv_register, 6);
        sViewsWithIds.put(R.id.tv_forget_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.ll_code, 9);
        sViewsWithIds.put(R.id.tv_switch, 10);
    }
    /**
     * Slots 4 to 7 are held here only to receive the click listener, and LoginActivity's handler
     * tells them apart by id.
     */
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (com.lorvadex.module_user.weight.MyActionBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView4 = (View) bindings[4];
        this.mboundView5 = (View) bindings[5];
        this.mboundView6 = (View) bindings[6];
        this.mboundView7 = (View) bindings[7];
        setRootTag(root);
        // This runs before any listener is set, so the first pass attaches null listeners.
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
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // OR keeps any bit already pending, though this binding has just the one.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        // Every pass attaches the current listener to all five views, whatever changed. Passing
        // null removes their click listeners.
        mboundView4.setOnClickListener(mOnClickListener);
        mboundView5.setOnClickListener(mOnClickListener);
        mboundView6.setOnClickListener(mOnClickListener);
        mboundView7.setOnClickListener(mOnClickListener);
        tvSwitch.setOnClickListener(mOnClickListener);
    }

    /**
     * This starts with every bit set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
