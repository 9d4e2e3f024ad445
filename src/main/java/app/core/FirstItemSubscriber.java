package app.core;

public final class FirstItemSubscriber<T> extends BlockingObserver<T> {
    @Override
    public void onError(Throwable throwable) {
        if (this.value == null) {
            this.error = throwable;
        }
        countDown();
    }

    @Override
    public void onNext(T item) {
        if (this.value == null) {
            this.value = item;
            this.upstream.dispose();
            countDown();
        }
    }
}
