package app.core;

public final class MaybeToObservable<T> extends Flowable<T> implements SourceProvider<T> {

    public final ObservableSource<T> source;

    public MaybeToObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public ObservableSource<T> source() {
        return source;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        source.subscribe(newObserver(s));
    }

    public static <T> ResultObserver<T> newObserver(ReactiveObserver<? super T> s) {
        return new SingleToObserver<>(s);
    }

    public static final class SingleToObserver<T> extends DeferredObserver<T> implements ResultObserver<T> {

        private static final long serialVersionUID = 7603343402964826922L;
        public Disposable upstream;

        public SingleToObserver(ReactiveObserver<? super T> downstream) {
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
            completeWith(value);
        }

        @Override
        public void onError(Throwable e) {
            completeWithError(e);
        }

        @Override
        public void onComplete() {
            complete();
        }

    }

}
