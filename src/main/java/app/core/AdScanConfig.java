package app.core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One scan session: the storage roots, the workers ({@link BaseTask}) that walk them, and the store of what they
 * find. scan() runs the workers one after another on a worker thread; each is given its share of the progress
 * units and reports back through reportItem() (progress, path) and reportFinished() (a type's total), which the
 * session hands on to its listeners.
 */
public abstract class AdScanConfig {
    private static final String TAG = "AdScanConfig";
    /** Progress units shared out between the workers. */
    public static final int TOTAL_PROGRESS = 10000;

    protected final Context context;
    protected final FileType[] types;
    protected final List<BaseTask> tasks = new ArrayList<>();
    private final List<AdEventListener> listeners = new CopyOnWriteArrayList<>();
    private final AdCacheStore cacheStore = new AdCacheStore();
    private final String[] rootPaths;
    private volatile boolean cancelled;
    private int progress;

    public AdScanConfig(Context context, FileType[] types) {
        this.context = context.getApplicationContext();
        this.types = types;
        this.rootPaths = FileUtils.getScanRoots(this.context);
    }

    /** Builds the workers for this session's types. */
    protected abstract void createTasks();

    public String[] getRootPaths() {
        return rootPaths;
    }

    public AdCacheStore getCacheStore() {
        return cacheStore;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void scan(AdEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        createTasks();
        new Thread(this::runTasks, TAG).start();
    }

    private void runTasks() {
        for (AdEventListener listener : listeners) {
            listener.onPrepared();
        }
        int count = tasks.size();
        for (int i = 0; i < count && !cancelled; i++) {
            BaseTask task = tasks.get(i);
            try {
                task.onProgress(BaseTask.computeShare(TOTAL_PROGRESS, i, count));
            } catch (RuntimeException e) {
                Log.w(TAG, task.getClass().getSimpleName(), e);
            }
        }
        if (cancelled) {
            return;
        }
        synchronized (this) {
            progress = TOTAL_PROGRESS;
        }
        reportItem(0, null);
        for (AdEventListener listener : listeners) {
            listener.onFinish();
        }
    }

    /** A worker has used {@code share} progress units; {@code path} is what it looked at last (may be null). */
    public void reportItem(int share, String path) {
        int percent;
        synchronized (this) {
            progress = Math.min(TOTAL_PROGRESS, progress + share);
            percent = progress * 100 / TOTAL_PROGRESS;
        }
        long size = cacheStore.getRecordedSize();
        for (AdEventListener listener : listeners) {
            listener.onRecord(path, percent, size);
        }
    }

    /** A worker has finished a type, with this total size. */
    public void reportFinished(FileType type, long size) {
        for (AdEventListener listener : listeners) {
            listener.onPositionChanged(type, size);
        }
    }

    public void removeListener(AdEventListener listener) {
        listeners.remove(listener);
    }

    /** Stops the workers; the listeners hear nothing more. */
    public void cancel(boolean removeListeners) {
        cancelled = true;
        for (BaseTask task : tasks) {
            task.running = true;
        }
        if (removeListeners) {
            listeners.clear();
        }
    }
}
