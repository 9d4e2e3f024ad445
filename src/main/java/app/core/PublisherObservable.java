package app.core;

public final class PublisherObservable<T> extends Completable {
    public final ReactiveStream<T> source;

    public PublisherObservable(ReactiveStream<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver2 observer) {
        this.source.subscribe(new PublisherObserver<T>(observer));
    }

    public static final class PublisherObserver<T> implements SingleObserver2<T>, Disposable {
        public final CompletableObserver2 downstream;
        public Subscription upstream;

        public PublisherObserver(CompletableObserver2 downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                d.request((long) 9223372036854775807L);
            }

        }

        // items are ignored; only completion and errors are forwarded
        @Override
        public void onNext(T t) {
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
