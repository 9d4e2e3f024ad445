package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmpty<T> extends SingleUpstreamOperator<T, T> {

    public final MaybeSource<? extends T> other;

    public ObservableSwitchIfEmpty(Observable<T> source, MaybeSource<? extends T> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new SwitchIfEmptyObserver<T>(observer, other));
    }

    public static final class SwitchIfEmptyObserver<T>
            extends AtomicReference<Disposable>
            implements Observer<T>, MaybeObserver<T>, Disposable {
        private static final long serialVersionUID = -1953724749712440952L;

        public final Observer<? super T> downstream;

        public MaybeSource<? extends T> fallback;


        public boolean completed;

        public SwitchIfEmptyObserver(Observer<? super T> actual, MaybeSource<? extends T> other) {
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
            fallback = null;
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            completed = true;
            MaybeSource<? extends T> f = fallback;
            if (f == null) {
                downstream.onComplete();
                return;
            }
            DisposableHelper.replace(this, null);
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
