package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface ResultEmitter<T> {

    boolean tryOnError(@io.reactivex.annotations.NonNull Throwable throwable);

    void setDisposable(@Nullable Disposable disposable);

    void setCancellable(@Nullable Cancellable cancellable);

    boolean isDisposed();

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();



}
