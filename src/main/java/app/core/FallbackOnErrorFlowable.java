package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FallbackOnErrorFlowable<T> extends FlowableSource<T, T> {
    public final ObservableSource<? extends T> fallback;

    public FallbackOnErrorFlowable(Observable2<T> source, ObservableSource<? extends T> fallback) {
        super(source);
        this.fallback = fallback;
    }

    @Override
    public void subscribeActual(Observer2<? super T> downstream) {
        this.source.subscribe(new FallbackSubscriber<T>(downstream, this.fallback));
    }

    public static final class FallbackSubscriber<T> extends DeferredSubscriber<T, T> implements ResultObserver<T> {
        private static final long serialVersionUID = -7346385463600070225L;
        public ObservableSource<? extends T> fallbackSource;
        public boolean switchedToFallback;
        public final AtomicReference<Disposable> upstreamDisposable;

        public FallbackSubscriber(Observer2<? super T> downstream, ObservableSource<? extends T> fallbackSource) {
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
                ObservableSource<? extends T> fallback = this.fallbackSource;
                this.fallbackSource = null;
                fallback.subscribe(this);
            }
        }
    }
}
