package app.core;

import io.reactivex.disposables.Disposable;

import io.reactivex.annotations.Experimental;

@Experimental
public interface DisposableHandler {
    void accept(Disposable disposable);
}
