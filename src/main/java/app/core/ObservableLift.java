package app.core;

import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

public final class ObservableLift<T> extends FlowableSource<T, T> {

    public ObservableLift(Flowable<T> s) {
        super(s);
    }

    @Override
    public void subscribeActual(Subscriber<? super T> upstreamObserver) {
        source.subscribe(new DelegatingObserver<>(upstreamObserver));
    }
}
