package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.AtomicThrowable;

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
    public void subscribeActual(CompletableObserver s) {
        CompositeDisposable set = new CompositeDisposable();
        s.onSubscribe(set);

        Iterator<? extends ResultCallback2> it;
        try {
            it = ObjectHelper.requireNonNull(sources.iterator(), "The source iterator returned is null");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            s.onError(e);
            return;
        }

        AtomicInteger wip = new AtomicInteger(1);
        AtomicThrowable errors = new AtomicThrowable();

        for (;;) {
            if (set.isDisposed()) {
                return;
            }

            boolean b;
            try {
                b = it.hasNext();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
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
                Exceptions.throwIfFatal(e);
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
