/*
 * Routes every event through one serialized PublishSubject shared by the whole process, so post
 * can be called from any thread and each subscriber gets events one at a time. Subscribers pick
 * events by class with ofType, which also passes subclasses of that class. postSticky also keeps
 * the latest event of each exact class in a concurrent map, and toObservableSticky adds that
 * stored event to the live stream.
 */
package com.fenrofen.base.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Process-wide event bus: post(event) reaches every toObservable(event's class) subscriber.
 * A sticky event is also kept per class and replayed to later toObservableSticky subscribers.
 */
public class RxBus {

    /**
     * volatile for the double-checked locking in getInstance.
     */
    private static volatile RxBus sInstance;

    private final Subject<Object> mBus;
    private final Map<Class<?>, Object> mStickyEventMap;

    private RxBus() {
        mBus = PublishSubject.create().toSerialized();
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    public static RxBus getInstance() {
        if (sInstance == null) {
            synchronized (RxBus.class) {
                if (sInstance == null) {
                    sInstance = new RxBus();
                }
            }
        }
        return sInstance;
    }

    public void post(Object event) {
        mBus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return mBus.ofType(eventType);
    }

    public boolean hasObservers() {
        return mBus.hasObservers();
    }

    public void postSticky(Object event) {
        // Keyed by the event's runtime class, so a later sticky event of the same class replaces
        // the earlier one.
        mStickyEventMap.put(event.getClass(), event);
        post(event);
    }

    public <T> Observable<T> toObservableSticky(final Class<T> eventType) {
        Observable<T> observable = mBus.ofType(eventType);
        final Object event = mStickyEventMap.get(eventType);
        if (event != null) {
            // Each new subscriber gets the stored event when it subscribes, on its own thread, in
            // addition to the live posts.
            return observable.mergeWith(Observable.just(eventType.cast(event)));
        }
        return observable;
    }

    public <T> T getStickyEvent(Class<T> eventType) {
        return eventType.cast(mStickyEventMap.get(eventType));
    }

    public <T> T removeStickyEvent(Class<T> eventType) {
        return eventType.cast(mStickyEventMap.remove(eventType));
    }

    public void removeAllStickyEvents() {
        mStickyEventMap.clear();
    }
}
