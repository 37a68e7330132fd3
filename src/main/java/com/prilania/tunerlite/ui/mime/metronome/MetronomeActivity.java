package com.prilania.tunerlite.ui.mime.metronome;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.example.guitar.SoundPlayManager;
import com.prilania.tunerlite.databinding.ActivityMetronomeBinding;
import com.prilania.tunerlite.ui.dialog.BpmInputDialog;
import com.whys.gdbz.R;

/**
 * The metronome: while started it clicks every 60000 / BPM ms; tapping the BPM asks a new one.
 */
public class MetronomeActivity extends BaseActivity<ActivityMetronomeBinding, BasePresenter> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int bpm = 120;
    private boolean started;
    private final Runnable beat = new Runnable() {
        @Override
        public void run() {
            SoundPlayManager sounds = SoundPlayManager.getInstance(MetronomeActivity.this);
            sounds.play(sounds.soundIds[sounds.soundIds.length - 1], 0);
            handler.postDelayed(this, 60000 / bpm);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_metronome);
    }

    @Override
    public void initView() {
        binding.includeTitleBar.setTitleStr("节拍器");
        binding.tvBpm.setText(String.valueOf(bpm));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.includeTitleBar.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_back) {
            finish();
        } else if (id == R.id.tv_bpm) {
            new BpmInputDialog(this, value -> {
                bpm = Integer.parseInt(value);
                binding.tvBpm.setText(value);
            }).show();
        } else if (id == R.id.tv_start) {
            setStarted(!started);
        }
    }

    private void setStarted(boolean started) {
        this.started = started;
        binding.tvStart.setText(started ? "停止" : "开始");
        handler.removeCallbacks(beat);
        if (started) {
            handler.post(beat);
        }
    }

    /** Off screen, the beat stops. */
    @Override
    protected void onStop() {
        super.onStop();
        setStarted(false);
    }
}
