package app.core;

import java.util.Arrays;

public final class SingleZipArray<T, R> extends Observable3<R> {
    public final Iterable<? extends ObservableSource<? extends T>> sources;
    public final ThrowingFunction2<? super Object[], ? extends R> zipper;

    public SingleZipArray(Iterable<? extends ObservableSource<? extends T>> iterable, ThrowingFunction2<? super Object[], ? extends R> function) {
        this.sources = iterable;
        this.zipper = function;
    }

    @Override
    public void subscribeActual(ResultObserver<? super R> resultObserver) {
        ObservableSource[] observableSourceArr = new ObservableSource[8];
        int i = 0;
        int i2 = 0;
        try {
            for (ObservableSource<? extends T> observableSource : this.sources) {
                if (observableSource == null) {
                    ErrorEmitter.error(new NullPointerException("One of the sources is null"), resultObserver);
                    return;
                }
                if (i2 == observableSourceArr.length) {
                    observableSourceArr = Arrays.copyOf(observableSourceArr, (i2 >> 2) + i2);
                }
                observableSourceArr[i2] = observableSource;
                i2++;
            }
        } catch (Throwable th) {
            ErrorReporter.throwIfFatal(th);
            ErrorEmitter.error(th, resultObserver);
            return;
        }
        if (i2 == 0) {
            ErrorEmitter.complete(resultObserver);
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

    public final class ZipResultMapper implements ThrowingFunction2<T, R> {
        @Override
        public R apply(T t) throws Exception {
            return ObjectHelper.requireNonNull(SingleZipArray.this.zipper.apply(new Object[]{t}), "The zipper returned a null value");
        }
    }
}
