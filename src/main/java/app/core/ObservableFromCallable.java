package app.core;

import io.reactivex.Flowable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.subscriptions.DeferredScalarSubscription;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.Callable;

public final class ObservableFromCallable<T> extends Flowable<T> implements Callable<T> {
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
            Exceptions.throwIfFatal(e);
            if (ds.isCancelled()) {
                RxJavaPlugins.onError(e);
            } else {
                observer.onError(e);
            }
            return;
        }

        ds.complete(value);
    }
}
