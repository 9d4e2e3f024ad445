package app.core;

public final class MaybeFilter<T> extends FlowableSource<T, T> {
    public final FilterPredicate<? super T> predicate;

    public MaybeFilter(Observable2<T> obs, FilterPredicate<? super T> pred) {
        super(obs);
        this.predicate = pred;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer1) {
        this.source.subscribe(new MaybeFilter.FilterSubscriber<T>(observer1, this.predicate));
    }

    public static final class FilterSubscriber<T> implements FlowableSubscriber<T>, Subscription2 {
        public final Observer2<? super T> downstream;
        public final FilterPredicate<? super T> predicate;
        public Subscription2 upstream;
        public boolean done;

        public FilterSubscriber(Observer2<? super T> downstream, FilterPredicate<? super T> pred) {
            this.downstream = downstream;
            this.predicate = pred;
        }

        @Override
        public void request(long n) {
            this.upstream.request(n);
        }

        @Override
        public void cancel() {
            this.upstream.cancel();
        }

        @Override
        public void onSubscribe(Subscription2 s) {
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
            }

        }

        @Override
        public void onNext(T t) {
            if (!this.done) {
                boolean b;
                try {
                    b = this.predicate.test(t);
                } catch (Throwable ex) {
                    ErrorReporter.report(ex);
                    this.upstream.cancel();
                    this.downstream.onError(ex);
                    return;
                }

                if (b) {
                    this.upstream.request(1L);
                    return;
                }

                this.done = true;
            }

            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable throwable) {
            this.downstream.onError(throwable);
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
        }
    }
}
