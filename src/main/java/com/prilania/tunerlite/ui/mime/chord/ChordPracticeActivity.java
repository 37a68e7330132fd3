/*
 * Runs a chord recognition drill for one course, with the chords loaded off the main thread and
 * then taught and quizzed in rounds that grow by one chord. Each round first shows and plays the
 * chords not yet seen, one per Next tap. It then quizzes the first currentPracticeNum chords twice
 * each through a row of name buttons while the diagram shows the target chord. A finished round
 * adds one chord, and once a round covers the whole list a completion dialog closes the page. The
 * fields index, currentPracticeNum, currentPracticeIndex and currentPracticeCount carry this state
 * between the click handlers.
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
import com.prilania.tunerlite.databinding.ActivityChordPracticeBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordStringPlayer;
import com.whys.gdbz.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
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

public class ChordPracticeActivity extends BaseActivity<ActivityChordPracticeBinding, BasePresenter> {

    private static final String TAG = "ChordPracticeActivity";
    private ChordLearnCourseEntity courseEntity;
    private ChordStringPlayer chordPlayer;

    List<ChordEntity> allData;
    ChordCourseData courseData;

    /**
     * Position in allData of the chord shown in the learning step; it stays -1 until at least two
     * chords have loaded.
     */
    private int index = -1;
    /**
     * Size of the current round: the first currentPracticeNum chords of allData are quizzed,
     * starting at 2 and growing by one per finished round up to allData.size().
     */
    private int currentPracticeNum = 0;

    /**
     * Never reset between rounds, so it counts toward totalPracticeNum across the whole drill.
     */
    private int currentPracticeCount;//已答对的次数
    /**
     * It indexes the doubled list built by startPractice, not allData.
     */
    private int currentPracticeIndex = 0;//当前练习的和弦索引

    /**
     * Set once in getData and used as the progress bar maximum.
     */
    private int totalPracticeNum;//总练习数量


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        // The course list passes this under the key course, and the next lines call getTitle on
        // it, so the extra must be present.
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");
        binding.includeTitleBar.ivLeftBack.setColorFilter(
                ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white)
        );
        binding.includeTitleBar.setTitleStr(courseEntity.getTitle().replaceAll("和弦练习：", ""));

        chordPlayer = new ChordStringPlayer(this);
        courseData = new ChordCourseData();

        // The query is asynchronous, so allData stays null until its result arrives;
        // onClickCallback checks for that before using it.
        getData();
    }

    /**
     * Rebuilds the answer buttons for a round, one per chord among the first currentPracticeNum
     * entries of allData in their unshuffled order; list is the doubled quiz order that answers
     * are checked against.
     */
    private void addChordSelectView(List<ChordEntity> list) {
        binding.llChordNameGroup.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.removeAllViews();

        //练习组中展示的按钮
        for (int i = 0; i < currentPracticeNum; i++) {
            // The label drops spaces and keeps at most two characters, so A m 7 becomes Am; the
            // full name goes into the tag and is what gets compared.
            String chordName = allData.get(i).getName().replaceAll(" ", "");
            if (chordName.length() > 2) {
                chordName = chordName.substring(0, 2);
            }
            View createBtnView = createChordSelectView(chordName);
            createBtnView.setTag(allData.get(i).getName());
            createBtnView.setOnClickListener(v -> {
                // currentPracticeIndex is read at click time, so every button checks against the
                // entry that is current when it is tapped.
                if (TextUtils.equals(list.get(currentPracticeIndex).getName(), (String) v.getTag())) {
                    Log.d(TAG, "addChordSelectView: " + list.get(currentPracticeIndex).getName() + " , 正确");
                    //点击正确
                    currentPracticeCount++;
                    showProgress();
                    if (currentPracticeIndex == list.size() - 1) {
                        // If this round already covered every chord the drill ends; otherwise
                        // index and currentPracticeNum both move to the next unseen chord. After a
                        // two-chord round, index goes from 1 to 2 and currentPracticeNum from 2 to
                        // 3, so one Next tap on the new chord starts the next quiz.
                        if (currentPracticeNum == allData.size()) {
                            ToastUtils.showShort("完成练习");
                            showCompleteDialog();
                        } else {
                            index++;
                            currentPracticeNum++;
                            showChord();
                        }
                    } else {
                        // The selected state flashes for 300 ms as feedback while the diagram
                        // moves to the next entry.
                        v.setSelected(true);
                        v.postDelayed(() -> v.setSelected(false), 300);
                        showNextPracticeChord(list.get(++currentPracticeIndex), v);
                    }
                } else {
                    //点击错误
                    v.setEnabled(false);
                    // The wrong button stays disabled until the shake ends; currentPracticeIndex
                    // does not move and no score is taken away.
                    startFailedAnim(v);
                    Log.d(TAG, "addChordSelectView: " + list.get(currentPracticeIndex).getName() + " , 错误");
                }
            });
            binding.llChordNameGroup.addView(createBtnView);
        }
    }

    @SuppressLint({"RestrictedApi", "WrongConstant"})
    private View createChordSelectView(String chordName) {
        // The root is cast to TextView below, so the layout's root must be a TextView; with no
        // parent given, the params set here decide its wrap-content size and 5 dp margins.
        View btnView = LayoutInflater.from(this).inflate(R.layout.layout_chord_select_press_btn, null, false);
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        btnParams.leftMargin = SizeUtils.dp2px(5);
        btnParams.rightMargin = SizeUtils.dp2px(5);
        btnParams.bottomMargin = SizeUtils.dp2px(5);
        btnParams.gravity = Gravity.CENTER;
        btnView.setLayoutParams(btnParams);
        ((TextView) btnView).setText(chordName);
        return btnView;
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Runs on an io thread and emits the course's chords once; the main-thread
                // observer does the rest.
                emitter.onNext(courseData.getExerciseChords(courseEntity.getId()));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> list) {
                        allData = list;
                        // With fewer than two chords there is nothing to compare, so no state is
                        // set and Next is ignored.
                        if (allData.size() > 1) {
                            index = 0;
                            currentPracticeNum = 2;
                            //allData大于1时才进行练习
                            //每一轮练习i个和弦时需答对i * 2次，累加得到总练习数量
                            for (int i = list.size(); i > 1; i--) {
                                // With 4 chords this gives 4*2 + 3*2 + 2*2 = 18; the loop stops
                                // before i = 1 because the smallest round has two chords.
                                totalPracticeNum += i * 2;
                            }
                            binding.progressBar.setMax(totalPracticeNum);
                            showChord();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Learning step: shows and plays allData[index], reveals the big name and the Next button, and
     * hides the answer buttons.
     */
    private void showChord() {
        showChord(allData.get(index).getChord());
        binding.tvChordName.setVisibility(View.VISIBLE);
        binding.tvNext.setVisibility(View.VISIBLE);
        binding.llChordNameGroup.setVisibility(View.INVISIBLE);
        binding.tvChordName.setText(allData.get(index).getName());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_left_back) {
            this.finish();
        } else if (id == R.id.tv_next) {
            if (allData == null || allData.size() <= 1) return;
            // Reaching the round's last chord starts the quiz; in the first round, chord 0 is
            // shown, one tap shows chord 1, and the next tap (1 + 1 == 2) starts the quiz.
            if (index + 1 == currentPracticeNum) {//达到当前练习的次数
                startPractice();
            } else {
                index++;
                showChord();
            }
        } else if (id == R.id.chordView) {
            // Replays whatever chord the diagram holds, which during the quiz is the chord to be
            // named.
            if (binding.chordView.getChord() != null) {
                chordPlayer.playChord(binding.chordView.getChord().getNotes(), true, null);
            }
        }
    }

    private void showCompleteDialog() {
        // Any button in the dialog closes the page.
        PracticeCompleteDialog dialog = new PracticeCompleteDialog(this, new ButtonClickListener() {
            @Override
            public void onButtonClick(View v, int position, Object data) {
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Sets the diagram and name label to the quiz target, then flips the diagram horizontally
     * twice by running scaleX through 1, -1, 1, -1, 1 over one second.
     */
    private void showNextPracticeChord(ChordEntity nextChord, View view) {
        binding.chordView.setChord(nextChord.getChord());
        binding.tvName.setText(nextChord.getName());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.chordView, "scaleX",
                1, -1, 1, -1, 1);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    private void showProgress() {
        binding.progressBar.setProgress(currentPracticeCount);
        // Integer percentage rounded down, so 9 of 18 shows 50%; the maximum is at least 4 here
        // because the quiz only runs with two or more chords.
        int percent = currentPracticeCount * 100 / binding.progressBar.getMax();
        binding.tvProgress.setText(MessageFormat.format("{0}%", percent));
    }

    private void startFailedAnim(View view) {
        // Shakes the diagram by up to 30 px sideways over 500 ms, and the listener re-enables the
        // tapped button when it ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.chordView,
                "translationX", 0, 30, 0, -30, 0, -30, 0, -30, 0, -30, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setEnabled(true);
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animator);
        set.setDuration(500);
        set.start();
    }

    private void startPractice() {
        binding.tvChordName.setVisibility(View.INVISIBLE);
        binding.tvNext.setVisibility(View.INVISIBLE);

        // Copies the round's chords so that shuffling does not reorder allData.
        List<ChordEntity> list = new ArrayList<>(allData.subList(0, currentPracticeNum));
        List<ChordEntity> dataList = new ArrayList<>();
        // Only rounds of three or more are shuffled, and the same order is appended twice, so
        // chords A and B are quizzed as A, B, A, B.
        if (currentPracticeNum > 2) {
            Collections.shuffle(list);
        }
        dataList.addAll(list);
        dataList.addAll(list);
        addChordSelectView(dataList);
        // Reset after the buttons are built; their listeners read it only when tapped.
        currentPracticeIndex = 0;
        showNextPracticeChord(dataList.get(0), null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_practice);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chordPlayer != null) {
            chordPlayer.release();
        }
    }

    private void showChord(Chord chord) {
        // A null chord leaves the diagram as it was; otherwise the sound starts 300 ms after the
        // diagram is set.
        if (chord == null) return;
        binding.chordView.setChord(chord);
        binding.chordView.postDelayed(() -> {
            chordPlayer.playChord(chord.getNotes(), true, null);
        }, 300);
    }
}
