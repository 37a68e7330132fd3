/*
 * Lists chord courses and opens the chord pages for a tapped one. initView sets up a vertical list
 * with bottom spacing, the adapter and the data source, then getData loads the courses on an IO
 * thread and hands them to the adapter on the main thread. A tap starts ChordLearnActivity with
 * the course under the key "course", either through the VIP first-free check or, when no VIP
 * prompt is needed, after ActionGate calls back. bindEvent uses the adapter that initView creates.
 * The back arrow finishes the screen.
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
import com.brarefen.basecore.ActionGate;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.databinding.ActivityChordLearnCourseBinding;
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

public class ChordLearnCourseActivity extends BaseActivity<ActivityChordLearnCourseBinding, BasePresenter> {

    /**
     * Created in initView, filled by getData and read by the item click listener.
     */
    private ChordLearnCourseAdapter courseAdapter;

    /**
     * Must exist before getData, whose subscribe callback calls it.
     */
    ChordCourseData courseData;

    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ChordLearnCourseEntity>> emitter) throws Throwable {
                        // Runs on the IO scheduler; the list reaches onNext on the main thread.
                        emitter.onNext(courseData.getCourses());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordLearnCourseEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordLearnCourseEntity> chordLearnCourseEntities) {
                        // Replaces whatever the list held before.
                        courseAdapter.addAllAndClear(chordLearnCourseEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures are only logged; the list keeps its previous contents.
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
            public void onItemClick(View view, int position, ChordLearnCourseEntity course) {
                course.isUnlock();
                // In this branch the course opens only when useFunctionWithFirstFree returns true;
                // otherwise the tap does nothing here.
                if(VTBUserVipUtil.needShowVip()){
                    if(VTBUserVipUtil.useFunctionWithFirstFree(mContext)){
                        Intent intent = new Intent(mContext,ChordLearnActivity.class);
                        // Key "course" must match what ChordLearnActivity reads with
                        // getSerializableExtra.
                        intent.putExtra("course",course);
                        startActivity(intent);
                    }
                }else{
                    // The launch happens only if the gate calls onContinue.
                    ActionGate.getInstance().runAfterGate(ChordLearnCourseActivity.this,new ActionGate.Callback() {
                        @Override
                        public void onContinue() {
                            Intent intent = new Intent(mContext,ChordLearnActivity.class);
                            intent.putExtra("course",course);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // Converted to pixels once and reused for every row.
        int space = SizeUtils.dp2px(5);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the bottom offset is set, e.g. 15px under each row at density 3.
                outRect.bottom = space;
            }
        });
        // Starts empty; getData fills it.
        courseAdapter = new ChordLearnCourseAdapter(this,null,com.whys.gdbz.R.layout.layout_chord_learn_course_item);
        binding.rv.setAdapter(courseAdapter);
        courseData = new ChordCourseData();
        getData();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Back arrow in the title bar closes the list.
        if(id == com.whys.gdbz.R.id.iv_left_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_chord_learn_course);
        // Light status-bar content over this screen.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
