package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

// 上游完成后再订阅下一个数据源
public final class SingleFlatMap<R> extends Observable<R> {
    public final ResultCallback2 source;
    public final ObservableSource<? extends R> mapper;

    public SingleFlatMap(ResultCallback2 source, ObservableSource<? extends R> mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(Observer<? super R> observer) {
        SingleFlatMap.FlatMapObserver<R> parent = new SingleFlatMap.FlatMapObserver<>(observer, this.mapper);
        observer.onSubscribe(parent);
        this.source.onResult(parent);
    }

    public static final class FlatMapObserver<R> extends AtomicReference<Disposable> implements Observer<R>, CompletableObserver, Disposable {
        private static final long serialVersionUID = -8948264376121066672L;
        public final Observer<? super R> downstream;
        public ObservableSource<? extends R> nextSource;

        public FlatMapObserver(Observer<? super R> actual, ObservableSource<? extends R> mapper) {
            this.nextSource = mapper;
            this.downstream = actual;
        }

        @Override
        public void onSubscribe(Disposable d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onNext(R t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public void onComplete() {
            ObservableSource<? extends R> s = this.nextSource;
            if (s == null) {
                this.downstream.onComplete();
            } else {
                this.nextSource = null;
                s.subscribe(this);
            }

        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed((Disposable)this.get());
        }
    }
}
