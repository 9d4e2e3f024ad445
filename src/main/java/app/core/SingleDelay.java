package app.core;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.observers.SerializedObserver;

import java.util.concurrent.TimeUnit;

public final class SingleDelay<T> extends SingleUpstreamOperator<T, T> {
    public final long delay;
    public final boolean delayError;
    public final Scheduler scheduler;
    public final TimeUnit unit;

    public SingleDelay(ObservableSource<T> onSubscribe2, long j, TimeUnit timeUnit, Scheduler scheduler, boolean z) {
        super(onSubscribe2);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
        this.delayError = z;
    }

    @Override
    public void subscribeActual(Observer<? super T> reactiveObserver) {
        Observer serializedObserver = this.delayError ? reactiveObserver : new SerializedObserver(reactiveObserver);
        Scheduler.Worker worker = this.scheduler.createWorker();
        this.source.subscribe(new DelayObserver(serializedObserver, this.delay, this.unit, worker, this.delayError));
    }

    public static final class DelayObserver<T> implements Observer<T>, Disposable {
        public final boolean delayError;
        public final Observer<? super T> downstream;
        public final long delay;
        public final TimeUnit unit;
        public Disposable upstream;
        public final Scheduler.Worker worker;

        public final class OnCompleteTask implements Runnable {
            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        public DelayObserver(Observer<? super T> reactiveObserver, long j, TimeUnit timeUnit, Scheduler.Worker worker, boolean z) {
            this.downstream = reactiveObserver;
            this.delay = j;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = z;
        }

        public final class OnErrorTask implements Runnable {
            private final Throwable error;

            public OnErrorTask(Throwable th) {
                this.error = th;
            }

            @Override
            public void run() {
                try {
                    DelayObserver.this.downstream.onError(this.error);
                } finally {
                    DelayObserver.this.worker.dispose();
                }
            }
        }

        @Override
        public void dispose() {
            this.upstream.dispose();
            this.worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.worker.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onComplete() {
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        @Override
        public void onError(Throwable th) {
            this.worker.schedule(new OnErrorTask(th), this.delayError ? this.delay : 0L, this.unit);
        }

        @Override
        public void onNext(T t) {
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        public final class OnNextTask implements Runnable {
            private final T value;

            public OnNextTask(T t) {
                this.value = t;
            }

            @Override
            public void run() {
                DelayObserver.this.downstream.onNext(this.value);
            }
        }
    }
}
