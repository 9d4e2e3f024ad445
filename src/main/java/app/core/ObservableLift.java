package app.core;

public final class ObservableLift<T> extends FlowableSource<T, T> {

    public ObservableLift(Observable2<T> s) {
        super(s);
    }

    @Override
    public void subscribeActual(Observer2<? super T> upstreamObserver) {
        source.subscribe(new DelegatingObserver<>(upstreamObserver));
    }
}
