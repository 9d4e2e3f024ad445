package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Invokes the given callbacks on each lifecycle event of the upstream source.
 *
 * @param <T> the value type
 */
public final class DoOnLifecycleObservable<T> extends SourceOperator<T, T> {

    public final Consumer<? super Disposable> onSubscribeConsumer;
    public final Consumer<? super T> onNextConsumer;
    public final Consumer<? super Throwable> onErrorConsumer;
    public final Action onCompleteAction;
    public final Action onAfterTerminateAction;
    public final Action onDisposeAction;

    public DoOnLifecycleObservable(MaybeSource<T> source,
                                   Consumer<? super Disposable> onSubscribe,
                                   Consumer<? super T> onNext,
                                   Consumer<? super Throwable> onError,
                                   Action onComplete,
                                   Action onAfterTerminate,
                                   Action onDispose) {
        super(source);
        this.onSubscribeConsumer = onSubscribe;
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onAfterTerminateAction = onAfterTerminate;
        this.onDisposeAction = onDispose;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super T> observer) {
        source.subscribe(new DoOnLifecycleObserver<>(observer, this));
    }

    public static final class DoOnLifecycleObserver<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;

        public final DoOnLifecycleObservable<T> parent;

        public Disposable upstream;

        public DoOnLifecycleObserver(MaybeObserver<? super T> downstream, DoOnLifecycleObservable<T> parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(this.upstream, d)) {
                try {
                    parent.onSubscribeConsumer.accept(d);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, downstream);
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
                    Exceptions.throwIfFatal(ex);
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
                RxJavaPlugins.onError(t);
            }
        }

        @Override
        public void onComplete() {
            if (upstream != DisposableHelper.DISPOSED) {
                try {
                    parent.onCompleteAction.run();
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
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
                Exceptions.throwIfFatal(ex2);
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
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        }

        public void runAfterTerminate() {
            try {
                parent.onAfterTerminateAction.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                RxJavaPlugins.onError(ex);
            }
        }
    }
}
