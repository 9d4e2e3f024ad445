package app.core;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class NullCallable extends Maybe<Object> implements ScalarCallable<Object> {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super Object> resultObserver) {
        EmptyDisposable.complete(resultObserver);
    }
}
