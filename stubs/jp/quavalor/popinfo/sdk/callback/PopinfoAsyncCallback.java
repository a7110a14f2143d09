// Stand-in for the popinfo push SDK's PopinfoAsyncCallback: the answer of a PopinfoUtilsAsync
// call, delivered on the main thread.
package jp.quavalor.popinfo.sdk.callback;

public interface PopinfoAsyncCallback<T> {

    void onResponse(T result);
}
