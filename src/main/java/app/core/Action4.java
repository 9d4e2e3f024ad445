package app.core;

import io.reactivex.functions.Action;

/** A dialog button's action: RxJava's {@link Action} under the name the screens use. */
public interface Action4 extends Action {
}
