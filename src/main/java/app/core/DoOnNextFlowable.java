package app.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;

public final class DoOnNextFlowable<T> extends FlowableSource<T, T> implements Consumer<T> {
    public final Consumer<? super T> consumer;

    public DoOnNextFlowable(Flowable<T> observable2) {
        super(observable2);
        this.consumer = this;
    }


    public DoOnNextFlowable(Flowable<T> observable2, Consumer<? super T> throwingConsumer) {
        super(observable2);
        this.consumer = throwingConsumer;
    }

    @Override
    public void accept(T t) {
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber2) {
        this.source.subscribe(new DoOnNextSubscriber<>(subscriber2, this.consumer));
    }

    public static final class DoOnNextSubscriber<T> extends AtomicLong implements FlowableSubscriber<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;
        public final Consumer<? super T> onNextConsumer;
        public boolean done;
        public final Subscriber<? super T> downstream;
        public Subscription upstream;

        public DoOnNextSubscriber(Subscriber<? super T> subscriber2, Consumer<? super T> throwingConsumer) {

            this.downstream = subscriber2;
            this.onNextConsumer = throwingConsumer;
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onComplete() {
            if (!this.done) {
                this.done = true;
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!this.done) {
                this.done = true;
                this.downstream.onError(throwable);
                return;
            }
            RxJavaPlugins.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Without outstanding downstream demand the item goes to the consumer instead.
                if (this.get() != 0) {
                    this.downstream.onNext(t);
                    BackpressureHelper.produced(this, 1);
                    return;
                }
                try {
                    this.onNextConsumer.accept(t);
                } catch (Throwable throwable) {
                    Exceptions.throwIfFatal(throwable);
                    cancel();
                    onError(throwable);
                }
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                BackpressureHelper.add(this, n);
            }
        }
    }
}
