package app.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** The record databases of the statistics buckets, one per bucket name, shared by everyone who opens it. */
public final class PrefsBucketStore {
    private static final Map<String, RecordDatabase> databases = new HashMap<>();
    private final Context context;

    public PrefsBucketStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public RecordDatabase getDatabase(String bucket) {
        synchronized (databases) {
            RecordDatabase db = databases.get(bucket);
            if (db == null) {
                db = new RecordDatabase(context, bucket);
                databases.put(bucket, db);
            }
            return db;
        }
    }
}
