package app.core;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import io.reactivex.annotations.NonNull;

public interface ReactiveTransformer2<Upstream, Downstream> {

    /**
     * 将 Upstream 类型的上游转换为 Downstream 类型的下游
     * @param upstream Upstream 类型的上游
     * @return Downstream 类型的下游
     */
    @NonNull
    ObservableSource<Downstream> apply(@NonNull Observable<Upstream> upstream);
}
