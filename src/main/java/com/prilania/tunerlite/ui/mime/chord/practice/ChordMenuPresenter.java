/*
 * Loads every stored chord on an IO thread, groups the chords by root note and hands the grouped
 * map to the view on the main thread. The view's loading dialog is shown before the query starts.
 * On failure the presenter hides the dialog itself and passes null to getChordMenuSuccess, so the
 * view has to treat null as an error.
 */
package com.prilania.tunerlite.ui.mime.chord.practice;

import com.brarefen.common.base.BaseCommonPresenter;
import com.brarefen.common.base.VTBApplication;
import com.prilania.tunerlite.dao.DatabaseManager;
import com.prilania.tunerlite.entitys.ChordEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChordMenuPresenter extends BaseCommonPresenter<ChordMenuView> implements ChordMenuPresenterApi{
    public ChordMenuPresenter(ChordMenuView view) {
        super(view);
    }

    @Override
    public void loadChordMenu() {
        view.showLoadingDialog();
        Observable
                .create((ObservableOnSubscribe<Map<String, List<ChordEntity>>>)
                        emitter -> {
                            // Runs on the Schedulers.io thread chosen below, keeping the database
                            // query off the main thread; any exception thrown inside this lambda
                            // is delivered to onError.
                            List<ChordEntity> chords = DatabaseManager
                                    .getInstance(VTBApplication.getInstance())
                                    .getChordEntityDao()
                                    .getAllChords();
                            // Group the chords by their root note, keeping database order
                            Map<String, List<ChordEntity>> result = new LinkedHashMap<>();
                            for (ChordEntity chord : chords) {
                                // The first chord seen for each root creates its list; e.g. roots
                                // C, C, D give {C=[2 chords], D=[1 chord]}, with keys in
                                // first-seen order.
                                if (result.get(chord.getRoot()) == null){
                                    result.put(chord.getRoot(), new ArrayList<>());
                                }
                                result.get(chord.getRoot()).add(chord);
                            }
                            emitter.onNext(result);
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, List<ChordEntity>>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull Map<String, List<ChordEntity>> map) {
                        // Runs on the main thread; an empty database still arrives here as an
                        // empty map, not null.
                        view.getChordMenuSuccess(map);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        view.hideLoading();
                        // Null is the only failure signal the view receives.
                        view.getChordMenuSuccess(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
