package app.core;

public final class NullCallable extends Observable3<Object> implements ScalarCallable<Object> {
    public static final NullCallable INSTANCE = new NullCallable();

    @Override
    public Object call() {
        return null;
    }

    @Override
    public void subscribeActual(ResultObserver<? super Object> resultObserver) {
        ErrorEmitter.complete(resultObserver);
    }
}
