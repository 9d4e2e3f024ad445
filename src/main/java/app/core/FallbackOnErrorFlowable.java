package app.core;

import io.reactivex.Flowable;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.subscribers.SinglePostCompleteSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicReference;

public final class FallbackOnErrorFlowable<T> extends FlowableSource<T, T> {
    public final MaybeSource<? extends T> fallback;

    public FallbackOnErrorFlowable(Flowable<T> source, MaybeSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> downstream) {
        this.source.subscribe(new FallbackSubscriber<T>(downstream, this.fallback));
    }

    public static final class FallbackSubscriber<T> extends SinglePostCompleteSubscriber<T, T> implements MaybeObserver<T> {
        private static final long serialVersionUID = -7346385463600070225L;
        public MaybeSource<? extends T> fallbackSource;
        public boolean switchedToFallback;
        public final AtomicReference<Disposable> upstreamDisposable;

        public FallbackSubscriber(Subscriber<? super T> downstream, MaybeSource<? extends T> fallbackSource) {
            super(downstream);
            this.fallbackSource = fallbackSource;
            this.upstreamDisposable = new AtomicReference<Disposable>();
        }

        @Override
        public void cancel() {
            super.cancel();
            DisposableHelper.dispose(this.upstreamDisposable);
        }

        @Override
        public void onSuccess(T t) {
            this.complete(t);
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this.upstreamDisposable, d);
        }

        @Override
        public void onNext(T t) {
            ++this.produced;
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (this.switchedToFallback) {
                this.downstream.onComplete();
            } else {
                // first completion: continue with the other source once
                this.switchedToFallback = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                MaybeSource<? extends T> fallback = this.fallbackSource;
                this.fallbackSource = null;
                fallback.subscribe(this);
            }
        }
    }
}
