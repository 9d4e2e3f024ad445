package app.core;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The short-video clean engine: walks each app folder of the table for video files, groups them per app,
 * and deletes a CleanTask's videos; both run on a worker thread and report on the main thread.
 */
public class CleanController {
    private static final List<String> VIDEO_SUFFIXES = java.util.Arrays.asList(".mp4", ".3gp", ".mkv", ".mov", ".avi", ".flv", ".webm", ".ts");
    private static final CleanController INSTANCE = new CleanController();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PairListProvider<?> eventTable;
    private ScanCallback callback;
    private CleanCallback cleanCallback;
    private CleanTask pendingTask;
    private volatile List<VideoGroup> videoGroups = new ArrayList<>();
    private volatile int generation;
    private volatile boolean cleaning;

    public static CleanController getInstance() {
        return INSTANCE;
    }

    public void setEventTable(PairListProvider<?> table) { this.eventTable = table; }
    public void setCallback(ScanCallback callback) { this.callback = callback; }
    public void setScanCallback(CleanCallback callback) { this.cleanCallback = callback; }
    public List<VideoGroup> getVideoGroups() { return videoGroups; }

    /** Forgets the last result and scans the table's folders again. */
    public void resetScan() {
        final int run = ++generation;
        videoGroups = new ArrayList<>();
        final List<Pair<String, String>> entries = eventTable == null ? Collections.emptyList() : new ArrayList<>(eventTable.getEntries());
        new Thread(() -> {
            List<VideoGroup> groups = new ArrayList<>();
            long total = 0;
            for (Pair<String, String> entry : entries) {
                VideoGroup group = new VideoGroup(entry.first);
                collect(new File(entry.second), group.getItems(), run);
                if (!group.getItems().isEmpty()) {
                    groups.add(group);
                    total += group.getSize(false);
                }
            }
            final long totalSize = total;
            mainHandler.post(() -> {
                if (run != generation) {
                    return;
                }
                videoGroups = groups;
                if (callback != null) {
                    callback.onVideoListLoaded(groups, totalSize);
                }
            });
        }).start();
    }

    private void collect(File file, List<PairListItem> out, int run) {
        if (run != generation) {
            return;
        }
        File[] children = file.listFiles();
        if (children == null) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            int dot = name.lastIndexOf('.');
            if (file.isFile() && dot >= 0 && VIDEO_SUFFIXES.contains(name.substring(dot))) {
                out.add(new PairListItem(file));
            }
            return;
        }
        for (File child : children) {
            collect(child, out, run);
        }
    }

    public void cancelScan() {
        generation++;
    }

    public void startCleaning(CleanTask task) {
        this.pendingTask = task;
    }

    /** Deletes the pending task's videos, drops them from their groups, then tells the clean callback. */
    public void startScanning() {
        final CleanTask task = pendingTask;
        pendingTask = null;
        if (task == null) {
            return;
        }
        cleaning = true;
        new Thread(() -> {
            final List<PairListItem> removed = new ArrayList<>();
            for (PairListItem item : task.getItems()) {
                if (!cleaning) {
                    break;
                }
                if (item.getFile().delete() || !item.getFile().exists()) {
                    removed.add(item);
                }
            }
            cleaning = false;
            mainHandler.post(() -> {
                for (VideoGroup group : videoGroups) {
                    group.getItems().removeAll(removed);
                }
                if (cleanCallback != null) {
                    cleanCallback.markScanFinished();
                }
            });
        }).start();
    }

    public void stopScan() {
        cleaning = false;
    }
}
