/*
 * Lists the listening-practice courses and opens ListeningPracticeActivity for the chosen one.
 * initView sets up the list and adapter and then calls getData, which loads the courses on the io
 * thread, rewrites each title's prefix and gives each the same unlock flag before passing them to
 * the adapter on the main thread. bindEvent attaches the item click that opens a course directly,
 * after the VIP check, or after UnlockManager reports it unlocked. bindEvent uses courseAdapter,
 * so initView must run before it.
 */
package com.prilania.tunerlite.ui.mime.chord;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.brarefen.basecore.UnlockManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityListeningPracticeCourseBinding;
import com.prilania.tunerlite.entitys.ChordLearnCourseEntity;
import com.prilania.tunerlite.ui.mime.chord.adapter.ChordLearnCourseAdapter;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class ListeningPracticeCourseActivity extends BaseActivity<ActivityListeningPracticeCourseBinding, BasePresenter> {

    private ChordLearnCourseAdapter courseAdapter;
    /** The course query, disposed when the page is destroyed. */
    private Disposable disposable;
    /**
     * Created in initView before getData, which reads it on the io thread.
     */
    ChordCourseData courseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_listening_practice_course);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null if getData never subscribed; disposing stops a late result from reaching the
        // adapter after the page is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {
                List<ChordLearnCourseEntity> data = courseData.getExercises();
                for (ChordLearnCourseEntity chordLearnCourseEntity : data) {
                    // The same entries as the chord courses, relabeled by replacing the "和弦练习："
                    // title prefix with "听力练习："; titles without that prefix are left as they are.
                    chordLearnCourseEntity.setTitle(chordLearnCourseEntity.getTitle().replaceAll("和弦练习：", "听力练习："));
                    // Every course gets the same value from getUnlocked(), not a per-course flag.
                    chordLearnCourseEntity.setUnlock(courseData.getUnlocked());
                }
                emitter.onNext(data);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {
                        // Kept so onDestroy can cancel the query.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordLearnCourseEntity> chordLearnCourseEntities) {
                        // Replaces any items already in the adapter.
                        courseAdapter.addAllAndClear(chordLearnCourseEntities);
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordLearnCourseEntity>() {
            @Override
            public void onItemClick(View v, int pos, ChordLearnCourseEntity chordLearnCourseEntity) {
                // Unlocked courses open directly; the course travels as the "course" extra that
                // ListeningPracticeActivity reads in initView.
                if (chordLearnCourseEntity.isUnlock()) {
                    Intent intent = new Intent(mContext, ListeningPracticeActivity.class);
                    intent.putExtra("course", chordLearnCourseEntity);
                    startActivity(intent);
                } else {
                    // For a locked course, when needShowVip() is true the page opens only if
                    // useFunctionWithFirstFree returns true; otherwise opening waits for
                    // UnlockManager's onUnlocked callback.
                    if (VTBUserVipUtil.needShowVip()) {
                        if (VTBUserVipUtil.useFunctionWithFirstFree(mContext)) {
                            Intent intent = new Intent(mContext, ListeningPracticeActivity.class);
                            intent.putExtra("course", chordLearnCourseEntity);
                            startActivity(intent);
                        }
                    } else {
                        UnlockManager.getInstance().unlock(ListeningPracticeCourseActivity.this, new UnlockManager.UnlockCallback() {
                            @Override
                            public void onUnlocked() {
                                Intent intent = new Intent(mContext, ListeningPracticeActivity.class);
                                intent.putExtra("course", chordLearnCourseEntity);
                                startActivity(intent);
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 5dp is converted to pixels once and reused as each item's bottom gap.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Created with no items; getData fills it, and bindEvent needs it to exist.
        courseAdapter = new ChordLearnCourseAdapter(this, null, com.whys.gdbz.R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);
        courseData = new ChordCourseData();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        // Only the back button is handled; other clicks routed here do nothing.
        if (v.getId() == com.whys.gdbz.R.id.iv_left_back) {
            finish();
        }
    }
}
