package app.core;

public final class AnyMatch<T> extends FlowableSource<T, Boolean> {
    public final FilterPredicate<? super T> predicate;

    public AnyMatch(Observable2<T> source, FilterPredicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer2<? super Boolean> observer) {
        source.subscribe(new AnyMatchSubscriber<T>(observer, predicate));
    }

    public static final class AnyMatchSubscriber<T> extends ScalarResultSubscription<Boolean>
            implements SingleObserver2<T> {

        private static final long serialVersionUID = -2311252482644620661L;

        public final FilterPredicate<? super T> predicate;

        public Subscription upstream;

        public boolean done;

        public AnyMatchSubscriber(Observer2<? super Boolean> downstream, FilterPredicate<? super T> predicate) {
            super(downstream);
            this.predicate = predicate;
        }

        @Override
        public void cancel() {
            super.cancel();
            upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription d) {
            if (SubscriptionHelper.validate(this.upstream, d)) {
                this.upstream = d;

                downstream.onSubscribe(this);

                d.request(Long.MAX_VALUE);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }

            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                ErrorReporter.report(e);
                upstream.cancel();
                onError(e);
                return;
            }
            if (b) {
                done = true;
                upstream.cancel();
                complete(true);
            }
        }

        @Override
        public void onError(Throwable t) {
            if (done) {
                RxPlugins.onError(t);
                return;
            }
            done = true;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;
            complete(false);
        }
    }
}
