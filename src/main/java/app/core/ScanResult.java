package app.core;

import java.util.ArrayList;
import java.util.List;

/** The rule-database rows found for one app or path: cache rules and leftover rules. */
public class ScanResult {
    public List<CacheRecord> records;
    public List<TrashRecord> trashes;

    public ScanResult() {
        this(new ArrayList<>(), new ArrayList<>());
    }

    public ScanResult(List<CacheRecord> records, List<TrashRecord> trashes) {
        this.records = records;
        this.trashes = trashes;
    }
}
