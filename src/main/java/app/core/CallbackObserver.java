package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver<T> extends AtomicReference<Disposable> implements ReactiveObserver<T>, Disposable, HasCustomOnError {
    private static final long serialVersionUID = -7251123623727029452L;
    public final ThrowingConsumer<? super T> onNextAction;
    public final ThrowingConsumer<? super Throwable> onErrorAction;
    public final Action onCompleteAction;
    public final ThrowingConsumer<? super Disposable> onSubscribeAction;

    public CallbackObserver(
            ThrowingConsumer<? super T> onNextAction,
            ThrowingConsumer<? super Throwable> onErrorAction,
            Action onCompleteAction,
            ThrowingConsumer<? super Disposable> onSubscribeAction) {
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onSubscribeAction = onSubscribeAction;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public boolean hasCustomOnError() {
        return onErrorAction != ErrorConsumer.ON_ERROR_MISSING;
    }

    @Override
    public void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                RxPlugins.onError(e);
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onErrorAction.accept(error);
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                RxPlugins.onError(new CompositeException(error, e));
            }
        } else {
            RxPlugins.onError(error);
        }
    }

    @Override
    public void onNext(T element) {
        if (!isDisposed()) {
            try {
                onNextAction.accept(element);
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                get().dispose();
                onError(e);
            }
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                onSubscribeAction.accept(this);
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                disposable.dispose();
                onError(e);
            }
        }
    }
}
