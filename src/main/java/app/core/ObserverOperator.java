package app.core;

import org.reactivestreams.Subscriber;

import io.reactivex.annotations.NonNull;

public interface ObserverOperator<Downstream, Upstream> {

    /**
     * Applies this operator to the given downstream observer.
     */
    @NonNull
    Subscriber<? super Upstream> apply(@NonNull Subscriber<? super Downstream> observer) throws Exception;
}
