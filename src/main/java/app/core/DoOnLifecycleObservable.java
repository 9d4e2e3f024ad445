package app.core;

/**
 * Invokes the given callbacks on each lifecycle event of the upstream source.
 *
 * @param <T> the value type
 */
public final class DoOnLifecycleObservable<T> extends AbstractObservable<T, T> {

    public final ThrowingConsumer<? super Disposable> onSubscribeConsumer;
    public final ThrowingConsumer<? super T> onNextConsumer;
    public final ThrowingConsumer<? super Throwable> onErrorConsumer;
    public final ThrowingAction onCompleteAction;
    public final ThrowingAction onAfterTerminateAction;
    public final ThrowingAction onDisposeAction;

    public DoOnLifecycleObservable(ObservableSource<T> source,
                                   ThrowingConsumer<? super Disposable> onSubscribe,
                                   ThrowingConsumer<? super T> onNext,
                                   ThrowingConsumer<? super Throwable> onError,
                                   ThrowingAction onComplete,
                                   ThrowingAction onAfterTerminate,
                                   ThrowingAction onDispose) {
        super(source);
        this.onSubscribeConsumer = onSubscribe;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void subscribeActual(ResultObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements ResultObserver<T>, Disposable {
        public final ResultObserver<? super T> downstream;

        public final DoOnLifecycleObservable<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(ResultObserver<? super T> downstream, DoOnLifecycleObservable<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeConsumer.accept(d);
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    ErrorEmitter.error(ex, downstream);
                    return;
                }

                this.upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            if (upstream != DisposableHelper.DISPOSED) {
                try {
                    parent.onNextConsumer.accept(t);
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    handleError(ex);
                    return;
                }

                upstream = DisposableHelper.DISPOSED;

                downstream.onSuccess(t);

                runAfterTerminate();
            }
        }

        @Override
        public void onError(Throwable t) {
            if (upstream != DisposableHelper.DISPOSED) {
                handleError(t);
            } else {
                RxPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != DisposableHelper.DISPOSED) {
                try {
                    parent.onCompleteAction.run();
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    handleError(ex);
                    return;
                }

                upstream = DisposableHelper.DISPOSED;

                downstream.onComplete();
                runAfterTerminate();
            }
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        public void handleError(Throwable ex) {
            try {
                parent.onErrorConsumer.accept(ex);
            } catch (Throwable ex2) {
                ErrorReporter.report(ex2);
                ex = new CompositeException(ex, ex2);
            }
            upstream = DisposableHelper.DISPOSED;
            downstream.onError(ex);
            runAfterTerminate();
        }

        @Override
        public void dispose() {
            try {
                parent.onDisposeAction.run();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);
                RxPlugins.onError(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        public void runAfterTerminate() {
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable ex) {
                ErrorReporter.report(ex);
                RxPlugins.onError(ex);
            }
        }
    }
}
