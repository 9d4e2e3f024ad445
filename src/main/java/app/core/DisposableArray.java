package app.core;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class DisposableArray extends AtomicReferenceArray<Disposable> implements Disposable {
    private static final long serialVersionUID = 2746389416410565408L;

    public DisposableArray(int capacity) {
        super(capacity);
    }

    public Disposable replace(int index, Disposable resource) {
        for (; ; ) {
            Disposable current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return null;
            }
            if (compareAndSet(index, current, resource)) {
                return current;
            }
        }
    }

    public boolean replaceAndDispose(int index, Disposable resource) {
        for (; ; ) {
            Disposable current = get(index);
            if (current == DisposableHelper.DISPOSED) {
                resource.dispose();
                return false;
            }
            if (compareAndSet(index, current, resource)) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
    }

    @Override
    public void dispose() {
        if (get(0) != DisposableHelper.DISPOSED) {
            int len = length();
            for (int i = 0; i < len; i++) {
                Disposable d = get(i);
                if (d != DisposableHelper.DISPOSED) {
                    d = getAndSet(i, DisposableHelper.DISPOSED);
                    if (d != DisposableHelper.DISPOSED && d != null) {
                        d.dispose();
                    }
                }
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return get(0) == DisposableHelper.DISPOSED;
    }
}
