/*
 * Binds the fra_tuner_ukulele layout to a FraTunerUkuleleBinding and gives one click listener to
 * its four tone TextViews. Views are mapped by id into slots 1 to 4 and passed to the parent, and
 * the listener is kept in the parent's field. Each setOnClickListener call sets dirty bit 0x1 and
 * requests a rebind. executeBindings clears the flags before setting the listener on every tone
 * view.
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
 * Concrete binding for fra_tuner_ukulele: its click listener goes to the views the handler switches on.
 */
public class FraTunerUkuleleBindingImpl extends FraTunerUkuleleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tone_a4, 1);
        sViewsWithIds.put(R.id.tv_tone_c4, 2);
        sViewsWithIds.put(R.id.tv_tone_e4, 3);
        // The id is written as R.id.tv_tone_G4 and fills slot 4, which the parent stores as
        // tvToneG4.
        sViewsWithIds.put(R.id.tv_tone_G4, 4);
    }

    public FraTunerUkuleleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FraTunerUkuleleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setRootTag(root);
        // Runs last in the constructor, after the parent has stored the views and the root tag is
        // set, so the first rebind finds every field it reads already assigned.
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
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed and this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        tvToneG4.setOnClickListener(mOnClickListener);
        tvToneC4.setOnClickListener(mOnClickListener);
        tvToneE4.setOnClickListener(mOnClickListener);
        tvToneA4.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
