/*
 * Shared base for the endpoint wrappers. Subclasses build an Observable from a Retrofit service
 * and pass it to onSubscribe, which runs it off the main thread and delivers the results on the
 * main thread.
 */
package jp.co.tortanor.honlove.app.managers.api;

import jp.co.tortanor.honlove.app.entities.responses.ResponseObject;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Baseクラス
 *
 * @param <T>
 */
public abstract class APIBaseRequest<T extends ResponseObject> {
    private APIAccessor accessor = null;
    private Subscription subscription = null;

    private APIBaseRequest() {
    }

    public APIBaseRequest(APIAccessor accessor) {
        super();
        if (accessor == null) {
            throw new IllegalStateException("accessor cannot be null");
        }
        this.accessor = accessor;
    }

    protected APIAccessor getAccessor() {
        return accessor;
    }


    private void cleanSubscription(Subscription s) {
        if (s != null && !s.isUnsubscribed()) {
            s.unsubscribe();
        }
    }

    /**
     * Cancels this object's previous call first, so one request object has at most one call
     * running. A null observable is ignored and the subscriber is never called. Registering with
     * the accessor lets releaseAllSubscriptions cancel the call as well.
     */
    protected void onSubscribe(Observable<T> observable, CustomSubscriber<T> subscriber) {
        if (observable == null) {
            return;
        }
        cleanSubscription(subscription);
        subscription = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        this.accessor.addSubscription(subscription);
    }
}
