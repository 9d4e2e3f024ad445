package app.core;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.NonNull;

public interface SingleObserver<T> {
    void onSubscribe(@NonNull Disposable d);

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable e);
}
