package app.core;

import io.reactivex.FlowableSubscriber;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public final class TakeUntilMaybe<T, U> extends SourceOperator<T, T> {
    public final Publisher<U> other;

    public TakeUntilMaybe(MaybeSource<T> source, Publisher<U> other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        other.subscribe(new TakeUntilMainObserver<>(observer, source));
    }

    public static final class DelayedObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {

        private static final long serialVersionUID = 706635022205076709L;
        public final MaybeObserver<? super T> downstream;

        public DelayedObserver(MaybeObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }
    }

    public static final class TakeUntilMainObserver<T> implements FlowableSubscriber<Object>, Disposable {
        public final DelayedObserver<T> resultObserver;
        public MaybeSource<T> source;
        public Subscription upstream;

        public TakeUntilMainObserver(MaybeObserver<? super T> downstream, MaybeSource<T> source) {
            this.resultObserver = new DelayedObserver<T>(downstream);
            this.source = source;
        }

        public void subscribeSource() {
            MaybeSource<T> src = source;
            source = null;
            src.subscribe(resultObserver);
        }

        @Override
        public void dispose() {
            upstream.cancel();
            upstream = SubscriptionHelper.CANCELLED;
            DisposableHelper.dispose(resultObserver);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(resultObserver.get());
        }

        @Override
        public void onComplete() {
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                subscribeSource();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream = SubscriptionHelper.CANCELLED;
                resultObserver.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onNext(Object t) {
            if (upstream != SubscriptionHelper.CANCELLED) {
                upstream.cancel();
                upstream = SubscriptionHelper.CANCELLED;
                subscribeSource();
            }
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.validate(upstream, s)) {
                upstream = s;

                resultObserver.downstream.onSubscribe(this);

                s.request(Long.MAX_VALUE);
            }
        }
    }

}
