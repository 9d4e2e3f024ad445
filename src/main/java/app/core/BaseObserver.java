package app.core;

import io.reactivex.annotations.NonNull;

public interface BaseObserver<T> {
    void onComplete();

    void onError(@NonNull Throwable t);

    void onNext(@NonNull T t);
}
