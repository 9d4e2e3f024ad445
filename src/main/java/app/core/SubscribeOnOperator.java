package app.core;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Scheduler;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.BackpressureHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnOperator<T> extends FlowableSource<T, T> {
    public final Scheduler scheduler;
    public final boolean requestOn;

    public SubscribeOnOperator(Publisher<T> source, Scheduler scheduler, boolean requestOn) {
        super(source);
        this.scheduler = scheduler;
        this.requestOn = requestOn;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        Scheduler.Worker w = this.scheduler.createWorker();
        SubscribeOnOperator.SubscribeOnSubscriber<T> sos = new SubscribeOnOperator.SubscribeOnSubscriber<>(s, w, this.source, this.requestOn);
        s.onSubscribe(sos);
        w.schedule(sos);
    }

    public static final class SubscribeOnSubscriber<T> extends AtomicReference<Thread> implements FlowableSubscriber<T>, Subscription, Runnable {
        private static final long serialVersionUID = 8094547886072529208L;
        public final Subscriber<? super T> downstream;
        public final Scheduler.Worker worker;
        public final AtomicReference<Subscription> upstream;
        public final AtomicLong requested;
        public Publisher<T> source;
        public final boolean requestOn;

        public SubscribeOnSubscriber(Subscriber<? super T> downstream, Scheduler.Worker worker, Publisher<T> source, boolean requestOn) {
            this.downstream = downstream;
            this.worker = worker;
            this.source = source;
            this.upstream = new AtomicReference<>();
            this.requested = new AtomicLong();
            this.requestOn = !requestOn;
        }

        @Override
        public void onSubscribe(Subscription s) {
            if (SubscriptionHelper.setOnce(this.upstream, s)) {
                long r = this.requested.getAndSet(0L);
                if (r != 0L) {
                    this.requestUpstream(r, s);
                }
            }

        }

        @Override
        public void onNext(T t) {
            this.downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            this.downstream.onError(t);
            this.worker.dispose();
        }

        @Override
        public void onComplete() {
            this.downstream.onComplete();
            this.worker.dispose();
        }

        @Override
        public void request(long n) {
            if (SubscriptionHelper.validate(n)) {
                Subscription s = this.upstream.get();
                if (s != null) {
                    this.requestUpstream(n, s);
                } else {
                    BackpressureHelper.add(this.requested, n);
                    s = this.upstream.get();
                    if (s != null) {
                        long r = this.requested.getAndSet(0L);
                        if (r != 0L) {
                            this.requestUpstream(r, s);
                        }
                    }
                }
            }

        }

        public void requestUpstream(long n, Subscription s) {
            if (this.requestOn || Thread.currentThread() == this.get()) {
                s.request(n);
            } else {
                this.worker.schedule(new SubscribeOnOperator.SubscribeOnSubscriber.Request(s, n));
            }

        }

        @Override
        public void cancel() {
            SubscriptionHelper.cancel(this.upstream);
            this.worker.dispose();
        }

        @Override
        public void run() {
            this.lazySet(Thread.currentThread());
            Publisher<T> src = this.source;
            this.source = null;
            src.subscribe(this);
        }

        public static final class Request implements Runnable {
            public final Subscription upstream;
            public final long n;

            public Request(Subscription upstream, long n) {
                this.upstream = upstream;
                this.n = n;
            }

            @Override
            public void run() {
                this.upstream.request(this.n);
            }
        }
    }
}
