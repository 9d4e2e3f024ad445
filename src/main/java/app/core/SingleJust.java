package app.core;

import io.reactivex.Flowable;
import io.reactivex.internal.fuseable.ScalarCallable;
import io.reactivex.internal.subscriptions.ScalarSubscription;
import org.reactivestreams.Subscriber;

public final class SingleJust<T> extends Flowable<T> implements ScalarCallable<T> {
    private final T value;

    public SingleJust(T v) {
        this.value = v;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        observer.onSubscribe(new ScalarSubscription<>(observer, this.value));
    }
}
