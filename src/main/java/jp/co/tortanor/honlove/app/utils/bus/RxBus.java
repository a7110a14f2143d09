/*
 * Lets one part of the app post objects that every current subscriber of toObservable receives.
 */
package jp.co.tortanor.honlove.app.utils.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on an RxJava subject. Events sent with no subscriber are dropped.
 */
public class RxBus {
    /**
     * SerializedSubject orders onNext calls made from several threads.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        // Every event type comes through this one stream.
        return bus;
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
