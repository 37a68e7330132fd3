/*
 * Connects the views of the dialog_chord_subset layout to a DialogChordSubsetBinding and sets one
 * click listener on the view with id iv_close. The public constructor walks the inflated tree
 * once. It uses sViewsWithIds to put each view with a listed id into a numbered slot, hands slots
 * 1 to 3 to the parent and keeps slot 4 itself. A change to the listener sets a dirty bit and asks
 * for a rebind. executeBindings then clears the bit and pushes the listener to that view.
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
 * Concrete binding for dialog_chord_subset: its click listener goes to the views the handler switches on.
 */
public class DialogChordSubsetBindingImpl extends DialogChordSubsetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.iv_close goes to
        // slot 4, which ends up in mboundView4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_chord_subset, 1);
        sViewsWithIds.put(R.id.tv_subset_empty, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    @NonNull
    private final View mboundView4;

    public DialogChordSubsetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is one more than the highest slot, so slots 1 to 4 fit; slot 0 is not read by
        // this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChordSubsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView4 = (View) bindings[4];
        setRootTag(root);
        // Marks the binding dirty so the first rebind applies the listener, which is null until
        // setOnClickListener is called.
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
            // Done under the instance lock because executeBindings clears the flags under the same
            // lock. A call that lands after that clear sets the bit again and schedules another
            // pass, so the change is not lost.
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
        mboundView4.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
