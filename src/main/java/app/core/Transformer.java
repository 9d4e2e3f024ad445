/*
 * Takes a CompletableObserver and returns a non-null one to use; implementations may throw any
 * Exception.
 */
package app.core;

import io.reactivex.CompletableObserver;

import io.reactivex.annotations.NonNull;

public interface Transformer {
    @NonNull
    CompletableObserver transform(@NonNull CompletableObserver upstream) throws Exception;
}
