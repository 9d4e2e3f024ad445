package app.core;

import java.util.ArrayList;
import java.util.List;

/** Keeps a list of listeners; notifiers go over a copy. */
public class ListenerManager<T> {

    protected final List<T> listeners = new ArrayList<>();

    public void addListener(T listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(T listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    protected List<T> copyListeners() {
        synchronized (listeners) {
            return new ArrayList<>(listeners);
        }
    }
}
