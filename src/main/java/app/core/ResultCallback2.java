package app.core;

import io.reactivex.CompletableObserver;

import io.reactivex.annotations.NonNull;

/**
 * 结果回调接口
 */

public interface ResultCallback2 {
    /**
     * Callback method invoked with a result.
     *
     * @param _result the result object
     */

    void onResult(@NonNull CompletableObserver _result);
}
