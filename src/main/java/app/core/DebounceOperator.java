package app.core;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Emits an item only when no newer item arrived within the timeout.
 */
public final class DebounceOperator<T> extends SingleUpstreamOperator<T, T> {

    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DebounceOperator(ObservableSource<T> source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        source.subscribe(new DebounceSubscriber<T>(
                new SerializedObserver<T>(observer),
                timeout, unit, scheduler.createWorker()));
    }

    public static final class DebounceSubscriber<T> implements Observer<T>, Disposable {
        public final Observer<? super T> downstream;
        public final long timeout;
        public final TimeUnit unit;
        public final Scheduler.Worker worker;

        public Disposable timer;

        public volatile long sequence;

        public boolean done;

        public Disposable upstream;

        public DebounceSubscriber(Observer<? super T> actual, long timeout, TimeUnit unit, Scheduler.Worker worker) {
            this.downstream = actual;
            this.timeout = timeout;
            this.unit = unit;
            this.worker = worker;
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.validate(upstream, d)) {
                upstream = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            long idx = sequence + 1;
            sequence = idx;

            Disposable d = timer;
            if (d != null) {
                d.dispose();
            }

            DebounceEmitter<T> de = new DebounceEmitter<T>(t, idx, this);
            timer = de;
            d = worker.schedule(de, timeout, unit);

            de.setResource(d);
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            Disposable d = timer;
            if (d != null) {
                d.dispose();
            }
            done = true;
            downstream.onError(t);
            worker.dispose();
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            Disposable d = timer;
            if (d != null) {
                d.dispose();
            }

            DebounceEmitter<?> de = (DebounceEmitter<?>) d;
            if (de != null) {
                de.run();
            }

            downstream.onComplete();
            worker.dispose();
        }

        @Override
        public void dispose() {
            upstream.dispose();
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        public void emit(long idx, T t, DebounceEmitter<T> emitter) {
            if (idx == sequence) {
                downstream.onNext(t);
                emitter.dispose();
            }

        }
    }

    public static final class DebounceEmitter<T> extends AtomicReference<Disposable> implements Runnable, Disposable {

        private static final long serialVersionUID = 6812032969491025141L;
        public final T value;
        public final long index;
        public final DebounceSubscriber<T> parent;

        public final AtomicBoolean emitted = new AtomicBoolean();

        public DebounceEmitter(T value, long index, DebounceSubscriber<T> parent) {
            this.value = value;
            this.index = index;
            this.parent = parent;
        }

        @Override
        public void run() {
            if (emitted.compareAndSet(false, true)) {
                parent.emit(index, value, this);
            }
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return get() == DisposableHelper.DISPOSED;
        }

        public void setResource(Disposable d) {
            DisposableHelper.replace(this, d);
        }
    }
}
