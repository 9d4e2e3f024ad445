package app.core;

public final class FlatMapObservable<T, U> extends Observable2<U> {
    public final ReactiveStream<T> source;
    public final ThrowingFunction2<? super T, ? extends ReactiveStream<? extends U>> mapper;
    public final boolean delayErrors;
    public final int maxConcurrency;
    public final int bufferSize;

    public FlatMapObservable(ReactiveStream<T> source, ThrowingFunction2<? super T, ? extends ReactiveStream<? extends U>> mapper, boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.source = source;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
    }

    @Override
    public void subscribeActual(Observer2<? super U> s) {
        if (ScalarHelper.trySubscribeScalar(source, s, mapper)) {
            return;
        }
        source.subscribe(FlatMapSubscriber.create(s, mapper, delayErrors, maxConcurrency, bufferSize));
    }
}
