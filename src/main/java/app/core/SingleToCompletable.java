package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;

/**
 * Wraps a Single into a Completable by ignoring its onSuccess value and just emitting the onError signal or completion.
 *
 * @param <T> the value type
 */
public final class SingleToCompletable<T> extends Completable {

    public final SingleSource<T> source;

    public SingleToCompletable(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        source.subscribe(new ToCompletableObserver<T>(observer));
    }

    public static final class ToCompletableObserver<T> implements SingleObserver<T> {

        public final CompletableObserver downstream;

        public ToCompletableObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onComplete();
        }
    }
}
