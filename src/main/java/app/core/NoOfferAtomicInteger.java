/*
 * Base for RxJava SimpleQueue implementations that also act as an AtomicInteger and must never be
 * offered items: both offer overloads are final and always throw UnsupportedOperationException,
 * which leaves poll, isEmpty and clear to subclasses.
 */
package app.core;

import io.reactivex.internal.fuseable.SimpleQueue;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class NoOfferAtomicInteger<T> extends AtomicInteger implements SimpleQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final boolean offer(T v1, T v2) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
