package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class DoOnNextFlowable<T> extends Flowable2<T> implements ThrowingConsumer<T> {
    public final ThrowingConsumer<? super T> consumer;

    public DoOnNextFlowable(Observable2<T> observable2) {
        super(observable2);
        this.consumer = this;
    }


    public DoOnNextFlowable(Observable2<T> observable2, ThrowingConsumer<? super T> throwingConsumer) {
        super(observable2);
        this.consumer = throwingConsumer;
    }

    @Override
    public void accept(T t) {
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> subscriber2) {
        this.source.subscribe(new DoOnNextSubscriber<>(subscriber2, this.consumer));
    }

    public static final class DoOnNextSubscriber<T> extends AtomicLong implements FlowableSubscriber2<T>, Subscription {
        private static final long serialVersionUID = -6246093802440953054L;
        public final ThrowingConsumer<? super T> onNextConsumer;
        public boolean done;
        public final Subscriber2<? super T> downstream;
        public Subscription upstream;

        public DoOnNextSubscriber(Subscriber2<? super T> subscriber2, ThrowingConsumer<? super T> throwingConsumer) {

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
            app.core.RxPlugins.onError(throwable);
        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                // Without outstanding downstream demand the item goes to the consumer instead.
                if (this.get() != 0) {
                    this.downstream.onNext(t);
                    BackpressureHelper2.produced(this, 1);
                    return;
                }
                try {
                    this.onNextConsumer.accept(t);
                } catch (Throwable throwable) {
                    ErrorReporter.throwIfFatal(throwable);
                    cancel();
                    onError(throwable);
                }
            }
        }

        @Override
        public void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper2.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper2.validate(n)) {
                BackpressureHelper2.add(this, n);
            }
        }
    }
}
