package app.core;

import io.reactivex.CompletableEmitter;

import io.reactivex.annotations.NonNull;

public interface EmitterAction {
    void subscribe(@NonNull CompletableEmitter emitter) throws Exception;
}
