/*
 * Shows a dialog listing chords similar to one given chord and passes a tapped one to the caller's
 * listener. The window is sized and styled in onCreate, then the view is inflated and setupList
 * builds the adapter and starts loadSubsets. loadSubsets looks up the chord's stored entity and
 * its similar entries on the io thread, then on the main thread shrinks the window for zero or one
 * result, fills the list and sets the title. Tapping a row only reports the chord; the close
 * button bound in onCreate is the way the dialog dismisses itself.
 */
package com.prilania.tunerlite.ui.mime.chord;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.guitar.chord.Chord;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.VTBApplication;
import com.prilania.tunerlite.callback.ChordSelectListener;
import com.prilania.tunerlite.dao.ChordEntityDao;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.databinding.DialogChordSubsetBinding;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.ui.mime.chord.adapter.ChordSubsetListAdapter;
import com.prilania.tunerlite.widget.view.SimplePaddingDecoration;
import com.whys.gdbz.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordSubsetDialog extends Dialog {
    ChordSubsetListAdapter adapter;
    /**
     * Written on the io thread inside loadSubsets before the list is emitted, then read in onNext
     * for the title; onError does not read it.
     */
    ChordEntity chordEntity;
    private final Context context;
    private DialogChordSubsetBinding binding;
    private Chord chord;
    private ChordSelectListener listener;

    /**
     * Only stores the arguments; the window and views are built in onCreate, so binding stays null
     * until the dialog is created.
     */
    public ChordSubsetDialog(@NonNull Context context, Chord chord, ChordSelectListener listener) {
        super(context);
        this.context = context;
        this.chord = chord;
        this.listener = listener;
    }

    /**
     * Looks up the chord's entity by key and then its similar chords off the main thread. If the
     * key has no row, this throws; onError logs it and shows the chord's name and the empty message.
     */
    private void loadSubsets() {
        Observable.create(new ObservableOnSubscribe<List<Chord>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Chord>> emitter) throws Throwable {
                ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
                chordEntity = chordEntityDao.findByKey(chord.getKey());
                // Similar rows are found from the original key plus the entity's name and
                // alternative, so the lookup on the line above has to succeed first.
                List<ChordEntity> entities = chordEntityDao.findSimilar(chord.getKey(), chordEntity.getName(), chordEntity.getAlternative());
                List<Chord> chords = new ArrayList<>();
                for (ChordEntity entity : entities) {
                    chords.add(ChordHelper.toChord(entity));
                }
                emitter.onNext(chords);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<Chord>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull List<Chord> chords) {
                        // Reduces the window from the 70%-of-screen height set in onCreate: 240dp
                        // for the empty message, 440dp for a single row; two or more results keep
                        // the larger height.
                        if (chords.size() == 0) {
                            Window window = getWindow();
                            WindowManager.LayoutParams lp = window.getAttributes();
                            lp.height = SizeUtils.dp2px(240);
                            window.setAttributes(lp);
                        } else if (chords.size() == 1){
                            Window window = getWindow();
                            WindowManager.LayoutParams lp = window.getAttributes();
                            lp.height = SizeUtils.dp2px(440);
                            window.setAttributes(lp);
                        }
                        adapter.addAllAndClear(chords);
                        // Visibility is read from the adapter after the replace, so the list and
                        // the empty message are never visible together.
                        binding.rvChordSubset.setVisibility(adapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                        binding.tvSubsetEmpty.setVisibility(adapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                        // The title comes from the stored entity, while onError falls back to the
                        // passed chord's own name.
                        binding.tvTitle.setText(chordEntity.getName());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        binding.tvTitle.setText(chord.getName());
                        binding.rvChordSubset.setVisibility(View.GONE);
                        binding.tvSubsetEmpty.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Must run after binding is inflated; loadSubsets is called last so the adapter exists before
     * onNext calls addAllAndClear on it.
     */
    private void setupList() {
        binding.rvChordSubset.setLayoutManager(new LinearLayoutManager(context));
        binding.rvChordSubset.addItemDecoration(new SimplePaddingDecoration(context));
        // Starts with no items (null data); loadSubsets supplies them.
        adapter = new ChordSubsetListAdapter(context, null, R.layout.layout_chord_item_view);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<Chord>() {
            @Override
            public void onItemClick(View v, int pos, Chord chord) {
                // The selection is only forwarded and the dialog stays open; it closes through
                // onCloseClick.
                if (listener != null) {
                    listener.onChordSelected(v, chord);
                }
            }
        });
        binding.rvChordSubset.setAdapter(adapter);
        loadSubsets();
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        // set the background to transparent
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before setContentView, which is called below, or it throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth();
        // Integer math divides first: a 2400px screen gives 2400/10*7 = 1680px, and a 2405px
        // screen gives the same 1680px.
        lp.height = ScreenUtils.getScreenHeight()/10*7;
        window.setAttributes(lp);

        // setupList reads binding, so it has to come after this inflate and setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_chord_subset, null, false);
        setContentView(binding.getRoot());
        setupList();

        // The layout's click variable is bound to onCloseClick, which dismisses the dialog.
        binding.setOnClickListener(this::onCloseClick);
    }
}
