package app.core;

import io.reactivex.annotations.NonNull;

public interface Transformer {
    @NonNull
    CompletableObserver2 transform(@NonNull CompletableObserver2 upstream) throws Exception;
}
