package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmpty<T> extends SingleUpstreamOperator<T, T> {

    public final Source<? extends T> other;

    public ObservableSwitchIfEmpty(Flowable<T> source, Source<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.subscribe(new SwitchIfEmptyObserver<T>(observer, other));
    }

    public static final class SwitchIfEmptyObserver<T>
            extends AtomicReference<Disposable>
            implements ReactiveObserver<T>, DownstreamObserver<T>, Disposable {
        private static final long serialVersionUID = -1953724749712440952L;

        public final ReactiveObserver<? super T> downstream;

        public Source<? extends T> fallback;


        public boolean completed;

        public SwitchIfEmptyObserver(ReactiveObserver<? super T> actual, Source<? extends T> other) {
            this.downstream = actual;
            this.fallback = other;
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }

        @Override
        public void onSubscribe(Disposable s) {
            if (DisposableHelper.setOnce(this, s)) {
                if (!completed) {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            completed = true;
            DisposableHelper.replace(this, null);
            Source<? extends T> f = fallback;
            fallback = null;
            f.subscribe(this);
        }

        @Override
        public void onSuccess(T t) {
            downstream.onNext(t);
            downstream.onComplete();
        }
    }

}
