package app.core;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.annotations.NonNull;

public interface ReactiveTransformer<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link ObservableBase} and returns a {@link Source}.
     *
     * @param upstream the upstream {@code ObservableBase} instance
     * @return the downstream {@code Source} instance
     */
    @NonNull
    SingleSource<Downstream> apply(@NonNull Single<Upstream> upstream);
}
