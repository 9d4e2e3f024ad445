package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the coordinator of SingleZipArray: it waits for a success value from every source and zips them;
 * the first error or empty completion ends the whole and disposes the other sources.
 */
public final class ZipCoordinator {

    private ZipCoordinator() {
    }

    public static final class ZipObserver<T, R> extends AtomicInteger implements Disposable {

        private static final long serialVersionUID = -5556924161382950569L;

        private final MaybeObserver<? super R> downstream;
        private final Function<? super Object[], ? extends R> zipper;
        private final Object[] values;
        public final InnerZipObserver<T>[] observers;

        @SuppressWarnings("unchecked")
        public ZipObserver(MaybeObserver<? super R> downstream, int n, Function<? super Object[], ? extends R> zipper) {
            super(n);
            this.downstream = downstream;
            this.zipper = zipper;
            this.values = new Object[n];
            InnerZipObserver<T>[] o = new InnerZipObserver[n];
            for (int i = 0; i < n; i++) {
                o[i] = new InnerZipObserver<T>(this, i);
            }
            this.observers = o;
        }

        @Override
        public boolean isDisposed() {
            return get() <= 0;
        }

        @Override
        public void dispose() {
            if (getAndSet(0) > 0) {
                disposeAll();
            }
        }

        private void disposeAll() {
            for (InnerZipObserver<T> d : observers) {
                DisposableHelper.dispose(d);
            }
        }

        void innerSuccess(T value, int index) {
            values[index] = value;
            if (decrementAndGet() == 0) {
                R v;
                try {
                    v = ObjectHelper.requireNonNull(zipper.apply(values), "The zipper returned a null value");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
                downstream.onSuccess(v);
            }
        }

        void innerError(Throwable ex) {
            if (getAndSet(0) > 0) {
                disposeAll();
                downstream.onError(ex);
            } else {
                RxJavaPlugins.onError(ex);
            }
        }

        void innerComplete() {
            if (getAndSet(0) > 0) {
                disposeAll();
                downstream.onComplete();
            }
        }
    }

    public static final class InnerZipObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {

        private static final long serialVersionUID = 3323743579927613702L;

        private final ZipObserver<T, ?> parent;
        private final int index;

        InnerZipObserver(ZipObserver<T, ?> parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            parent.innerSuccess(value, index);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(e);
        }

        @Override
        public void onComplete() {
            parent.innerComplete();
        }
    }
}
