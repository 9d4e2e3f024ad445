package app.core;

import io.reactivex.annotations.NonNull;

public interface EmitterAction {
    void subscribe(@NonNull Emitter2 emitter) throws Exception;
}
