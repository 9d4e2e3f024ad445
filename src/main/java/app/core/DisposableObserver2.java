package app.core;

public interface DisposableObserver2<T> extends Observer3<T>, Disposable {

}
