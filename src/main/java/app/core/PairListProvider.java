package app.core;

import android.util.Pair;

import java.util.List;

/** A table of (app name, folder) pairs whose folders hold items of type T. */
public abstract class PairListProvider<T> {
    public abstract List<Pair<String, String>> getEntries();
}
