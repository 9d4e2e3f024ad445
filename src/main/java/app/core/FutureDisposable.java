package app.core;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {

    private static final long serialVersionUID = 6545242830671168775L;
    private final boolean interruptOnDispose;

    public FutureDisposable(Future<?> future, boolean interruptOnDispose) {
        super(future);
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override
    public void dispose() {
        Future<?> f = getAndSet(null);
        if (f != null) {
            f.cancel(interruptOnDispose);
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> f = get();
        return f == null || f.isDone();
    }
}
