/*
 * Builds the listening practice binding from an inflated root and wires one click listener to
 * three of its views. mapBindings fills a ten-slot array, using the include table for the title
 * bar and the id table for the rest. The constructor casts slots 1 to 9 into the inherited fields.
 * Setting the listener marks the flag word dirty and schedules executeBindings, which gives the
 * same listener to the icon, the chord view and the next label.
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
 * Concrete binding for activity_listening_practice: its click listener goes to the views the handler switches on.
 */
public class ActivityListeningPracticeBindingImpl extends ActivityListeningPracticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, the chord view at 1, the title bar include at 2, and the
        // remaining seven views at 3 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {2}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chordView, 1);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.ll_chord_name_group, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.tv_chord_name, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.tv_progress, 9);
    }

    public ActivityListeningPracticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityListeningPracticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.guitar.chord.ChordView) bindings[1]
            , (IncludeTitleBarBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The included title bar is invalidated as well, though executeBindings here sets nothing
        // on it.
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
        // The flags are cleared under the lock before the listener is applied. A
        // setOnClickListener call after this point sets the bit again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The listener is applied on every pass regardless of the flag bits, so all three views
        // end up with the same listener, null included.
        ivIcon.setOnClickListener(mOnClickListener);
        chordView.setOnClickListener(mOnClickListener);
        tvNext.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
