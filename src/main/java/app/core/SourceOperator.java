package app.core;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

/**
 * Base of the Maybe operators that wrap one upstream MaybeSource.
 */
public abstract class SourceOperator<T, R> extends Maybe<R> {

    protected final MaybeSource<T> source;

    public SourceOperator(MaybeSource<T> source) {
        this.source = source;
    }
}
