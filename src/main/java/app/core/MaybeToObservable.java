package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.DeferredScalarDisposable;

public final class MaybeToObservable<T> extends Observable<T> implements SourceProvider<T> {

    public final MaybeSource<T> source;

    public MaybeToObservable(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    public MaybeSource<T> source() {
        return source;
    }

    @Override
    public void subscribeActual(Observer<? super T> s) {
        source.subscribe(newObserver(s));
    }

    public static <T> MaybeObserver<T> newObserver(Observer<? super T> s) {
        return new SingleToObserver<>(s);
    }

    public static final class SingleToObserver<T> extends DeferredScalarDisposable<T> implements MaybeObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public SingleToObserver(Observer<? super T> downstream) {
            super(downstream);
        }

        @Override
        public void dispose() {
            super.dispose();
            upstream.dispose();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            complete(value);
        }

        @Override
        public void onError(Throwable e) {
            error(e);
        }

        @Override
        public void onComplete() {
            complete();
        }

    }

}
