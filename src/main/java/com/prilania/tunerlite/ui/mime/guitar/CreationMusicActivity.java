/*
 * Lets the user build or edit a named chord sequence from the stored chords: a list to pick from,
 * a preview with playback, and a drag grid panel that holds up to 12 distinct chords. initView
 * reads the musicId extra, sizes the panel and calls getData. getData loads every chord on the io
 * thread, builds a playable Chord for each, and fetches the piece being edited when musicId is
 * positive. Back on the main thread it fills the list, previews the first chord and hands the
 * edited piece to ChordLoader, whose onGuitarChord callback fills the panel. Confirm leads through
 * save and a name dialog to insert, which writes the piece back and closes the screen.
 */
package com.prilania.tunerlite.ui.mime.guitar;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.gyf.immersionbar.ImmersionBar;
import com.kwad.sdk.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.utils.ToastUtils;
import com.brarefen.modulepay.util.VTBUserVipUtil;
import com.prilania.tunerlite.ui.dialog.EditTextDialog;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.dao.MusicChordEntityDao;
import com.prilania.tunerlite.databinding.ActivityCreationMusicBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.chord.ChordHelper;
import com.prilania.tunerlite.ui.mime.chord.practice.ChordStringPlayer;
import com.prilania.tunerlite.ui.mime.guitar.adapter.ChordListAdapter;
import com.prilania.tunerlite.ui.mime.guitar.adapter.ChordGridAdapter;
import com.prilania.tunerlite.widget.drag.DragGridListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * Implements ChordLoader.ChordLoadListener so that the loader built with this in initView can
 * deliver an edited piece's decoded chords to onGuitarChord.
 */
public class CreationMusicActivity extends BaseActivity<ActivityCreationMusicBinding, BasePresenter> implements ChordLoader.ChordLoadListener {



    ChordListAdapter adapter;
    ChordGridAdapter dragAdapter;
    ChordStringPlayer chordPlayer;
    /**
     * Gap between panel cells in pixels (5 dp); used both for the cell width and for the panel
     * height in initView.
     */
    private int margin = SizeUtils.dp2px(5);
    /**
     * The piece being edited. getData sets it on the io thread when musicId is positive, and
     * insert creates it when it is still null, so after a save it always holds the saved piece.
     */
    private MusicChordEntity editMusicEntity;
    /**
     * The chord shown in the preview and the one btn_add puts into the panel. It starts as the
     * first loaded chord and stays null if the database returns none.
     */
    private ChordEntity selectedChord;

    private ChordLoader chordLoader;

    private int itemWidth;
    /**
     * Zero means a new piece. A positive id from the musicId extra changes the title, loads that
     * piece in getData and makes insert update rather than insert.
     */
    private int musicId = 0;

    private void getData() {

        Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                // Each entity gets its Chord built here, off the main thread, because the preview
                // view and playback both read getChord().
                List<ChordEntity> data = DatabaseManager.getInstance(getApplicationContext()).getChordEntityDao().getAllChords();
                for (ChordEntity datum : data) {
                    datum.setChord(ChordHelper.toChord(datum));
                }
                if (musicId > 0) {
                    // The piece is kept in the field rather than emitted. onNext still sees it
                    // because this write happens before emitter.onNext hands the list over.
                    editMusicEntity = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao().queryById(musicId);
                }
                emitter.onNext(data);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<ChordEntity>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<ChordEntity> chordFingeringEntities) {
                        // Replaces whatever the list held with the freshly loaded chords.
                        adapter.addAllAndClear(chordFingeringEntities);

                        if (chordFingeringEntities.size() > 0) {
                            selectedChord = chordFingeringEntities.get(0);
                            binding.chordView.setChord(selectedChord.getChord());
                            binding.tvChordName.setText(selectedChord.getName());
                        }

                        // Only when editing: ChordLoader decodes the saved chord string and
                        // replies through onGuitarChord, which replaces the panel contents.
                        if (editMusicEntity != null) {
                            chordLoader.loadChords(editMusicEntity);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Errors are only printed, so the list stays empty and nothing is
                        // previewed.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves the panel as a comma-joined list of chord codes, the form ChordLoader reads back, e.g.
     * C maj, G maj, A m becomes "Cmaj,Gmaj,Am". Runs on the io thread and closes the screen when done.
     */
    private void insert(String name) {
        Observable.create(new ObservableOnSubscribe<MusicChordEntity>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<MusicChordEntity> emitter) throws Throwable {
                MusicChordEntityDao entityDao = DatabaseManager.getInstance(getApplicationContext()).getMusicChordEntityDao();

                // Chords are taken in panel order, so the saved string keeps the order the user
                // dragged them into.
                List<ChordEntity> chords = dragAdapter.getChords();
                StringBuilder builder = new StringBuilder();
                for (ChordEntity chordFingeringEntity : chords) {
                    builder.append(chordFingeringEntity.getCode()).append(",");
                }
                // Cuts the trailing comma. This relies on save() having refused an empty panel, so
                // at least one code plus comma is present.
                String chord = builder.substring(0, builder.length() - 1);

                if (editMusicEntity == null) {
                    editMusicEntity = new MusicChordEntity();
                }
                editMusicEntity.setName(name);
                editMusicEntity.setChords(chord);
                editMusicEntity.setEditable(true);

                // musicId, not whether editMusicEntity was null, chooses update over insert. With
                // musicId 0 a new row is always inserted.
                if (musicId > 0) {
                    entityDao.update(editMusicEntity);
                } else {
                    entityDao.insert(editMusicEntity);
                }

                emitter.onNext(editMusicEntity);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(musicChordEntity -> {
                    ToastUtils.showShort("保存成功");
                    // Opens the music list only when the caller set the toMusicList extra. The
                    // screen finishes in either case.
                    if (getIntent().getBooleanExtra("toMusicList", false)) {
                        skipAct(GuitarMusicActivity.class);
                    }
                    finish();
                });
    }

    /**
     * Refuses an empty panel with a toast. Otherwise it opens a name dialog, prefilled with the
     * edited piece's name or empty for a new one, and passes the entered name to insert.
     */
    private void save() {
        if (dragAdapter.getCount() == 0) {
            ToastUtils.showShort("您还未选择和弦");
            return;
        }
        Dialog dialog = new EditTextDialog(this, "音乐名称", "请输入音乐名称", editMusicEntity == null ? "" : editMusicEntity.getName(), name -> {
            insert(name);
        });
        dialog.show();
    }

    @Override
    public void initView() {
        musicId = getIntent().getIntExtra("musicId", 0);

        binding.includeTitleBar.setTitleStr(musicId > 0 ? "编辑音乐" : "创作音乐");
        binding.includeTitleBar.ivLeftBack.setColorFilter(ContextCompat.getColor(mContext, R.color.white));

        adapter = new ChordListAdapter(this, null, com.whys.gdbz.R.layout.item_chord_list);
        binding.rvChord.setLayoutManager(new LinearLayoutManager(this));
        binding.rvChord.setAdapter(adapter);

        dragAdapter = new ChordGridAdapter();
        binding.dragGridView.setAdapter(dragAdapter);

        chordPlayer = new ChordStringPlayer(this);

        // Six cells per row with seven gaps. For example, on a 1080 px wide screen with a 15 px
        // margin: (1080 - 105) / 6 = 162 px per cell, since integer division drops the half.
        itemWidth = (ScreenUtils.getScreenWidth() - margin * 7) / 6;
        ViewGroup.LayoutParams layoutParams = binding.llChordGroup.getLayoutParams();
        // Two rows plus three gaps, enough for the 12-cell limit. With the numbers above: 162 * 2
        // + 15 * 3 = 369 px.
        layoutParams.height = itemWidth * 2 + margin * 3;
        binding.llChordGroup.setLayoutParams(layoutParams);

        // The grid adapter gets the same cell width, so its items line up with the panel height
        // computed above.
        dragAdapter.setItemSize(itemWidth);

        // Created before getData starts, because the asynchronous onNext may call loadChords on
        // it.
        chordLoader = new ChordLoader(this);

        getData();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.includeTitleBar.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ChordEntity>() {
            @Override
            public void onItemClick(View view, int position, ChordEntity item) {
                // Moves the list highlight, then shows the tapped chord in the preview and makes
                // it the one btn_add will use.
                adapter.setSelectedIndex(position);

                selectedChord = item;
                binding.chordView.setChord(selectedChord.getChord());
                binding.tvChordName.setText(selectedChord.getName());
            }
        });

        binding.dragGridView.setListener(new DragGridListener() {
            @Override
            public void onDragEnd() {
            }

            @Override
            public void onDragStateChanged(boolean show) {
                // The delete region is visible only while a drag is in progress.
                binding.viewDeleteRegion.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case com.whys.gdbz.R.id.iv_left_back://返回
                finish();
                break;
            case com.whys.gdbz.R.id.btn_play://播放该和弦
                Chord chord = binding.chordView.getChord();
                // Plays whatever chord the preview currently shows, and does nothing if it has
                // none.
                if (binding.chordView.getChord() != null) {
                    chordPlayer.playChord(chord.getNotes(), true, null);
                }
                break;
            case com.whys.gdbz.R.id.btn_add://添加该和弦
                // The panel is capped at 12 chords and refuses a chord it already contains;
                // dragAdapter.contains decides what counts as the same chord.
                if (dragAdapter.getCount() < 12) {
                    if (!dragAdapter.contains(selectedChord)) {
                        dragAdapter.addChord(selectedChord);
                    } else {
                        ToastUtils.showShort(selectedChord.getName() + "已出现在和弦面板中");
                    }
                } else {
                    ToastUtils.showShort("最多添加12个和弦");
                }
                break;
            case com.whys.gdbz.R.id.tv_cancel:
                finish();
                break;
            case com.whys.gdbz.R.id.tv_confirm:
                // Saving sits behind a gate. In VIP mode the name dialog runs the first-free check
                // once a name is given; otherwise CoreManager runs first and save() follows on
                // completion.
                if (VTBUserVipUtil.needShowVip()) {
                    save();
                } else {
                    CoreManager.getInstance().execute(this, new CoreManager.OnCompleteListener() {
                        @Override
                        public void onComplete() {
                            save();
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(com.whys.gdbz.R.layout.activity_creation_music);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    public void onGuitarChord(List<ChordEntity> list) {
        // Loader callback: swaps the whole panel for the decoded chords of the edited piece,
        // replacing anything already added.
        dragAdapter.replaceChords(list);
    }
}
