package app.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EmptyComponent;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class DetachingFlowable<T> extends FlowableSource<T, T> {
    public DetachingFlowable(Flowable<T> observable2) {
        super(observable2);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber2) {
        this.source.subscribe(new DetachingSubscriber<>(subscriber2));
    }

    // Drops its references to upstream and downstream once terminated or cancelled.
    public static final class DetachingSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public Subscription upstream;
        public Subscriber<? super T> downstream;

        public DetachingSubscriber(Subscriber<? super T> subscriber2) {
            this.downstream = subscriber2;
        }

        @Override
        public void cancel() {
            Subscription subscription = this.upstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asSubscriber();
            subscription.cancel();
        }

        @Override
        public void onComplete() {
            Subscriber<? super T> subscriber2 = this.downstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asSubscriber();
            subscriber2.onComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            Subscriber<? super T> subscriber2 = this.downstream;
            this.upstream = EmptyComponent.INSTANCE;
            this.downstream = EmptyComponent.asSubscriber();
            subscriber2.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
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
