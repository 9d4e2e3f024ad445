package app.core;

import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BiPredicate;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleEqual<T> extends Single<Boolean> {
    public final MaybeSource<? extends T> first;
    public final MaybeSource<? extends T> second;
    public final BiPredicate<? super T, ? super T> comparer;

    public SingleEqual(MaybeSource<? extends T> first, MaybeSource<? extends T> second, BiPredicate<? super T, ? super T> comparer) {
        this.first = first;
        this.second = second;
        this.comparer = comparer;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Boolean> observer) {
        SingleEqual.EqualCoordinator<T> ec = new SingleEqual.EqualCoordinator<>(observer, this.comparer);
        observer.onSubscribe(ec);
        ec.subscribeBoth(this.first, this.second);
    }

    public static final class EqualObserver<T> extends AtomicReference<Disposable> implements MaybeObserver<T> {
        private static final long serialVersionUID = -3031974433025990931L;
        public final SingleEqual.EqualCoordinator<T> parent;
        public Object value;

        public EqualObserver(SingleEqual.EqualCoordinator<T> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            this.parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            this.parent.innerError(this, e);
        }

        @Override
        public void onComplete() {
            this.parent.drain();
        }

        public void disposeSelf() {
            DisposableHelper.dispose(this);
        }
    }

    public static final class EqualCoordinator<T> extends AtomicInteger implements Disposable {
        public final SingleObserver<? super Boolean> downstream;
        public final SingleEqual.EqualObserver<T> observer1;
        public final SingleEqual.EqualObserver<T> observer2;
        public final BiPredicate<? super T, ? super T> comparer;

        public EqualCoordinator(SingleObserver<? super Boolean> downstream, BiPredicate<? super T, ? super T> comparer) {
            super(2);
            this.downstream = downstream;
            this.comparer = comparer;
            this.observer1 = new SingleEqual.EqualObserver<>(this);
            this.observer2 = new SingleEqual.EqualObserver<>(this);
        }

        @Override
        public void dispose() {
            this.observer1.disposeSelf();
            this.observer2.disposeSelf();
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)this.observer1.get());
        }

        public void subscribeBoth(MaybeSource<? extends T> source1, MaybeSource<? extends T> source2) {
            source1.subscribe(this.observer1);
            source2.subscribe(this.observer2);
        }

        public void drain() {
            if (this.decrementAndGet() == 0) {
                Object o1 = this.observer1.value;
                Object o2 = this.observer2.value;
                if (o1 != null && o2 != null) {
                    boolean eq;
                    try {
                        eq = this.comparer.test((T) o1, (T) o2);
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        this.downstream.onError(ex);
                        return;
                    }

                    this.downstream.onSuccess(eq);
                } else {
                    this.downstream.onSuccess(o1 == null && o2 == null);
                }

            }
        }

        public void innerError(SingleEqual.EqualObserver<T> observer, Throwable e) {
            if (this.getAndSet(0) > 0) {
                if (observer == this.observer1) {
                    this.observer2.disposeSelf();
                } else {
                    this.observer1.disposeSelf();
                }

                this.downstream.onError(e);
            } else {
                RxJavaPlugins.onError(e);
            }

        }
    }
}
