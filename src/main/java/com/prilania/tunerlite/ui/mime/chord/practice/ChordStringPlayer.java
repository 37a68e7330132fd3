/*
 * Plays a chord as a strum, one sound per tick of an RxJava interval, through the shared
 * SoundPlayManager. ChordHelper.getFrequencies turns the chord array into the list of sounds. Each
 * tick plays the next entry on the main thread, and the tick after the last entry stops that timer
 * and notifies the optional listener.
 */
package com.prilania.tunerlite.ui.mime.chord.practice;

import android.content.Context;

import com.example.guitar.SoundPlayManager;
import com.prilania.tunerlite.ui.mime.chord.ChordHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ChordStringPlayer {
    /**
     * Holds the disposable of only the most recent playChord call; each new call overwrites it.
     */
    Disposable subscription;
    private SoundPlayManager soundPlayer;
    private Context context;

    public ChordStringPlayer(Context context) {
        this.context = context;
        soundPlayer = SoundPlayManager.getInstance(context.getApplicationContext());
    }


    /**
     * A null chord returns at once without calling the listener. With isGood false and six sounds,
     * the sounds play at 0, 200, …, 1000 ms and the listener fires at 1200 ms; with isGood true
     * the listener fires at 60 ms.
     */
    public void playChord(int[] chord, boolean isGood, PlaybackListener listener) {
        if (chord == null) {
            return;
        }
        int[] frequencies = ChordHelper.getFrequencies(chord, soundPlayer.soundIds);
        // Plays one string per tick; the short interval strums the chord almost at once
        Observable.interval(0, isGood ? 10 : 200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    private Disposable timer;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Each call keeps its own timer, so the tick after its last string stops
                        // that timer and no other; an earlier call still plays to its end.
                        subscription = d;
                        timer = d;
                    }

                    @Override
                    public void onNext(@NonNull Long aLong) {
                        // An empty sound array goes straight to the stop branch on the first tick,
                        // so the listener is called immediately.
                        if (aLong < frequencies.length) {
                            soundPlayer.play(frequencies[aLong.intValue()], 0);
                        } else {
                            timer.dispose();
                            onComplete();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        if(listener != null){
                            listener.onComplete();
                        }
                    }
                });
    }

    public void release() {

    }

    public interface PlaybackListener {
        void onComplete();
    }
}
