package app.core;

import java.util.concurrent.Callable;

public final class ObservableDefer<T> extends Observable2<T> {
    public final Callable<? extends ReactiveSource<? extends T>> supplier;
    
    public ObservableDefer(Callable<? extends ReactiveSource<? extends T>> supplier) {
        this.supplier = supplier;
    }
    @Override
    public void subscribeActual(ReactiveObserver<? super T> s) {
        ReactiveSource<? extends T> pub;
        try {
            pub = NullChecks.requireNonNull(supplier.call(), "null ObservableSource supplied");
        } catch (Throwable t) {
            ErrorReporter.throwIfFatal(t);
            NoOpDisposable.error(t, s);
            return;
        }
        pub.subscribe(s);
    }
}
