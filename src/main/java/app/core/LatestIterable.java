package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LatestIterable<T> implements Iterable<T> {

    public final Observable2<T> source;

    public final T initialValue;

    public LatestIterable(Observable2<T> source, T initialValue) {
        this.source = source;
        this.initialValue = initialValue;
    }

    @Override
    public Iterator<T> iterator() {
        LatestSubscriber<T> consumer = new LatestSubscriber<T>(initialValue);
        source.subscribe(consumer);
        return consumer.createIterator();
    }

    public static final class LatestSubscriber<T> extends SubscriberBase<T> {

        public volatile Object value;

        public LatestSubscriber(T value) {
            this.value = Notifications.next(value);
        }

        @Override public void onNext(T args) {
            value = Notifications.next(args);
        }

        @Override public void onError(Throwable e) {
            value = Notifications.error(e);
        }

        @Override public void onComplete() {
            value = Notifications.complete();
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
                return !Notifications.isComplete(value);
            }

            @Override
            public T next() {
                try {
                    Object value = pending;
                    if (value == null) {
                        value = LatestSubscriber.this.value;
                    }
                    if (Notifications.isComplete(value)) {
                        throw new NoSuchElementException();
                    }
                    if (Notifications.isError(value)) {
                        throw ExceptionHelper.wrapOrThrow(Notifications.getError(value));
                    }
                    return Notifications.getValue(value);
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
