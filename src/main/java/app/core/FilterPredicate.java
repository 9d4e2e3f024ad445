package app.core;

import io.reactivex.annotations.NonNull;

public interface FilterPredicate<T> {
	boolean test(@NonNull T item) throws Exception;
}
