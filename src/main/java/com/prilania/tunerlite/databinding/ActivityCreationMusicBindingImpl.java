/*
 * Builds the music-creation binding from an inflated root and routes one shared click listener to
 * four buttons. mapBindings fills a twelve-slot array using the static include and id tables.
 * Slots 1 to 7 go to the public fields and slots 8 to 11 to private fields. Each
 * setOnClickListener call marks the flag word dirty and schedules executeBindings, which hands the
 * same listener to all four button views.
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
 * Concrete binding for activity_creation_music: its click listener goes to the views the handler switches on.
 */
public class ActivityCreationMusicBindingImpl extends ActivityCreationMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root at 0, the seven public views and the include at 1 to 7, and the
        // four click targets at 8 to 11. The count must match the 12 given to mapBindings and the
        // casts.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"include_title_bar"}, new int[] {3}, new int[] {R.layout.include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chordView, 1);
        sViewsWithIds.put(R.id.drag_grid_view, 2);
        sViewsWithIds.put(R.id.ll_chord_group, 4);
        sViewsWithIds.put(R.id.rv_chord, 5);
        sViewsWithIds.put(R.id.tv_chord_name, 6);
        sViewsWithIds.put(R.id.view_delete_region, 7);
        sViewsWithIds.put(R.id.btn_play, 8);
        sViewsWithIds.put(R.id.btn_add, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }
    /**
     * The views at slots 8 to 11, with the play, add, cancel and confirm ids, have no public
     * field; they are held only to receive the listener.
     */
    @NonNull
    private final View mboundView8;
    @NonNull
    private final View mboundView9;
    @NonNull
    private final View mboundView10;
    @NonNull
    private final View mboundView11;

    public ActivityCreationMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCreationMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.guitar.chord.ChordView) bindings[1]
            , (com.prilania.tunerlite.widget.drag.DragGridView) bindings[2]
            , (IncludeTitleBarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.mboundView8 = (View) bindings[8];
        this.mboundView9 = (View) bindings[9];
        this.mboundView10 = (View) bindings[10];
        this.mboundView11 = (View) bindings[11];
        setRootTag(root);
        // After construction mDirtyFlags is 0x1 rather than all ones, so hasPendingBindings
        // reports true until the first executeBindings clears it.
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
        // The flags are cleared before the listener is applied. A setOnClickListener call after
        // this point sets the bit again and schedules another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Every pass applies the listener to all four views regardless of which bits were set, so
        // a null listener is passed straight to each of them.
        mboundView8.setOnClickListener(mOnClickListener);
        mboundView9.setOnClickListener(mOnClickListener);
        mboundView10.setOnClickListener(mOnClickListener);
        mboundView11.setOnClickListener(mOnClickListener);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
