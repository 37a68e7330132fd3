/*
 * Shows a guitar fretboard and a row of short chord buttons for one chosen chord sequence; tapping
 * a button sets the fretboard to that chord's frets. The more icon opens a popup that either
 * starts CreationMusicActivity or opens GuitarMusicActivity in select mode through the result
 * launcher. A returned piece goes to setMusicChordEntity, which shows its name and asks
 * ChordLoader to decode its chords. The loader answers in onGuitarChord, which rebuilds the button
 * row. If the result instead reports that the shown piece was deleted, the label, row and
 * fretboard are cleared.
 */
package com.prilania.tunerlite.ui.mime.guitar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.ActivityGuitarBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.tuner.view.MoreMenuPopup;
import com.whys.gdbz.R;

import java.text.MessageFormat;
import java.util.List;

public class GuitarActivity extends BaseActivity<ActivityGuitarBinding, BasePresenter> implements ChordLoader.ChordLoadListener {

    private ChordLoader chordLoader;

    /**
     * The piece currently shown. It is null until one is picked and again after it is deleted, and
     * its id is sent to the picker.
     */
    private MusicChordEntity musicChordEntity;

    /**
     * Left empty, so the system back key does nothing here; the title bar back icon is the way
     * out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));

        chordLoader = new ChordLoader(this);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

    }

    private void addChordView(List<ChordEntity> fingedChordList) {
        // Old buttons are removed first, so the row always matches the latest list only.
        binding.llChordNameGroup.removeAllViews();
        for (ChordEntity fingedChord : fingedChordList) {
            // Spaces are removed and the name is cut to two characters to fit a button: "A m"
            // becomes "Am", and "C maj" becomes "Cmaj" and then "Cm".
            String chordName = fingedChord.getChord().getName().replaceAll(" ", "");

            if (chordName.length() > 2) {
                chordName = chordName.substring(0, 2);
            }

            View chordSelectView = createChordSelectView(chordName);
            // The Chord is stored in the view tag, so the click handler reads the frets of
            // whichever button was tapped.
            chordSelectView.setTag(fingedChord.getChord());
            chordSelectView.setOnClickListener(v -> {
                binding.guitarView.setFrets(((Chord) v.getTag()).getFrets());
            });

            binding.llChordNameGroup.addView(chordSelectView);
        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String chordName) {
        // Inflated without a parent, so layout params are set explicitly: wrap content, 2 dp side
        // margins, a 5 dp bottom margin, centered.
        TextView chordSelectView = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = SizeUtils.dp2px(2);
        params.rightMargin = SizeUtils.dp2px(2);
        params.bottomMargin = SizeUtils.dp2px(5);
        params.gravity = Gravity.CENTER;
        chordSelectView.setLayoutParams(params);
        chordSelectView.setText(chordName);

        return chordSelectView;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back://返回
                finish();
                break;
            case R.id.iv_more:
                showMoreDialog();
                break;
        }
    }

    /**
     * Rotates the more icon from 90 to 0 degrees when showing and from 0 to 90 when hiding, over
     * 200 ms. When showing, the icon becomes visible at once; when hiding, it disappears only
     * after the animation ends.
     */
    private void rotationAnim(boolean isShow) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivMore, "rotation", isShow ? 90f : 0f, isShow ? 0f : 90);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.ivMore.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
            }
        });

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setDuration(200);
        set.start();

        if (isShow) {
            binding.ivMore.setVisibility(View.VISIBLE);
        }
    }

    private void setMusicChordEntity(MusicChordEntity musicChordEntity) {
        this.musicChordEntity = musicChordEntity;
        if (musicChordEntity != null) {
            // The name goes into the panel label. loadChords answers later through onGuitarChord.
            binding.tvMusicName.setText(MessageFormat.format("和弦面板「{0}]", musicChordEntity.getName()));
            chordLoader.loadChords(musicChordEntity);
        } else {
            // With no piece, the label shows an empty marker, the button row is cleared and the
            // fretboard gets null frets.
            binding.tvMusicName.setText("和弦面板「{空}]");
            binding.llChordNameGroup.removeAllViews();
            binding.guitarView.setFrets(null);
        }
    }

    private void showMoreDialog() {
        MoreMenuPopup moreMenuPopup = new MoreMenuPopup(this, new MoreMenuPopup.Listener() {

            @Override
            public void onCreationClicked() {
                skipAct(CreationMusicActivity.class);
            }

            @Override
            public void onSelectMusicClicked() {
                Intent intent = new Intent(mContext, GuitarMusicActivity.class);
                // Sends isSelect=true, plus the shown piece's id when there is one. The answer
                // comes back through launcher.
                intent.putExtra("isSelect", true);
                if (musicChordEntity != null) {
                    intent.putExtra("id", musicChordEntity.getId());
                }
                launcher.launch(intent);
            }

            @Override
            public void onDismiss() {
                binding.ivMore.setVisibility(View.VISIBLE);
            }
        });
        moreMenuPopup.show(binding.ivMore);
        // The icon is hidden while the popup is open and shown again in onDismiss.
        binding.ivMore.setVisibility(View.INVISIBLE);
    }

    /**
     * Registered in a field initializer, so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    ActivityResultLauncher<Intent> launcher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                    new ActivityResultCallback<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult result) {
                            if (result.getData() != null) {
                                // A data extra carries a picked piece and takes priority.
                                // Otherwise a deleteId equal to the shown piece's id clears the
                                // panel; a missing deleteId reads as -1.
                                if (result.getData().getSerializableExtra("data") != null) {
                                    setMusicChordEntity((MusicChordEntity) result.getData().getSerializableExtra("data"));
                                } else if (musicChordEntity != null && musicChordEntity.getId() == result.getData().getIntExtra("deleteId", -1)) {
                                    //如果当前播放的是删除，则清空播放
                                    setMusicChordEntity(null);
                                }
                            }
                        }
                    });

    @Override
    public void onGuitarChord(List<ChordEntity> list) {
        // Loader callback for setMusicChordEntity: rebuilds the chord button row from the decoded
        // list.
        addChordView(list);
    }


}
