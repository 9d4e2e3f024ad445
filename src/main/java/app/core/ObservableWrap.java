package app.core;

public final class ObservableWrap<T> extends Observable2<T> {
    public final ResultCallback2 source;

    public ObservableWrap(ResultCallback2 source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.onResult(new FuseObserver(observer));
    }

    public static final class FuseObserver extends QueueDisposableBase<Void> implements CompletableObserver2 {
        public final ReactiveObserver<?> downstream;
        public Disposable upstream;

        public FuseObserver(ReactiveObserver<?> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public int requestFusion(int mode) {
            return mode & 2;
        }

        @Override
        public Void poll() throws Exception {
            return null;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public void clear() {

        }
    }
}
