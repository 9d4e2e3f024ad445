package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

public interface SafeObserver<T> extends Observer<T> {

    boolean tryOnError(@NonNull Throwable error);

    void setDisposable(@Nullable Disposable disposable);

    void setCancellable(@Nullable Cancellable cancellable);

    boolean isDisposed();

    @NonNull
    SafeObserver<T> serialize();
}
