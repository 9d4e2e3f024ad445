package app.core;

import android.content.Context;

import java.io.File;

/** Runs the downloads that a {@link PackageStore} activates, and hands the queue on to the next one when each ends. */
public class DownloadLauncher {

    /** A queued download: its url is {@code packageName + fileName}, the key it is queued under. */
    public static class TaskInfo {
        public final String packageName;
        public final String fileName;
        /** Where the bytes go; null keeps them in memory and hands them to the callback. */
        public final File targetFile;
        public final long totalSize;
        public final TaskCallback callback;

        public TaskInfo(String packageName, String fileName, File targetFile, long totalSize, TaskCallback callback) {
            this.packageName = packageName;
            this.fileName = fileName;
            this.targetFile = targetFile;
            this.totalSize = totalSize;
            this.callback = callback;
        }
    }

    public static void startDownload(final TaskInfo taskInfo) {
        final String key = StorageUtils2.joinPaths(taskInfo.packageName, taskInfo.fileName);
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                DownloadTask task = new DownloadTask(key, taskInfo.targetFile, taskInfo.totalSize);
                new HttpDownloadTask(AppContextHolder.getContext(), task, new TaskCallback() {
                    @Override
                    public void onScheduled(Context context, DownloadTask task, long offset) {
                        taskInfo.callback.onScheduled(context, task, offset);
                    }

                    @Override
                    public void onCancelled(Context context, DownloadTask task, long bytesSoFar) {
                        taskInfo.callback.onCancelled(context, task, bytesSoFar);
                    }

                    @Override
                    public void onPayload(Context context, DownloadTask task, byte[] data) {
                        PackageStore queue = PackageStore.getPrimary().contains(key)
                                ? PackageStore.getPrimary() : PackageStore.getSecondary();
                        queue.remove(key);
                        taskInfo.callback.onPayload(context, task, data);
                        queue.activate();
                    }
                }).execute();
            }
        });
    }
}
