package app.core;

public final class SingleJust<T> extends Observable2<T> implements ScalarCallable<T> {
    private final T value;

    public SingleJust(T v) {
        this.value = v;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        observer.onSubscribe(new ScalarSubscription<>(observer, this.value));
    }
}
