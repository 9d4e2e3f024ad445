package app.core;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.MaybeSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.Arrays;

public final class SingleZipArray<T, R> extends Maybe<R> {
    public final Iterable<? extends MaybeSource<? extends T>> sources;
    public final Function<? super Object[], ? extends R> zipper;

    public SingleZipArray(Iterable<? extends MaybeSource<? extends T>> iterable, Function<? super Object[], ? extends R> function) {
        this.sources = iterable;
        this.zipper = function;
    }

    @Override
    public void subscribeActual(MaybeObserver<? super R> resultObserver) {
        MaybeSource[] observableSourceArr = new MaybeSource[8];
        int i = 0;
        int i2 = 0;
        try {
            for (MaybeSource<? extends T> observableSource : this.sources) {
                if (observableSource == null) {
                    EmptyDisposable.error(new NullPointerException("One of the sources is null"), resultObserver);
                    return;
                }
                if (i2 == observableSourceArr.length) {
                    observableSourceArr = Arrays.copyOf(observableSourceArr, (i2 >> 2) + i2);
                }
                observableSourceArr[i2] = observableSource;
                i2++;
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, resultObserver);
            return;
        }
        if (i2 == 0) {
            EmptyDisposable.complete(resultObserver);
        } else if (i2 == 1) {
            observableSourceArr[0].subscribe(new SingleHelper.InnerObserver(resultObserver, new ZipResultMapper()));
        } else {
            ZipCoordinator.ZipObserver zipObserver = new ZipCoordinator.ZipObserver(resultObserver, i2, this.zipper);
            resultObserver.onSubscribe(zipObserver);
            while (i < i2 && !zipObserver.isDisposed()) {
                observableSourceArr[i].subscribe(zipObserver.observers[i]);
                i++;
            }
        }
    }

    public final class ZipResultMapper implements Function<T, R> {
        @Override
        public R apply(T t) throws Exception {
            return ObjectHelper.requireNonNull(SingleZipArray.this.zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }
}
