package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Base of the Observable operators that wrap one upstream ObservableSource.
 */
public abstract class SingleUpstreamOperator<T, U> extends Observable<U> {

    protected final ObservableSource<T> source;

    public SingleUpstreamOperator(ObservableSource<T> source) {
        this.source = source;
    }
}
