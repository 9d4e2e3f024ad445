package app.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class MaybeFilter<T> extends FlowableSource<T, T> {
    public final FilterPredicate<? super T> predicate;

    public MaybeFilter(Flowable<T> obs, FilterPredicate<? super T> pred) {
        super(obs);
        this.predicate = pred;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer1) {
        this.source.subscribe(new MaybeFilter.FilterSubscriber<T>(observer1, this.predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final FilterPredicate<? super T> predicate;
        public Subscription upstream;
        public boolean done;

        public FilterSubscriber(Subscriber<? super T> downstream, FilterPredicate<? super T> pred) {
            this.downstream = downstream;
            this.predicate = pred;
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    this.upstream.cancel();
                    this.downstream.onError(ex);
                    return;
                }

                if (b) {
                    this.upstream.request(1L);
                    return;
                }

                this.done = true;
            }

            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
