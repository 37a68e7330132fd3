/*
 * Shows a six-string guitar tuning screen. Each button maps to a fixed frequency field. A click
 * reports the string letter and its frequency to the listener, then makes that button the only
 * highlighted one. Enabling auto mode or hiding the fragment clears the highlight.
 */
package com.prilania.tunerlite.ui.mime.tuner;

import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.FraTunerGuitarBinding;
import com.whys.gdbz.R;

public class GuitarTunerFragment extends BaseInstrumentFragment<FraTunerGuitarBinding, BasePresenter> {
     //标准吉他音高
    private double E4 = 329.63; //1
    private double B = 246.9417; //2
    private double G = 196.00; //3
    private double D = 146.8324; //4
    private double A = 110;    //5
    /**
     * Both E buttons send the letter "E", so the listener can tell them apart only by frequency:
     * 82.41 for the low string and 329.63 for the high one.
     */
    private double E2 = 82.41; //6

    public static GuitarTunerFragment newInstance() {
        return new GuitarTunerFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The click handler is bound once through the layout's binding variable and covers all six
        // buttons.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_guitar;
    }

    @Override
    public void onClickCallback(View view) {
        // Each case notifies the listener before it updates the highlight, which is the same order
        // the other tuner fragments use.
        switch (view.getId()) {
            case R.id.tv_tone_a:
                selectedTone("A", A);
                selectTone(view);
                break;
            case R.id.tv_tone_b:
                selectedTone("B", B);
                selectTone(view);
                break;
            case R.id.tv_tone_d:
                selectedTone("D", D);
                selectTone(view);
                break;
            case R.id.tv_tone_e2:
                selectedTone("E", E2);
                selectTone(view);
                break;
            case R.id.tv_tone_e4:
                selectedTone("E", E4);
                selectTone(view);
                break;
            case R.id.tv_tone_g:
                selectedTone("G", G);
                selectTone(view);
                break;

        }
    }

    @Override
    public void selectTone(View view) {
        // The reset covers all six buttons, so if a button is added to the layout it must also be
        // cleared here, or two buttons could stay selected.
        binding.tvToneD.setSelected(false);
        binding.tvToneA.setSelected(false);
        binding.tvToneE2.setSelected(false);
        binding.tvToneG.setSelected(false);
        binding.tvToneB.setSelected(false);
        binding.tvToneE4.setSelected(false);

        if (view != null) {
            view.setSelected(true);
        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // In auto mode, no button stays highlighted.
        if (auto) {
            selectTone(null);
        }
    }
}
