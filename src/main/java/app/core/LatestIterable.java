package app.core;

import io.reactivex.Flowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subscribers.DefaultSubscriber;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LatestIterable<T> implements Iterable<T> {

    public final Flowable<T> source;

    public final T initialValue;

    public LatestIterable(Flowable<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        LatestSubscriber<T> consumer = new LatestSubscriber<T>(initialValue);
        source.subscribe(consumer);
        return consumer.createIterator();
    }

    public static final class LatestSubscriber<T> extends DefaultSubscriber<T> {

        public volatile Object value;

        public LatestSubscriber(T value) {
            this.value = NotificationLite.next(value);
        }

        @Override public void onNext(T args) {
            value = NotificationLite.next(args);
        }

        @Override public void onError(Throwable e) {
            value = NotificationLite.error(e);
        }

        @Override public void onComplete() {
            value = NotificationLite.complete();
        }

        public LatestIterator createIterator() {
            return new LatestIterator();
        }

        public final class LatestIterator implements Iterator<T> {

            private Object pending;

            @Override
            public boolean hasNext() {
                Object value = LatestSubscriber.this.value;
                pending = value;
                return !NotificationLite.isComplete(value);
            }

            @Override
            public T next() {
                try {
                    Object value = pending;
                    if (value == null) {
                        value = LatestSubscriber.this.value;
                    }
                    if (NotificationLite.isComplete(value)) {
                        throw new NoSuchElementException();
                    }
                    if (NotificationLite.isError(value)) {
                        throw ExceptionHelper.wrapOrThrow(NotificationLite.getError(value));
                    }
                    return NotificationLite.getValue(value);
                } finally {
                    pending = null;
                }
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Read only iterator");
            }
        }
    }
}
