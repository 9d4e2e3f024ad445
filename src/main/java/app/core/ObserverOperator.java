package app.core;

import io.reactivex.annotations.NonNull;

public interface ObserverOperator<Downstream, Upstream> {

    /**
     * Applies this operator to the given downstream observer.
     */
    @NonNull
    ObserverCallback<? super Upstream> apply(@NonNull ObserverCallback<? super Downstream> observer) throws Exception;
}
