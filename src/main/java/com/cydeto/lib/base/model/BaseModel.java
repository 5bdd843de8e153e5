/*
 * Base for data sources that subscribe RxJava observables on the io scheduler and deliver results
 * on the Android main thread. Every observer passed to addDataObserver is held in one
 * CompositeDisposable, so clear disposes all pending requests together, as the base view model
 * does when it is cleared.
 */
package com.cydeto.lib.base.model;

import com.cydeto.lib.http.observer.DataObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Model基类
 */
public class BaseModel {
    /**
     * disposable
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    protected <T> ObservableTransformer<T, T> schedulersTransformer() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    protected <T> void addDataObserver(Observable<T> observable, DataObserver<T> observer) {
        // The observer is held before subscribing, so a clear during the request also disposes it.
        disposable.add(observer);
        observable.compose(this.schedulersTransformer())
                .subscribe(observer);
    }

    /**
     * clear
     */
    public void clear() {
        // This disposes the held observers but keeps the container usable, so later
        // addDataObserver calls still work.
        disposable.clear();
    }
}
