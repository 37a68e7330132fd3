/*
 * Wraps RxJava3's Observable so that each API call runs on an io thread and reports on the Android
 * main thread. CallAdapterFactory lets Retrofit return this type. It asks the stock RxJava3
 * adapter for an Observable of the same element type and wraps what that adapter makes.
 */
package com.brarefen.modulenet.net;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The type every API call returns: it does its call on an io thread and delivers on the main
 * thread.
 */
public class AndroidObservable<T> extends Observable<T> {
    private final Observable<T> source;

    AndroidObservable(Observable<T> source) {
        // Schedulers are applied once, here, so every subscriber gets io-thread work and
        // main-thread delivery without adding them itself.
        this.source = source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        source.subscribe(observer);
    }

    /** Lets Retrofit return AndroidObservable, over RxJava3's Observable adapter. */
    public static class CallAdapterFactory extends CallAdapter.Factory {
        private final RxJava3CallAdapterFactory rxFactory = RxJava3CallAdapterFactory.create();

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so
            // Retrofit tries the next factory.
            if (getRawType(returnType) != AndroidObservable.class) {
                return null;
            }
            // Rebuilds the return type as Observable of the same element; for example,
            // AndroidObservable<User> becomes Observable<User>, which the RxJava3 factory accepts.
            // A raw AndroidObservable is not a ParameterizedType, so the cast throws.
            Type observable = TypeToken.getParameterized(Observable.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            @SuppressWarnings("unchecked")
            CallAdapter<Object, Observable<Object>> delegate = (CallAdapter<Object, Observable<Object>>) rxFactory.get(observable, annotations, retrofit);
            return new CallAdapter<Object, AndroidObservable<Object>>() {
                @Override
                public Type responseType() {
                    return delegate.responseType();
                }

                @Override
                public AndroidObservable<Object> adapt(Call<Object> call) {
                    // Each call Retrofit makes becomes an RxJava3 Observable, then gets wrapped,
                    // so it picks up the schedulers set in the constructor.
                    return new AndroidObservable<>(delegate.adapt(call));
                }
            };
        }
    }
}
