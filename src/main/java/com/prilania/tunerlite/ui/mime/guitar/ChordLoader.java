/*
 * Turns a music entry's comma-separated chord codes into full chord objects and hands them to a
 * listener. loadChords splits the string, looks up each code through the chord DAO on the RxJava
 * io scheduler, builds the chord for every valid row with ChordHelper.toChord, and emits the list
 * once. The list is observed on the Android main thread, so onGuitarChord runs on the UI thread.
 * Nothing is delivered when the string is empty or holds only commas.
 */
package com.prilania.tunerlite.ui.mime.guitar;

import android.text.TextUtils;

import com.brarefen.common.base.VTBApplication;
import com.prilania.tunerlite.dao.ChordEntityDao;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.entitys.ChordEntity;
import com.prilania.tunerlite.entitys.MusicChordEntity;
import com.prilania.tunerlite.ui.mime.chord.ChordHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChordLoader {
    /**
     * Set once by the constructor; onNext checks it for null, so a loader built with null loads
     * but reports nothing.
     */
    ChordLoadListener listener;

    public ChordLoader(ChordLoadListener listener){
        this.listener = listener;
    }

    /**
     * Result order follows the code order in the string, and a repeated code is looked up and
     * added once per occurrence, e.g. "C,G,C" can yield three entries.
     */
    public void loadChords(MusicChordEntity musicChordEntity){
        String chordsString = musicChordEntity.getChords();
        if (!TextUtils.isEmpty(chordsString)){
            String[] codes = chordsString.split(",");
            // String.split drops trailing empty strings, so an input such as "," gives a
            // zero-length array and no query runs.
            if (codes.length > 0){
                Observable.create(new ObservableOnSubscribe<List<ChordEntity>>() {
                    @Override
                    public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<List<ChordEntity>> emitter) throws Throwable {
                        List<ChordEntity> chordEntities = new ArrayList<>();
                        ChordEntityDao chordEntityDao = DatabaseManager.getInstance(VTBApplication.getInstance()).getChordEntityDao();
                        for (String code : codes) {
                            ChordEntity chordEntity = chordEntityDao.findChord(code);
                            // Rows with no positive id or no code are skipped, so unknown codes
                            // shrink the list instead of adding blank chords.
                            if (chordEntity.getId() > 0 && !TextUtils.isEmpty(chordEntity.getCode())){
                                chordEntity.setChord(ChordHelper.toChord(chordEntity));
                                chordEntities.add(chordEntity);
                            }
                        }
                        // The whole list is emitted in one onNext, even when every code was
                        // skipped and it is empty.
                        emitter.onNext(chordEntities);
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<ChordEntity>>() {
                            @Override
                            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                            }

                            @Override
                            public void onNext(@io.reactivex.rxjava3.annotations.NonNull List<ChordEntity> chordEntities) {
                                if (listener != null)
                                    listener.onGuitarChord(chordEntities);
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
    }

    public interface ChordLoadListener {
        void onGuitarChord(List<ChordEntity> guitarChord);
    }
}
