package app.core;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends Observable2<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public ObservableFromCallable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public T call() throws Exception {
        return ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        DeferredScalarSubscription ds = new DeferredScalarSubscription(observer);
        observer.onSubscribe(ds);

        T value;
        try {
            value = ObjectHelper.requireNonNull(callable.call(), "The callable returned a null value");
        } catch (Throwable e) {
            ErrorChecks.report(e);
            if (ds.isCancelled()) {
                RxPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }

        ds.complete(value);
    }
}
