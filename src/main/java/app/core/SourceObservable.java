package app.core;

import io.reactivex.Completable;
import io.reactivex.Notification;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.mixed.MaterializeSingleObserver;

import io.reactivex.annotations.Experimental;

@Experimental
public final class SourceObservable<T> extends Single<Notification<T>> {
    public final Completable source;

    public SourceObservable(Completable source2) {
        source = source2;
    }

    @Override
    public void subscribeActual(SingleObserver<? super Notification<T>> observer) {
        source.subscribe(new MaterializeSingleObserver<>(observer));
    }
}
