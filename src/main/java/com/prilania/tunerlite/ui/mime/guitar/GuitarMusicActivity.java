/*
 * Lists the saved chord songs from the database and lets the user pick one, edit it or delete it.
 * getData queries all rows on the io scheduler and replaces the adapter contents on the main
 * thread; onResume calls it, so the list refreshes after returning from the edit screen. Tapping a
 * row, when the "isSelect" extra is true or absent, passes a VIP or access gate and then finishes
 * with the chosen entity as the "data" result. The row's right-hand button opens a dialog whose
 * edit action starts CreationMusicActivity with "musicId", and whose delete action asks for
 * confirmation, removes the row and reloads.
 */
package com.prilania.tunerlite.ui.mime.guitar;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brarefen.basecore.AccessManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.ui.dialog.DeleteDialog;
import com.prilania.tunerlite.ui.dialog.MusicMoreDialog;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.databinding.ActivityGuitarMusicListBinding;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordCourseData;
import com.prilania.tunerlite.ui.mime.guitar.adapter.GuitarMusicAdapter;
import com.whys.gdbz.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class GuitarMusicActivity extends BaseActivity<ActivityGuitarMusicListBinding, BasePresenter> {

    private GuitarMusicAdapter adapter;
    ChordCourseData courseData;

    /**
     * Uses adapter, which initView creates, so initView has to run before this method.
     */
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<MusicChordEntity>() {
            @Override
            public void onItemClick(View itemView, int position, MusicChordEntity item) {
                // The extra defaults to true, so callers that do not pass "isSelect" still get
                // selection; passing false makes rows ignore taps.
                if (GuitarMusicActivity.this.getIntent().getBooleanExtra("isSelect", true)) {
                    // When needShowVip is true, the result is returned only if
                    // useFunctionWithFirstFree returns true; otherwise returnResult waits for the
                    // AccessManager grant callback.
                    if (VTBUserVipUtil.needShowVip()) {
                        if (VTBUserVipUtil.useFunctionWithFirstFree(mContext)) {
                            returnResult(item);
                        }
                    } else {
                        AccessManager.getInstance().requestAccess(GuitarMusicActivity.this, new AccessManager.AccessCallback() {
                            @Override
                            public void onAccessGranted() {
                                returnResult(item);
                            }
                        });
                    }
                }
            }
        });
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<MusicChordEntity>() {
            @Override
            public void onButtonClick(View itemView, int position, MusicChordEntity item) {
                // Only taps on the iv_right view open the dialog; the adapter passes that view as
                // itemView.
                if (itemView.getId() == R.id.iv_right) {
                    showMoreDialog(item);
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.white));
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        // 0 dp converts to 0 px, so the decoration adds no bottom gap; changing the dp value
        // spaces every row by that amount.
        int space = SizeUtils.dp2px(0);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View
                    view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = space;
            }
        });
        // Starts with no data; rows arrive when getData runs from onResume.
        adapter = new GuitarMusicAdapter(this, null, R.layout.layout_chord_music_item);
        binding.rv.setAdapter(adapter);
        courseData = new ChordCourseData();
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_guitar_music_list);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sets RESULT_OK with the entity under "data" and closes the screen, so the caller gets it in
     * its result callback.
     */
    private void returnResult(MusicChordEntity chordEntity) {
        Intent intent = new Intent();
        intent.putExtra("data", chordEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showMoreDialog(MusicChordEntity musicChordEntity) {
        new MusicMoreDialog(this, new MusicMoreDialog.MusicMoreListener() {
            @Override
            public void onEdit() {
                Intent intent = new Intent(mContext, CreationMusicActivity.class);
                intent.putExtra("musicId", musicChordEntity.getId());
                startActivity(intent);
            }

            @Override
            public void onDelete() {
                delete(musicChordEntity);
            }
        }).show();
    }

    /**
     * The deletion only happens in the dialog's confirm callback; dismissing the dialog changes
     * nothing.
     */
    private void delete(MusicChordEntity musicChordEntity) {
        DeleteDialog dialog = new DeleteDialog(GuitarMusicActivity.this, new DeleteDialog.DeleteListener() {
            @Override
            public void onConfirm() {
                // The delete runs synchronously on the calling thread before getData schedules its
                // query, so the reloaded list no longer contains the row.
                DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().delete(musicChordEntity);
                getData();
                ToastUtils.showShort("删除成功");
                // When the screen was opened with a positive "id" extra, the deleted id is
                // recorded as the result without finishing, so the caller receives it when the
                // screen later closes, unless returnResult replaces it.
                if (getIntent().getIntExtra("id", -1) > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("deleteId", musicChordEntity.getId());
                    setResult(RESULT_OK, intent);
                }
            }
        });
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Queries every row on the io scheduler and delivers the list on the main thread, where the
     * adapter may be touched.
     */
    private void getData() {
        Observable.create(new ObservableOnSubscribe<List<MusicChordEntity>>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<MusicChordEntity>> emitter) throws Throwable {
                List<MusicChordEntity> chordEntities = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().queryAll();
                emitter.onNext(chordEntities);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<MusicChordEntity>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<MusicChordEntity> chordEntities) {
                        // Hands the full query result to the adapter's addAllAndClear on every
                        // load, including after deletes and returns from editing.
                        adapter.addAllAndClear(chordEntities);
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
}
