/*
 * Shows a four-string ukulele tuning screen. A click sends the string letter and the fixed
 * frequency held in a field to the listener, then highlights only that button. Auto mode and
 * hiding both clear the highlight.
 */
package com.prilania.tunerlite.ui.mime.tuner;

import android.view.View;

import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.FraTunerUkuleleBinding;
import com.whys.gdbz.R;

/**
 * @describe  尤克里里
 */
public class UkuleleTunerFragment extends BaseInstrumentFragment<FraTunerUkuleleBinding, BasePresenter> {
    /**
     * For example, tapping the A4 button sends "A" with 440; the C4 button sends "C" with 261.63.
     */
    private double A4 = 440; // A4
    private double E4 = 329.63; //E4
    private double C4 = 261.63; // C4
    private double G4 = 392.0; // G4

    public static UkuleleTunerFragment newInstance() {
        return new UkuleleTunerFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Data binding routes clicks from every bound button into onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_ukulele;
    }

    @Override
    public void onClickCallback(View view) {
        // The G button's id is spelled tv_tone_G4, unlike the lowercase ids of the other three
        // buttons.
        switch (view.getId()) {
            case R.id.tv_tone_G4:
                selectedTone("G", G4);
                selectTone(view);
                break;
            case R.id.tv_tone_a4:
                selectedTone("A", A4);
                selectTone(view);
                break;
            case R.id.tv_tone_c4:
                selectedTone("C", C4);
                selectTone(view);
                break;
            case R.id.tv_tone_e4:
                selectedTone("E", E4);
                selectTone(view);
                break;
        }
    }

    @Override
    public void selectTone(View view) {
        // All four are cleared before one is set, so at most one button stays selected.
        binding.tvToneA4.setSelected(false);
        binding.tvToneE4.setSelected(false);
        binding.tvToneC4.setSelected(false);
        binding.tvToneG4.setSelected(false);

        if (view != null) {
            view.setSelected(true);
        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        // With auto on, the manual selection is removed and stays empty until the next click.
        if (auto) {
            selectTone(null);
        }
    }

}
