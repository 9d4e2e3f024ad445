package app.core;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface ResultEmitter<T> {

    boolean tryOnError(@io.reactivex.annotations.NonNull Throwable throwable);

    void setDisposable(@Nullable RxDisposable disposable);

    void setCancellable(@Nullable RxCancellable cancellable);

    boolean isDisposed();

    void onSuccess(@NonNull T value);

    void onError(@NonNull Throwable error);

    void onComplete();



}
