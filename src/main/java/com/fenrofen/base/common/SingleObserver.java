/*
 * Turns the four-callback Observer into onSuccess plus an optional onFailed, and keeps the
 * Disposable from onSubscribe so its holder can cancel through dispose().
 */
package com.fenrofen.base.common;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer for a stream that yields one value: onSuccess with each value, onFailed on error.
 */
public abstract class SingleObserver<T> implements Observer<T> {

    private Disposable disposable;

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onFailed(e);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Does nothing before onSubscribe has run or once the subscription is already disposed.
     */
    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public abstract void onSuccess(T t);

    public void onFailed(Throwable e) {
    }
}
