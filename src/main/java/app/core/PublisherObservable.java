package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class PublisherObservable<T> extends Completable {
    public final Publisher<T> source;

    public PublisherObservable(Publisher<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        this.source.subscribe(new PublisherObserver<T>(observer));
    }

    public static final class PublisherObserver<T> implements FlowableSubscriber<T>, Disposable {
        public final CompletableObserver downstream;
        public Subscription upstream;

        public PublisherObserver(CompletableObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
                d.request(Long.MAX_VALUE);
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
