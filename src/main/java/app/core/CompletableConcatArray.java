package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the inner observer that CompletableConcatIterable subscribes to each of its sources.
 */
public final class CompletableConcatArray {

    private CompletableConcatArray() {
    }

    /**
     * Observes one source: adds its Disposable to the shared set, collects its error and, as the last one to
     * finish, signals the downstream.
     */
    public static final class ConcatObserver implements CompletableObserver {

        private final CompletableObserver downstream;
        private final CompositeDisposable set;
        private final AtomicThrowable errors;
        private final AtomicInteger wip;

        public ConcatObserver(CompletableObserver downstream, CompositeDisposable set, AtomicThrowable errors, AtomicInteger wip) {
            this.downstream = downstream;
            this.set = set;
            this.errors = errors;
            this.wip = wip;
        }

        @Override
        public void onSubscribe(Disposable d) {
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            if (errors.addThrowable(e)) {
                tryTerminate();
            } else {
                RxJavaPlugins.onError(e);
            }
        }

        @Override
        public void onComplete() {
            tryTerminate();
        }

        private void tryTerminate() {
            if (wip.decrementAndGet() == 0) {
                Throwable ex = errors.terminate();
                if (ex == null) {
                    downstream.onComplete();
                } else {
                    downstream.onError(ex);
                }
            }
        }
    }
}
