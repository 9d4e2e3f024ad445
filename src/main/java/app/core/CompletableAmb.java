package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletableAmb extends Completable {

    private final ResultCallback2[] sources;

    private final Iterable<? extends ResultCallback2> sourceIterable;

    public CompletableAmb(ResultCallback2[] sources, Iterable<? extends ResultCallback2> sourceIterable) {
        this.sources = sources;
        this.sourceIterable = sourceIterable;
    }

    @Override
    public void subscribeActual(final CompletableObserver observer) {
        ResultCallback2[] sources = this.sources;
        int count = 0;
        if (sources == null) {
            // remember null sources will materialize NullPointerException
            sources = new ResultCallback2[8];
            try {
                for (ResultCallback2 element : sourceIterable) {
                    if (element == null) {
                        // NPE if actually subscribed to
                        EmptyDisposable.error(new NullPointerException("One of the sources is null"), observer);
                        return;
                    }

                    if (count == sources.length) {
                        ResultCallback2[] b = new ResultCallback2[count + (count >> 2)];
                        System.arraycopy(sources, 0, b, 0, count);
                        sources = b;
                    }
                    sources[count++] = element;
                }
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
        } else {
            count = sources.length;
        }

        final CompositeDisposable set = new CompositeDisposable();
        observer.onSubscribe(set);

        final AtomicBoolean once = new AtomicBoolean();

        for (int i = 0; i < count; i++) {
            ResultCallback2 c = sources[i];
            if (set.isDisposed()) {
                return;
            }

            if (c == null) {
                NullPointerException npe = new NullPointerException("One of the sources is null");
                if (once.compareAndSet(false, true)) {
                    set.dispose();
                    observer.onError(npe);
                } else {
                    RxJavaPlugins.onError(npe);
                }
                return;
            }

            c.onResult(new AmbInnerObserver(once, set, observer));
        }

        // in case all sources are empty
        if (count == 0) {
            observer.onComplete();
        }
    }

    public static final class AmbInnerObserver implements CompletableObserver {

        public final AtomicBoolean winner;

        public final CompositeDisposable set;

        public final CompletableObserver downstream;

        public Disposable upstream;

        public AmbInnerObserver(AtomicBoolean winner, CompositeDisposable set, CompletableObserver downstream) {
            this.winner = winner;
            this.set = set;
            this.downstream = downstream;
        }

        @Override
        public void onComplete() {
            if (winner.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();
                downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable e) {
            if (winner.compareAndSet(false, true)) {
                set.delete(upstream);
                set.dispose();
                downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onSubscribe(Disposable d) {
            upstream = d;
            set.add(d);
        }
    }
}
