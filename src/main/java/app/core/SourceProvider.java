package app.core;

import io.reactivex.MaybeSource;

public interface SourceProvider<T> {
   MaybeSource<T> source();
}
