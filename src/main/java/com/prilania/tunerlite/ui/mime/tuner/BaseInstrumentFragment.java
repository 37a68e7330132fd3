/*
 * Holds the state shared by the instrument tuning fragments: the current instrument detail, a
 * ToneListener and an auto flag. A subclass handles a string-button click in two steps. It first
 * calls selectedTone to pass the string's name and frequency to the listener, then calls its own
 * selectTone to move the highlight. Hiding the fragment clears the highlight.
 */
package com.prilania.tunerlite.ui.mime.tuner;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.callback.ToneListener;
import com.prilania.tunerlite.entitys.InstrumentDetail;

public abstract class BaseInstrumentFragment<BD extends ViewDataBinding, T extends BasePresenter> extends BaseFragment<BD, T> {
    //当前乐器详情
    private InstrumentDetail instrument;
    private ToneListener listener;
    /**
     * This is public, and here only setAuto writes it; each subclass overrides setAuto so that
     * turning auto on also clears the highlight.
     */
    public boolean isAuto = false;

    public InstrumentDetail getInstrumentDetail() {
        return instrument;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Subclass selectTone methods use binding fields directly, so the call waits until the
        // binding exists; passing null deselects every button and selects none.
        if (hidden && binding != null) {
            selectTone(null);
        }
    }

    //选择一个音高
    public void selectedTone(String tone, double value) {
        // If no listener has been set, the tone is silently dropped, though the subclass still
        // updates the highlight.
        if (listener != null) {
            listener.onInstrumentTone(tone, value);
        }
    }

    public void setAuto(boolean auto) {
        isAuto = auto;
    }

    //设置乐器详情
    public void setInstrumentDetail(InstrumentDetail instrument) {
        this.instrument = instrument;
    }

    //设置 音高监听
    public void setListener(ToneListener listener) {
        this.listener = listener;
    }

    //改变选中状态
    public abstract void selectTone(View view);
}
