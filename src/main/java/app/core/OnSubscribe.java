package app.core;

import io.reactivex.annotations.NonNull;

public interface OnSubscribe<T> {
    void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
