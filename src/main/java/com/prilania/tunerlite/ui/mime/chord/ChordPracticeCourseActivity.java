/*
 * Lists the chord practice courses and opens the drill page for the one tapped. The course list is
 * read on an io thread, delivered on the main thread into the adapter, and the query is disposed
 * when the page is destroyed. An unlocked course opens at once; a locked one opens only after the
 * VIP check allows it or after an ad, depending on needShowVip. Users who are not VIP also get a
 * page ad when the view is set up.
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
import com.brarefen.basecore.AdHelper;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityChordPracticeCourseBinding;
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

public class ChordPracticeCourseActivity extends BaseActivity<ActivityChordPracticeCourseBinding, BasePresenter> {

    /**
     * Created in initView just before getData uses it.
     */
    ChordCourseData courseData;

    private ChordLearnCourseAdapter courseAdapter;
    /** The course query, disposed when the page is destroyed. */
    private Disposable disposable;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        // courseAdapter is created in initView, so that must run before bindEvent or this call
        // fails.
        courseAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordLearnCourseEntity>() {
            @Override
            public void onItemClick(View view, int position, ChordLearnCourseEntity item) {
                // The chosen course is passed whole as the serializable course extra that
                // ChordPracticeActivity reads.
                if (item.isUnlock()) {
                    Intent intent = new Intent(mContext, ChordPracticeActivity.class);
                    intent.putExtra("course", item);
                    startActivity(intent);
                } else {
                    // When needShowVip is true, the drill opens only if useFunctionWithFirstFree
                    // returns true, and otherwise nothing happens here.
                    if (VTBUserVipUtil.needShowVip()) {
                        if (VTBUserVipUtil.useFunctionWithFirstFree(mContext)) {
                            Intent intent = new Intent(mContext, ChordPracticeActivity.class);
                            intent.putExtra("course", item);
                            startActivity(intent);
                        }
                    } else {
                        // Otherwise the drill opens from the ad callback, once showAdThen calls
                        // onFinish.
                        AdHelper.getInstance().showAdThen(ChordPracticeCourseActivity.this, new AdHelper.AdCallback() {
                            @Override
                            public void onFinish() {
                                Intent intent = new Intent(mContext, ChordPracticeActivity.class);
                                intent.putExtra("course", item);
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
        int space = SizeUtils.dp2px(5);
        // Adds 5 dp below every row and leaves the other sides as the default.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Starts with no data; getData fills it.
        courseAdapter = new ChordLearnCourseAdapter(this, null, com.whys.gdbz.R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);

        courseData = new ChordCourseData();
        getData();
        // Only users who are not VIP get the page ad.
        if (!VTBUserVipUtil.isVip()) {
            AdHelper.getInstance().showPageAd(this);
        }
    }

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {
                // Emits the full course list once.
                emitter.onNext(courseData.getExercises());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Kept so onDestroy can cancel the query if the page closes before the
                        // result arrives.
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull List<ChordLearnCourseEntity> list) {
                        // Hands the adapter the loaded list in one call.
                        courseAdapter.addAllAndClear(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A failed query is only logged, so the list stays empty.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == com.whys.gdbz.R.id.iv_left_back) {
            this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_chord_practice_course);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the query never subscribed; disposing also drops a result still on its way.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
