/*
 * Binds the tuner layout, mapping five parts into the parent: the chart view, the title bar, the
 * auto switch and two texts. Invalidating or setting the click listener raises dirty bit 0x1 under
 * the lock and schedules a rebind. executeBindings then clears the flags and hands the stored
 * listener to the instrument text and the mode text only.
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
 * Concrete binding for activity_tuner: its click listener goes to the views the handler switches on.
 */
public class ActivityTunerBindingImpl extends ActivityTunerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, char_view at 1, the title bar include at 2, sw_auto at 3,
        // tv_instrument at 4 and tv_mode at 5. The include index passed to setIncludes must stay 2
        // to match the cast in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {2}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.char_view, 1);
        sViewsWithIds.put(R.id.sw_auto, 3);
        sViewsWithIds.put(R.id.tv_instrument, 4);
        sViewsWithIds.put(R.id.tv_mode, 5);
    }

    public ActivityTunerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityTunerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match what sits at that array index; moving an id's slot without moving
        // its cast fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.prilania.tunerlite.ui.mime.tuner.view.InstrumentCharView) bindings[1]
            , (IncludeTitleBarBinding) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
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
        // The switch and the chart view are left alone; only these two texts get the listener.
        tvInstrument.setOnClickListener(mOnClickListener);
        tvMode.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
