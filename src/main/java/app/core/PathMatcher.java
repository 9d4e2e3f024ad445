package app.core;

import java.util.List;

/** Skips leftover rules whose path is none of the given paths. */
public class PathMatcher implements Predicate2<TrashRecord> {
    private final List<String> paths;

    public PathMatcher(List<String> paths) {
        this.paths = paths;
    }

    @Override
    public boolean test(TrashRecord record) {
        return !paths.contains(record.path);
    }
}
