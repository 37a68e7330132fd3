/*
 * Connects the views of the dialog_edit layout to a DialogEditBinding and gives one click listener
 * to both the tv_confirm and the tv_cancel views. The constructor maps views by id into slots,
 * passes slot 1 as etContent and slot 2 as tvTitle, and keeps slots 3 and 4 itself.
 * setOnClickListener stores the listener, marks bit 0x1 dirty and requests a rebind.
 * executeBindings then clears the flags and sets the listener on both views, so one handler
 * receives both clicks.
 */
package com.prilania.tunerlite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.whys.gdbz.R;

/**
 * Concrete binding for dialog_edit: its click listener goes to the views the handler switches on.
 */
public class DialogEditBindingImpl extends DialogEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView4;

    public DialogEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 5 slots from sViewsWithIds; for example, tv_cancel at slot
        // 4 becomes mboundView4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView3 = (View) bindings[3];
        this.mboundView4 = (View) bindings[4];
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id. There are no layout variables, so the listener reaches this
        // binding only through setOnClickListener.
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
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
        mboundView3.setOnClickListener(mOnClickListener);
        mboundView4.setOnClickListener(mOnClickListener);
    }

    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
