package ddc;

import io.reactivex.MaybeObserver;

import io.reactivex.annotations.NonNull;

public interface qh0<Downstream, Upstream> {
    @NonNull
    MaybeObserver<? super Upstream> a(@NonNull MaybeObserver<? super Downstream> downstream) throws Exception;
}
