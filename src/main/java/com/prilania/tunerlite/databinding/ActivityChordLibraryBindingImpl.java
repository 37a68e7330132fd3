/*
 * Maps activity_chord_library into six slots and passes them to the parent's fields. It binds no
 * variables and no listener, so a rebind only clears the dirty bit. invalidateAll still
 * invalidates the included title bar and requests a rebind.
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
 * Concrete binding for activity_chord_library.
 */
public class ActivityChordLibraryBindingImpl extends ActivityChordLibraryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses six slots: 0 is the root, 1 chordView, 2 the included title bar, and 3 to 5
        // ll_roots, rv_chords and tv_chord_name. The include index given to setIncludes must match
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {2}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chordView, 1);
        sViewsWithIds.put(R.id.ll_roots, 3);
        sViewsWithIds.put(R.id.rv_chords, 4);
        sViewsWithIds.put(R.id.tv_chord_name, 5);
    }

    public ActivityChordLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityChordLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, so the chord view from slot 1 comes before the title bar from
        // slot 2.
        super(bindingComponent, root, 0
            , (com.example.guitar.chord.ChordView) bindings[1]
            , (IncludeTitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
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
            // Pending from construction until the first rebind, because invalidateAll sets the
            // bit.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id, so nothing can be set by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, and no view is changed here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
