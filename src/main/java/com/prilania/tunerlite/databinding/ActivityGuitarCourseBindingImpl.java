/*
 * Builds the guitar course binding, whose only view besides the root is the included title bar. A
 * two-slot array holds the root at 0 and the include at 1. Construction marks the binding dirty
 * and schedules a rebind, and executeBindings writes a fixed title into the title bar.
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
 * Concrete binding for activity_guitar_course: its click listener goes to the views the handler switches on.
 */
public class ActivityGuitarCourseBindingImpl extends ActivityGuitarCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {1}, new int[] {R.layout.include_title_bar});
        // No id table is given, so no view is looked up by id; only the include fills a slot.
        sViewsWithIds = null;
    }

    public ActivityGuitarCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityGuitarCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IncludeTitleBarBinding) bindings[1]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the include as well makes its own views rebind, not only this binding's.
        includeTitleBar.invalidateAll();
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
        // The listener is stored and a rebind scheduled, but executeBindings here never reads it.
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
        // The title is a literal, so every rebind writes the same text; the flag bits are not
        // checked before the write.
        includeTitleBar.setTitleStr("吉他课程");
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
