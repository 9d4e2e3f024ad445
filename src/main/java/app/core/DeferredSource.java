package app.core;

import io.reactivex.annotations.NonNull;

public interface DeferredSource<T> {
    void subscribe(@NonNull ResultEmitter<T> resultEmitter) throws Exception;
}
