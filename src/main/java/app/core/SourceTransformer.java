package app.core;

import io.reactivex.annotations.NonNull;

public interface SourceTransformer<T, R> {
    @NonNull
    R apply(@NonNull Upstream<T> upstream);
}
