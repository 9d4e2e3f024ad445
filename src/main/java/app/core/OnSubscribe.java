package app.core;

import io.reactivex.FlowableEmitter;

import io.reactivex.annotations.NonNull;

public interface OnSubscribe<T> {
    void subscribe(@NonNull FlowableEmitter<T> emitter) throws Exception;
}
