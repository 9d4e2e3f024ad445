package app.core;

import io.reactivex.annotations.NonNull;

public interface ReactiveTransformer<Upstream, Downstream> {

    /**
     * Applies a function to the upstream {@link ObservableBase} and returns a {@link Source}.
     *
     * @param upstream the upstream {@code ObservableBase} instance
     * @return the downstream {@code Source} instance
     */
    @NonNull
    Source<Downstream> apply(@NonNull ObservableBase<Upstream> upstream);
}
