package app.core;

import io.reactivex.Observable;

import io.reactivex.annotations.NonNull;

public interface SourceTransformer<T, R> {
    @NonNull
    R apply(@NonNull Observable<T> upstream);
}
