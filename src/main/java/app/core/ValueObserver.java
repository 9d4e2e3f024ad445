package app.core;

public interface ValueObserver<T> extends ValueQueue<T>, Subscription {
}
