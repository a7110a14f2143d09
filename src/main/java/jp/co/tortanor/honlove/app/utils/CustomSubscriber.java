/*
 * Adapts an RxJava subscriber for API responses by turning each emitted ResponseObject into a
 * success or error callback, and publishes any app-update notice on an event bus. Stream errors go
 * to onConnectionError, and completion needs no handling.
 */
package jp.co.tortanor.honlove.app.utils;

import jp.co.tortanor.honlove.app.entities.responses.ResponseObject;
import jp.co.tortanor.honlove.app.entities.responses.ResponseUpdate;
import jp.co.tortanor.honlove.app.utils.bus.AppUpdateFoundBusProvider;

import rx.Subscriber;

/**
 * CustomSubscriber
 */
public abstract class CustomSubscriber<T extends ResponseObject> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onConnectionError(e);
    }

    public abstract void onConnectionError(Throwable e);

    @Override
    public void onNext(T object) {
        // A null response is passed on as a request error with a null argument, and the update
        // check is skipped.
        if (object != null) {
            if (object.success()) {
                onRequestSuccess(object);
            } else {
                onRequestError(object);
            }

            // レスポンスにアップデート必要通知があった場合
            if (object.needsToRespondAppUpdate()) {
                // This runs after the success or error callback, so either outcome can also carry
                // an update notice.
                onRequestNeedsToRespondAppUpdate(object.getUpdate());
            }
        } else {
            onRequestError(null);
        }
    }

    /**
     * 成功時のメソッドです。
     */
    public abstract void onRequestSuccess(T object);

    /**
     * エラー時のメソッドです。
     */
    public abstract void onRequestError(T object);

    /**
     * アップデートが必要な場合に呼ばれます。
     * このメソッドのスーパーを呼ぶことでバス経由で通知が配信されます。
     */
    public void onRequestNeedsToRespondAppUpdate(ResponseUpdate update) {
        // The update is sent only while an observer is subscribed; with no listener the notice is
        // not sent.
        if (AppUpdateFoundBusProvider.getInstance().hasObservers()) {
            AppUpdateFoundBusProvider.getInstance().send(update);
        }
    }

}
