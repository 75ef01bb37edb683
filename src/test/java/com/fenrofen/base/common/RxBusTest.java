/*
 * These tests check the RxBus singleton: delivery is filtered by the subscribed class, disposing
 * stops delivery, and a sticky event is replayed to later subscribers until it is removed.
 */
package com.fenrofen.base.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class RxBusTest {

    @Test
    public void postReachesSubscribersOfItsTypeOnly() {
        List<Object> got = new ArrayList<>();
        Disposable d = RxBus.getInstance().toObservable(String.class).subscribe(got::add);
        // The Integer 42 does not reach the list, because the observable was asked for
        // String.class only.
        RxBus.getInstance().post(42);
        RxBus.getInstance().post("EVENT_KEEP_CHANGE");
        d.dispose();
        // This String comes after dispose, so it is not added; the list keeps its single entry.
        RxBus.getInstance().post("after dispose");
        assertEquals(List.of("EVENT_KEEP_CHANGE"), got);
    }

    @Test
    public void stickyEventReachesLaterSubscriberUntilRemoved() {
        RxBus.getInstance().postSticky(7L);
        List<Long> got = new ArrayList<>();
        // The sticky 7L is delivered during subscribe, so disposing right away still leaves it in
        // the list.
        RxBus.getInstance().toObservableSticky(Long.class).subscribe(got::add).dispose();
        RxBus.getInstance().removeStickyEvent(Long.class);
        // After removeStickyEvent nothing is replayed, so the list stays [7].
        RxBus.getInstance().toObservableSticky(Long.class).subscribe(got::add).dispose();
        assertEquals(List.of(7L), got);
    }
}
