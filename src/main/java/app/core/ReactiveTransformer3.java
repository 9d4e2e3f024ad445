package app.core;

import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

/**
 * @param <Downstream> the downstream type
 * @param <Upstream>   the upstream type
 */
public interface ReactiveTransformer3<Downstream, Upstream> {

    /**
     * Returns the {@link ReactiveObserver} for the upstream that feeds the given downstream observer.
     *
     * @param observer the incoming downstream observer
     * @return the outgoing upstream observer
     */
    @NonNull Observer<? super Upstream> apply(@NonNull Observer<? super Downstream> observer) throws Exception;
}
