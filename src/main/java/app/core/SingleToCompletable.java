package app.core;

/**
 * Wraps a Single into a Completable by ignoring its onSuccess value and just emitting the onError signal or completion.
 *
 * @param <T> the value type
 */
public final class SingleToCompletable<T> extends Completable {

    public final Source<T> source;

    public SingleToCompletable(Source<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver2 observer) {
        source.subscribe(new ToCompletableObserver<T>(observer));
    }

    public static final class ToCompletableObserver<T> implements SingleObserver<T> {

        public final CompletableObserver2 downstream;

        public ToCompletableObserver(CompletableObserver2 downstream) {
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
