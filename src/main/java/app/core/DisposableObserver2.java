package app.core;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface DisposableObserver2<T> extends Observer<T>, Disposable {

}
