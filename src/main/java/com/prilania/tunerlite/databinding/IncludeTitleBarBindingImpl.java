/*
 * Wires the title bar's two inputs to its views. setOnClickListener and setTitleStr each store a
 * value, set the single dirty bit and request a rebind. executeBindings later clears the bit,
 * gives the listener to the back icon and puts the title into the title text. The constructor maps
 * the tagged views and then calls invalidateAll, so the first binding pass runs even if neither
 * setter is called.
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
 * Concrete binding for include_title_bar: its click listener goes to the views the handler switches on.
 */
public class IncludeTitleBarBindingImpl extends IncludeTitleBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 1 becomes ivLeftBack and index 2 becomes mboundView2. mapBindings is asked for 3
        // slots so that the highest index, 2, fits.
        sViewsWithIds.put(R.id.iv_left_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @NonNull
    private final View mboundView2;

    public IncludeTitleBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Kept as a plain View but cast to TextView in executeBindings, so tv_title must be a
        // TextView or the binding pass fails with a ClassCastException.
        this.mboundView2 = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for both values here, so a change to either one rebinds the listener
            // and the title together.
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
    public void setTitleStr(@Nullable String titleStr) {
        this.mTitleStr = titleStr;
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
            // The bit is cleared before the views are touched. A setter that runs during the pass
            // sets it again and requests another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        ivLeftBack.setOnClickListener(mOnClickListener);
        ((android.widget.TextView) mboundView2).setText(mTitleStr);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
