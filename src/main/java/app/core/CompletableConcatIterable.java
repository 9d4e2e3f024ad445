package app.core;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to every source of an Iterable and completes once all of them
 * are done; errors are collected and signalled when the last one finishes.
 */
public final class CompletableConcatIterable extends Completable {
    final Iterable<? extends ResultCallback2> sources;
    public CompletableConcatIterable(Iterable<? extends ResultCallback2> sources) {
        this.sources = sources;
    }
    @Override
    public void subscribeActual(CompletableObserver2 s) {
        DisposableHolder set = new DisposableHolder();
        s.onSubscribe(set);

        Iterator<? extends ResultCallback2> it;
        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            ErrorReporter.throwIfFatal(e);
            s.onError(e);
            return;
        }

        AtomicInteger wip = new AtomicInteger(1);
        CompositeException2 errors = new CompositeException2();

        for (;;) {
            if (set.isDisposed()) {
                return;
            }

            boolean b;
            try {
                b = it.hasNext();
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                errors.addThrowable(e);
                break;
            }

            if (!b) {
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            ResultCallback2 c;

            try {
                c = ObjectHelper.requireNonNull(it.next(), "The iterator returned a null CompletableSource");
            } catch (Throwable e) {
                ErrorReporter.throwIfFatal(e);
                errors.addThrowable(e);
                break;
            }

            if (set.isDisposed()) {
                return;
            }

            wip.getAndIncrement();
            c.onResult(new CompletableConcatArray.ConcatObserver(s, set, errors, wip));
        }

        if (wip.decrementAndGet() == 0) {
            Throwable ex = errors.terminate();
            if (ex == null) {
                s.onComplete();
            } else {
                s.onError(ex);
            }
        }
    }
}
