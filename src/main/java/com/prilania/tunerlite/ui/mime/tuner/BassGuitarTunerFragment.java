/*
 * Shows a four-string bass tuning screen. Each button carries a fixed frequency in a field. A
 * click first sends the string's letter and frequency to the listener through selectedTone, then
 * highlights that button through selectTone. Turning auto mode on, or hiding the fragment, removes
 * the highlight.
 */
package com.prilania.tunerlite.ui.mime.tuner;

import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.FraTunerBassGuitarBinding;
import com.whys.gdbz.R;

/**
 * 贝斯调音
 */
public class BassGuitarTunerFragment extends BaseInstrumentFragment<FraTunerBassGuitarBinding, BasePresenter> {
    //四弦贝斯音高
    private double E2 = 82.41;   //E2
    /**
     * Only the letter goes to the listener, not the octave; for example, tapping the A2 button
     * sends "A" with 110.
     */
    private double A2 = 110;     //A2
    private double D2 = 73.42;   //D2
    private double G1 = 49.00;   //G1

    public static BassGuitarTunerFragment newInstance() {
        return new BassGuitarTunerFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The layout's binding variable sends every bound button's clicks to onClickCallback; an
        // id that is not in the switch does nothing.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_bass_guitar;
    }

    @Override
    public void onClickCallback(View view) {
        // The listener is told about the tone before the highlight moves, so a listener that reads
        // the selection state would still see the old one.
        switch (view.getId()) {
            case R.id.tv_tone_a2:
                selectedTone("A", A2);
                selectTone(view);
                break;
            case R.id.tv_tone_d2:
                selectedTone("D", D2);
                selectTone(view);
                break;
            case R.id.tv_tone_e2:
                selectedTone("E", E2);
                selectTone(view);
                break;
            case R.id.tv_tone_g1:
                selectedTone("G", G1);
                selectTone(view);
                break;

        }
    }

    @Override
    public void selectTone(View view) {
        // All four buttons are cleared first so that at most one stays selected afterwards.
        binding.tvToneG1.setSelected(false);
        binding.tvToneD2.setSelected(false);
        binding.tvToneA2.setSelected(false);
        binding.tvToneE2.setSelected(false);
        if (view != null) {
            view.setSelected(true);
        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // Turning auto off does not restore any selection; nothing is highlighted until the next
        // click.
        if (auto) {
            selectTone(null);
        }
    }
}
