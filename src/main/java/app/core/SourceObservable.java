package app.core;

import io.reactivex.annotations.Experimental;

@Experimental
public final class SourceObservable<T> extends ObservableBase<Observable4<T>> {
    public final Completable source;

    public SourceObservable(Completable source2) {
        source = source2;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Observable4<T>> observer) {
        source.subscribe(new ObserverWrapper<>(observer));
    }
}
