package app.core;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class AnyMatch<T> extends FlowableSource<T, Boolean> {
    public final FilterPredicate<? super T> predicate;

    public AnyMatch(Flowable<T> source, FilterPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Subscriber<? super Boolean> observer) {
        source.subscribe(new AnyMatchSubscriber<T>(observer, predicate));
    }

    public static final class AnyMatchSubscriber<T> extends DeferredScalarSubscription<Boolean>
            implements FlowableSubscriber<T> {

        private static final long serialVersionUID = -2311252482644620661L;

        public final FilterPredicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public AnyMatchSubscriber(Subscriber<? super Boolean> downstream, FilterPredicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);

                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;
            }
            if (b) {
                done = true;
                upstream.cancel();
                complete(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            complete(false);
        }
    }
}
