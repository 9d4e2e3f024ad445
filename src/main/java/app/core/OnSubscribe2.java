package app.core;

import io.reactivex.annotations.NonNull;

public interface OnSubscribe2<T> {
	void subscribe(@NonNull ReactiveObserver<? super T> emitter);
}
