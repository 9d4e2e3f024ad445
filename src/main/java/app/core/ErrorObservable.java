package app.core;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class ErrorObservable<T> extends Observable<T> {

    public final Callable<? extends Throwable> errorSupplier;

    public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
        this.errorSupplier = errorSupplier;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {

        Throwable error;
        try {
            error = ObjectHelper.requireNonNull(errorSupplier.call(),
                    "Callable returned null throwable. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable t) {
            error = t;
            Exceptions.throwIfFatal(t);
        }

        EmptyDisposable.error(error, observer);
    }
}
