/*
 * Shows four generic string slots whose labels and frequencies come from the current
 * InstrumentDetail rather than from fixed values. setInstrumentDetail writes each tone name into a
 * slot's text and its frequency into the slot's tag. A click then reads both back and passes them
 * to the listener. The four double fields are not read by the code shown here. Auto mode, hiding
 * the fragment and switching detail all clear the highlight.
 */
package com.prilania.tunerlite.ui.mime.tuner;

import android.view.View;
import android.widget.TextView;

import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.FraTunerViolinBinding;
import com.prilania.tunerlite.entitys.InstrumentDetail;
import com.whys.gdbz.R;

/**
 * @describe 小提琴调音
 */
public class ViolinTunerFragment extends BaseInstrumentFragment<FraTunerViolinBinding, BasePresenter> {
    private double A4 = 440; //A4
    private double E4 = 329.6; //E4
    private double C4 = 261.6; //C4
    private double G4 = 392; //G4

    public static ViolinTunerFragment newInstance() {
        return new ViolinTunerFragment();
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // The binding variable sends clicks from all four slots to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_tuner_violin;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_tone_1:
            case R.id.tv_tone_2:
            case R.id.tv_tone_3:
            case R.id.tv_tone_4:
                // The name comes from the slot's text and the Hz value from its tag; for example,
                // with the provider's first type-4 detail, slot 1 sends "E" with 659.25.
                selectedTone(((TextView) view).getText().toString(), (Double) view.getTag());
                selectTone(view);
                break;
        }
    }

    @Override
    public void setAuto(boolean auto) {
        super.setAuto(auto);
        if (auto) {
            selectTone(null);
        }
    }


    @Override
    public void setInstrumentDetail(InstrumentDetail instrument) {
        // The detail is stored even when the binding does not exist yet, but in that case the slot
        // labels are not filled here.
        super.setInstrumentDetail(instrument);
        // Switching instrument clears the old highlight, once the binding exists.
        if (binding != null) {
            selectTone(null);
        }
        if (binding != null && instrument != null && instrument.getToneName() != null && instrument.getToneHz() != null) {
            String[] tone = instrument.getToneName();
            double[] hz = instrument.getToneHz();
            // The length check applies only to the names; the Hz array is read at indexes 0 to 3
            // as well. With fewer than four names, the slots keep their earlier text and tags.
            if (instrument.getToneName().length >= 4) {
                // Slot n takes index n−1 of both arrays, so the two arrays must list tones in the
                // same order.
                binding.tvTone1.setText(tone[0]);
                binding.tvTone1.setTag(hz[0]);

                binding.tvTone2.setText(tone[1]);
                binding.tvTone2.setTag(hz[1]);

                binding.tvTone3.setText(tone[2]);
                binding.tvTone3.setTag(hz[2]);

                binding.tvTone4.setText(tone[3]);
                binding.tvTone4.setTag(hz[3]);
            }
        }
    }

    @Override
    public void selectTone(View view) {
        // Every slot is deselected first, so at most one ends up highlighted.
        binding.tvTone1.setSelected(false);
        binding.tvTone2.setSelected(false);
        binding.tvTone3.setSelected(false);
        binding.tvTone4.setSelected(false);

        if (view != null) {
            view.setSelected(true);
        }
    }

}
