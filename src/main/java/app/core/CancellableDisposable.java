package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Cancellable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable container that allows associating a single resource with it.
 */
public final class CancellableDisposable extends AtomicReference<Cancellable> implements Disposable {

    private static final long serialVersionUID = 5718521705281392066L;

    public CancellableDisposable(Cancellable run) {
        super(run);
    }

    @Override
    public void dispose() {
        if (get() != null) {
            final Cancellable cancellable = getAndSet(null);

            if (cancellable != null) {
                try {
                    cancellable.cancel();
                } catch (Exception ex) {
                    Exceptions.throwIfFatal(ex);
                    RxJavaPlugins.onError(ex);
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == null;
    }
}
