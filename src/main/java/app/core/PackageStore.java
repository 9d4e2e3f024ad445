package app.core;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Utility store for queued items.
 * 任务队列。管理等待中、进行中的任务。
 * 在等待队列和执行队列中，key是不可重复的
 */
public class PackageStore {
    private final Map<String, DownloadLauncher.TaskInfo> pending = new LinkedHashMap<>();    // key -> taskinfo
    private final Map<String, DownloadLauncher.TaskInfo> active = new LinkedHashMap<>();       // key -> taskinfo

    private int capacity = 1;
    private static PackageStore primaryQueue = new PackageStore(1);
    private static PackageStore secondaryQueue = new PackageStore(1);

    public static PackageStore getPrimary() {
        return primaryQueue;
    }

    public static PackageStore getSecondary() {
        return secondaryQueue;
    }

    public PackageStore(int max) {
        capacity = max;
    }

    public synchronized boolean contains(String url) {
        return pending.containsKey(url) || active.containsKey(url);
    }

    /**
     * 向等待队列中添加一个url
     */
    public synchronized boolean enqueue(String url, DownloadLauncher.TaskInfo taskInfo) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }

        //key 必须与任务信息匹配
        if(url.equals(StorageUtils2.joinPaths(taskInfo.packageName, taskInfo.fileName)) == false){
            return false;
        }

        if (pending.containsKey(url)) {
            return false;
        }

        if(active.containsKey(url)){
            return false;
        }

        pending.put(url, taskInfo);
        return true;
    }

    /**
     * 删除一个任务
     */
    public synchronized boolean remove(String url) {

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (BuildConfig.brandMatches) {
            Logger3.e(StringDecoder.decode("") + pending.size() + StringDecoder.decode("")+ active.size());
        }

        if (active.containsKey(url)) {

            active.remove(url);
            return true;

        } else if (pending.containsKey(url)) {

            pending.remove(url);
            return true;

        }
        return false;
    }

    /**
     * 激活等待中的任务，直到执行队列已满
     */
    public synchronized boolean activate() {
        if (BuildConfig.brandMatches) {
            Logger3.e(StringDecoder.decode("") + pending.size() + StringDecoder.decode("") + active.size());
        }

        if (pending.size() == 0) {
            return false;
        }

        // Queue is full.
        if (active.size() >= capacity) {
            return false;
        }

        Iterator<String> iterator = pending.keySet().iterator();
        boolean changed = false;
        List<String> batch = new LinkedList<>();

        while (active.size() < capacity && iterator.hasNext()) {
            String key = iterator.next();
            DownloadLauncher.TaskInfo taskInfo = pending.get(key);

            // Activate this task.
            active.put(key, taskInfo);
            batch.add(key);
            DownloadLauncher.startDownload(taskInfo);

            changed = true;
        }

        // Remove the activated tasks from the pending queue.
        for (String key : batch) {
            pending.remove(key);
        }
        return changed;
    }

    /**
     * 执行队列和待激队列是否都为空
     */
    public synchronized boolean isIdle() {
        return active.isEmpty() && pending.isEmpty();
    }
}
