package app.core;

import io.reactivex.annotations.NonNull;

/**
 * Function that may throw.
 *
 * @param <T> input type
 * @param <R> result type
 */
public interface ThrowingFunction2<T, R> {

    R apply(@NonNull T input) throws Exception;
}
