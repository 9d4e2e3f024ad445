package app.core;

import org.reactivestreams.Subscription;

import io.reactivex.annotations.NonNull;

public final class CancelSubscriber extends ConsumerBase<Subscription> {

    private static final long serialVersionUID = -707001650852963139L;

    public CancelSubscriber(Subscription subscription) {
        super(subscription);
    }

    @Override
    public void accept(@NonNull Subscription t) {
        t.cancel();
    }
}
