package app.core;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * Base of the Flowable operators that wrap one upstream Flowable.
 */
public abstract class FlowableSource<T, R> extends Flowable<R> {

    protected final Publisher<T> source;

    public FlowableSource(Publisher<T> source) {
        this.source = source;
    }
}
