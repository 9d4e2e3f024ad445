package app.core;

import io.reactivex.annotations.NonNull;

public interface IndexedProvider<T> {

    @NonNull
    T provide(int index) throws Exception;
}
