package app.core;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class EventQueue {

    private static EventQueue instance = null;

    private final int batchSize = 20;
    private LinkedList<Record> fullEntries = new LinkedList<>();
    private LinkedList<Record> shortEntries = new LinkedList<>();

    private EventQueue() {}

    public static EventQueue getInstance() {
        if (EventQueue.instance == null) {
            synchronized (EventQueue.class) {
                if (EventQueue.instance == null) {
                    EventQueue.instance = new EventQueue();
                }
            }
        }
        return EventQueue.instance;
    }

    public void add(String first, String second, String third) {
        Record record = new Record();
        record.first = first != null ? first.toLowerCase() : first;
        record.second = second != null ? second.toLowerCase() : second;
        record.third = third != null ? third.toLowerCase() : third;
        this.fullEntries.add(record);
    }

    public void addPartial(String first, String second) {
        Record record = new Record();
        record.first = first != null ? first.toLowerCase() : first;
        record.second = second != null ? second.toLowerCase() : second;
        this.shortEntries.add(record);
    }

    /**
     * @return the list of records
     */
    public List<Record> drainEntries() {
        List<Record> result = new ArrayList<>();
        if (this.fullEntries.size() > batchSize) {
            for (int i = 0; i < batchSize; i++) {
                Record record = this.fullEntries.pollFirst();
                if (record != null) {
                    result.add(record);
                }
            }
        } else {
            result = new ArrayList<>(this.fullEntries);
            this.fullEntries.clear();
        }

        return result;
    }

    /**
     * @return the list of records
     */
    public List<Record> drainShortEntries() {
        List<Record> result = new ArrayList<>();
        if (this.shortEntries.size() > batchSize) {
            for (int i = 0; i < batchSize; i++) {
                Record record = this.shortEntries.pollFirst();
                if (record != null) {
                    result.add(record);
                }
            }
        } else {
            result = new ArrayList<>(this.shortEntries);
            this.shortEntries.clear();
        }

        return result;
    }

    public class Record {
        public String  first;
        public String  second;
        public String  third;
    }
}
