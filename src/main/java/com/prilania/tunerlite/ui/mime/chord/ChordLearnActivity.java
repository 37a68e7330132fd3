/*
 * Shows the chords of one course as swipeable pages with a dot indicator, a chord-name label and a
 * play button. initView reads the course from the intent extra "course", creates the adapter,
 * player and data source, then calls getData. getData loads that course's chords on an IO thread
 * and delivers them on the main thread, where the adapter is filled, lastIndex is set to 0 and the
 * dots are built. The page callback and the play button share lastIndex as the selected position.
 * bindEvent uses the adapter that initView creates. onDestroy unregisters the callback, releases
 * the player and disposes the query.
 */
package com.prilania.tunerlite.ui.mime.chord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.tunerlite.databinding.ActivityChordLearnBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.adapter.ChordLearnAdapter;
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

import java.util.List;

public class ChordLearnActivity extends BaseActivity<ActivityChordLearnBinding, BasePresenter> {

    /**
     * Course whose id selects the chords and whose content becomes the title.
     */
    private ChordLearnCourseEntity courseEntity;
    private ChordLearnAdapter adapter;

    /**
     * Created in initView and released in onDestroy.
     */
    private ChordStringPlayer chordPlayer;
    /** The chord query, disposed when the page is destroyed. */
    private Disposable disposable;
    /**
     * Selected page and highlighted dot; -1 until chords arrive, which the play handler's bounds
     * check rejects.
     */
    private int lastIndex = -1;
    ChordCourseData courseData;

    /**
     * Rebuilds the indicator with one inflated dot layout inside llDot per adapter item.
     */
    private void addDots() {
        // Cleared first so a repeated load does not add to the old dots.
        binding.llDot.removeAllViews();
        if (adapter != null && adapter.getItemCount() > 0) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                View dotView = LayoutInflater.from(this).inflate(R.layout.layout_chord_item_dot, binding.llDot, true);
                if (i == 0) {
                    dotView.setSelected(true);
                }
            }
        }
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                        // Runs on the IO scheduler, so the chord lookup stays off the main thread.
                        emitter.onNext(courseData.getCourseChords(courseEntity.getId()));
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the query.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> chordEntities) {
                        // addDots runs after the fill because it counts the adapter's items;
                        // lastIndex 0 matches the pager's first page.
                        adapter.addAllAndClear(chordEntities);
                        lastIndex = 0;
                        addDots();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        // Both the page binding and the title bar binding send clicks to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        binding.viewPage.registerOnPageChangeCallback(pageChangeCallback);
        adapter.setLayoutListener(new ChordLearnAdapter.onLayoutListener() {
            @Override
            public void onAttach(int[] pos, int absHeight) {
                // Move the dot indicator so it sits just below the chord view
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.llDot.getLayoutParams();
                // pos[1] is the chord view's top y and absHeight its height; e.g. 300 + 600 + a
                // 24px dot row - 8dp (24px at density 3) puts the margin at 900.
                params.topMargin = pos[1] + absHeight + binding.llDot.getMeasuredHeight() - SizeUtils.dp2px(8);
                binding.llDot.setLayoutParams(params);
            }
        });
    }

    /**
     * Keeps the dots, lastIndex and the name label in step with the visible page.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // A newly shown chord is not playing, so the play button is reset.
            binding.ivPlay.setSelected(false);
            if (lastIndex != -1) {
                // The previous dot is cleared first so only one stays highlighted.
                binding.llDot.getChildAt(lastIndex).setSelected(false);
            }
            binding.llDot.getChildAt(position).setSelected(true);
            lastIndex = position;
            ChordEntity chordEntity = adapter.getItem(position);
            binding.tvChordName.setText(chordEntity.getName());
        }
    };

    @Override
    public void initView() {
        // Read before anything else because the title and the chord query both use it.
        courseEntity = (ChordLearnCourseEntity) getIntent().getSerializableExtra("course");

        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.includeTitleBar.setTitleStr(courseEntity.getCourseContent());

        // Starts with no data; getData fills it.
        adapter = new ChordLearnAdapter(this, null, R.layout.layout_chord_learn_view);
        binding.viewPage.setAdapter(adapter);
        chordPlayer = new ChordStringPlayer(this);
        // Must exist before getData, whose subscribe callback calls it.
        courseData = new ChordCourseData();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if(id == R.id.iv_left_back){
            finish();
        }else if(id == R.id.iv_play){
            // Rejects presses made before the chords load (lastIndex -1) or past the list's end.
            if (lastIndex >= 0 && lastIndex < adapter.getItemCount()) {
                ChordEntity chordEntity = adapter.getItem(lastIndex);
                // Entries without chord data do not play and the button stays unselected.
                if (chordEntity.getChord() != null) {
                    binding.ivPlay.setSelected(true);
                    // The listener clears the button's selected state when playback completes.
                    chordPlayer.playChord(chordEntity.getChord().getNotes(), true, new ChordStringPlayer.PlaybackListener() {
                        @Override
                        public void onComplete() {
                            binding.ivPlay.setSelected(false);
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_chord_learn);
        // Light status-bar content over this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so the callback no longer reaches this activity's views.
        binding.viewPage.unregisterOnPageChangeCallback(pageChangeCallback);
        if (chordPlayer != null) {
            chordPlayer.release();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
