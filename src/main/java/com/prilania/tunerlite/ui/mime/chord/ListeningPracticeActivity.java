/*
 * Runs an ear-training session for one course: its chords are loaded off the main thread, then
 * introduced and drilled in growing rounds. A round first shows and plays the chords new to it
 * (the first two at the start, then one more each round), and tv_next steps through them. Once the
 * last one is shown, startPractice plays each pool chord twice with its name hidden and the user
 * taps the matching button. Correct picks advance the progress bar, and the last pick of a round
 * either adds the next chord to the pool or, when all chords are in it, opens the completion
 * dialog. The index and counter fields below are the shared state these steps read and advance.
 */
package com.prilania.tunerlite.ui.mime.chord;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.utils.ToastUtils;
import com.prilania.tunerlite.ui.dialog.PracticeCompleteDialog;
import com.prilania.tunerlite.callback.ButtonClickListener;
import com.prilania.tunerlite.databinding.ActivityListeningPracticeBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordStringPlayer;
import com.whys.gdbz.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListeningPracticeActivity extends BaseActivity<ActivityListeningPracticeBinding, BasePresenter> {

    private static final String TAG = "ListeningPractice";
    /**
     * Position in allData of the chord being introduced; stays -1 unless getData receives at least
     * two chords.
     */
    private int index = -1;//当前展示的和弦排序
    /**
     * Pool size: the first currentPracticeNum entries of allData are in play, starting at 2 and
     * growing by one per finished round up to allData.size().
     */
    private int currentPracticeNum = 0;//当前练习的和弦数量
    /**
     * Position within the current round's list of picks; reset to 0 by startPractice.
     */
    private int currentPracticeIndex = 0;//当前练习的排序下标
    /**
     * Correct picks over the whole session; drives the progress bar.
     */
    private int currentPracticeCount;//当前练习的计数
    /**
     * Total picks over all rounds, computed once in getData and used as the progress bar's max.
     */
    private int totalPracticeNum;//总练习数
    private ChordLearnCourseEntity courseEntity;
    List<ChordEntity> allData;
    private ChordStringPlayer chordPlayer;
    ChordCourseData courseData;

    /**
     * 动态添加和弦选项按钮
     */
    private void addChordSelectView(List<ChordEntity> chordSelectData) {
        binding.llChordNameGroup.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.removeAllViews();
        // One button per pool chord in allData order, not in the shuffled pick order, so button
        // positions stay fixed while the played chord changes.
        for (int i = 0; i < currentPracticeNum; i++) {
            // The label drops spaces and keeps at most two characters, so a 4-character name shows
            // only its first 2; the full name goes in the tag and is what the answer check
            // compares.
            String chordText = allData.get(i).getName().replaceAll(" ", "");
            if (chordText.length() > 2) {
                chordText = chordText.substring(0, 2);
            }
            final View selectBtn = createChordSelectView(chordText);
            selectBtn.setTag(allData.get(i).getName());
            selectBtn.setOnClickListener(v -> {
                // Compares the tapped button's full name with the chord now being played from
                // chordSelectData.
                if (TextUtils.equals(chordSelectData.get(currentPracticeIndex).getName(), (String) v.getTag())) {
                    Log.d(TAG, "addChordSelectView: " + chordSelectData.get(currentPracticeIndex).getName() + " , 正确");
                    //选择的是正确的和弦
                    currentPracticeCount++;
                    showProgress();
                    // Last pick of the round: chordSelectData holds each pool chord twice, so a
                    // pool of 3 ends after the 6th correct pick.
                    if (currentPracticeIndex == chordSelectData.size() - 1) {
                        if (currentPracticeNum == allData.size()) {
                            //最后一个
                            ToastUtils.showShort("完成练习");
                            showCompleteDialog();
                        } else {
                            //练习下一个
                            index++;
                            currentPracticeNum++;
                            showChord();
                        }
                    } else {
                        v.setSelected(true);
                        // A 300 ms highlight as feedback for a correct pick.
                        v.postDelayed(() -> v.setSelected(false), 300);
                        //继续下一个
                        showNextPracticeChord(chordSelectData.get(++currentPracticeIndex), v);
                    }
                } else {
                    //选择错误
                    v.setEnabled(false);
                    // The button stays disabled until the shake animation ends, so taps during it
                    // are ignored.
                    startFailedAnim(v);
                    Log.d(TAG, "addChordSelectView: " + chordSelectData.get(currentPracticeIndex).getName() + " , 错误");
                }
            });
            binding.llChordNameGroup.addView(selectBtn);
        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String text) {
        // Inflated without a parent, so margins and gravity are given through new LinearLayout
        // params that suit llChordNameGroup.
        TextView view = (TextView) LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = SizeUtils.dp2px(5);
        layoutParams.rightMargin = SizeUtils.dp2px(5);
        layoutParams.bottomMargin = SizeUtils.dp2px(5);
        layoutParams.gravity = Gravity.CENTER;
        view.setLayoutParams(layoutParams);
        view.setText(text);
        return view;
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Runs on the io thread; courseEntity must already have been read from the intent
                // in initView.
                emitter.onNext(courseData.getExerciseChords(courseEntity.getId()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                        allData = chordEntities;
                        // Fewer than two chords leaves index at -1 and shows nothing; the tv_next
                        // handler also checks size() > 1.
                        if (chordEntities.size() > 1) {
                            index = 0;
                            currentPracticeNum = 2;
                            // Adds 2*i for each pool size i from allData.size() down to 2, two
                            // picks per chord per round: 4 chords give 8+6+4 = 18.
                            for (int i = chordEntities.size(); i > 0; i--) {
                                if (i > 1) {
                                    totalPracticeNum += (i * 2);
                                }
                            }
                            binding.progressBar.setMax(totalPracticeNum);
                            showChord();
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void showChord() {
        // Shows and plays the chord at index with its name visible and hides the answer buttons;
        // used for the first round and for each newly added chord.
        showChord(allData.get(index).getChord());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        binding.tvChordName.setText(allData.get(index).getName());
    }

    private void showCompleteDialog() {
        // The dialog's button ends this activity.
        PracticeCompleteDialog dialog = new PracticeCompleteDialog(this, new ButtonClickListener() {
            @Override
            public void onButtonClick(View v, int position, Object data) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Shows the chord to identify and plays it 300 ms after setChord, while ivIcon flips
     * horizontally twice over one second as a cue.
     */
    private void showNextPracticeChord(ChordEntity chord, View currentSelectView) {
        binding.chordView.setChord(chord.getChord());
        binding.tvName.setText(chord.getName());
        binding.chordView.postDelayed(() -> {
            chordPlayer.playChord(chord.getChord().getNotes(), true, null);
        }, 300);

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.ivIcon, "scaleX", 1.0F, -1.0F, 1.0F, -1.0F, 1.0F);
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim1);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void showProgress() {
        binding.progressBar.setProgress(currentPracticeCount);
        // Whole-number percent: 7 correct picks of a max of 18 gives 700/18 = 38%.
        int progress = (currentPracticeCount * 100 / binding.progressBar.getMax());
        binding.tvProgress.setText(MessageFormat.format("{0}%", progress));
    }

    private void startFailedAnim(View currentSelectView) {
        // Shakes ivIcon sideways for 500 ms; when it ends, the tapped button is enabled again.
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.ivIcon, "translationX", 0, 30, 0, -30, 0, -30, 0, -30, 0, -30, 0);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                currentSelectView.setEnabled(true);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    private void startPractice() {
        binding.tvChordName.setText("?");
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);
        // Copies the pool (the first currentPracticeNum entries of allData) so shuffling leaves
        // allData's order unchanged.
        List<ChordEntity> chords = new ArrayList<>(allData.subList(0, currentPracticeNum));
        List<ChordEntity> practiceChords = new ArrayList<>();
        // The first two-chord round keeps its order; larger pools are shuffled.
        if (currentPracticeNum > 2) {
            Collections.shuffle(chords);//和弦大于2个，打乱排序
        }
        // Both copies share the same shuffled order, so the sequence is played through twice in
        // that order.
        practiceChords.addAll(chords);
        practiceChords.addAll(chords);
        addChordSelectView(practiceChords);
        // Reset before the first pick; the button handlers read this field when tapped.
        currentPracticeIndex = 0;
        showNextPracticeChord(practiceChords.get(currentPracticeIndex), null);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.includeTitleBar.setTitleStr(courseEntity.getTitle().replaceAll("和弦练习：", ""));
        chordPlayer = new ChordStringPlayer(this);
        courseData = new ChordCourseData();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.chordView:
            case R.id.iv_icon:
                //播放和弦声音
                if (binding.chordView.getChord() != null) {
                    chordPlayer.playChord(binding.chordView.getChord().getNotes(), true, null);
                }
                break;
            case R.id.tv_next:
                //下一个和弦
                if (allData != null && allData.size() > 1) {
                    // index + 1 == currentPracticeNum means every pool chord has been introduced,
                    // so this tap starts the quiz instead of moving index past the pool.
                    if (index + 1 == currentPracticeNum) {
                        //全部展示完了，开始练习
                        startPractice();
                    } else {
                        index++;
                        showChord();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_listening_practice);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null unless initView ran.
        if (chordPlayer != null) {
            chordPlayer.release();
        }
    }

    /**
     * Null chords are skipped; the play is posted 300 ms after setChord on the chord view.
     */
    private void showChord(Chord chord) {
        if (chord != null) {
            binding.chordView.setChord(chord);
            binding.chordView.postDelayed(() -> {
                chordPlayer.playChord(chord.getNotes(), true, null);
            }, 300);
        }
    }
}
