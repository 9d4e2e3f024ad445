package app.core;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

/**
 * Receives the items and terminal events of a reactive source.
 */
public interface ReactiveObserver<T> {
    /**
     * Called with the handle of the new subscription.
     * @param d the subscription handle
     */
    void onSubscribe(@NonNull Disposable d);

    /**
     * Called for each emitted item.
     *
     * @param t
     *          the emitted item
     */
    void onNext(@NonNull T t);

    /**
     * Called when the source fails.
     *
     * @param e
     *          the error encountered
     */
    void onError(@NonNull Throwable e);

    /**
     * Called when the source has finished.
     */
    void onComplete();
}
