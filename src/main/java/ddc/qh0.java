package ddc;

import app.core.ResultObserver;
import io.reactivex.annotations.NonNull;

public interface qh0<Downstream, Upstream> {
    @NonNull
    ResultObserver<? super Upstream> a(@NonNull ResultObserver<? super Downstream> downstream) throws Exception;
}
