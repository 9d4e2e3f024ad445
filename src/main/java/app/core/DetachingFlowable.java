package app.core;

public final class DetachingFlowable<T> extends Flowable2<T> {
    public DetachingFlowable(Observable2<T> observable2) {
        super(observable2);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        this.source.subscribe(new DetachingSubscriber<>(subscriber2));
    }

    // Drops its references to upstream and downstream once terminated or cancelled.
    public static final class DetachingSubscriber<T> implements FlowableSubscriber2<T>, Subscription {
        public Subscription upstream;
        public Subscriber2<? super T> downstream;

        public DetachingSubscriber(Subscriber2<? super T> subscriber2) {
            this.downstream = subscriber2;
        }

        @Override
        public void cancel() {
            Subscription subscription = this.upstream;
            this.upstream = EmptySubscription2.INSTANCE;
            this.downstream = EmptySubscription2.asSubscriber();
            subscription.cancel();
        }

        @Override
        public void onComplete() {
            Subscriber2<? super T> subscriber2 = this.downstream;
            this.upstream = EmptySubscription2.INSTANCE;
            this.downstream = EmptySubscription2.asSubscriber();
            subscriber2.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            Subscriber2<? super T> subscriber2 = this.downstream;
            this.upstream = EmptySubscription2.INSTANCE;
            this.downstream = EmptySubscription2.asSubscriber();
            subscriber2.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }
    }
}
