package app.core;

import io.reactivex.internal.fuseable.QueueFuseable;
import org.reactivestreams.Subscription;

public interface ValueObserver<T> extends QueueFuseable<T>, Subscription {
}
