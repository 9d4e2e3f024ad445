package app.core;

import io.reactivex.annotations.NonNull;

public interface EmitterSource<T> {

    void subscribe(@NonNull Emitter<T> emitter) throws Exception;
}
