package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** The records a scan has found, by type. The scan adds them; commit() fixes the set the screen binds to. */
public class AdCacheStore {
    private final Map<FileType, List<BaseRecord>> records = new EnumMap<>(FileType.class);
    private Map<FileType, List<BaseRecord>> committed;

    public synchronized void put(FileType type, BaseRecord record) {
        if (record == null) {
            return;
        }
        getList(type).add(record);
    }

    public synchronized List<BaseRecord> getList(FileType type) {
        List<BaseRecord> list = records.get(type);
        if (list == null) {
            list = Collections.synchronizedList(new ArrayList<>());
            records.put(type, list);
        }
        return list;
    }

    public synchronized Map<FileType, List<BaseRecord>> groupByType() {
        Map<FileType, List<BaseRecord>> map = new EnumMap<>(FileType.class);
        for (Map.Entry<FileType, List<BaseRecord>> entry : records.entrySet()) {
            map.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return map;
    }

    /** Size of every record found so far. */
    public synchronized long getRecordedSize() {
        long sum = 0;
        for (List<BaseRecord> list : records.values()) {
            for (BaseRecord record : list) {
                sum += record.size;
            }
        }
        return sum;
    }

    public synchronized void commit() {
        committed = groupByType();
    }

    public synchronized Map<FileType, List<BaseRecord>> getCategories() {
        return committed != null ? committed : groupByType();
    }
}
