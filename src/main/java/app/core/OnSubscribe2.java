package app.core;

import io.reactivex.Observer;

import io.reactivex.annotations.NonNull;

public interface OnSubscribe2<T> {
	void subscribe(@NonNull Observer<? super T> emitter);
}
