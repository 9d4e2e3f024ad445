package app.core;

import android.content.Context;
import android.content.pm.PackageManager;

import com.app.booster.app.QuickCleanDataStartup;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The junk scan: APK files (FileScanner), temp/log files, empty folders and thumbnails (JunkScanner over the media
 * store), running apps (MemoryScanTask), and app caches and leftovers of removed apps from the quick-clean rules
 * (RuleTask). startScanning() then deletes the records left checked.
 */
public class CleanScanner extends AdScanConfig {
    private final boolean quick;

    public CleanScanner(Context context, FileType[] types, boolean quick) {
        super(context, types);
        this.quick = quick;
    }

    private boolean has(FileType type) {
        return Arrays.asList(types).contains(type);
    }

    @Override
    protected void createTasks() {
        if (has(FileType.APK_FILE)) {
            tasks.add(new FileScanner(context, this, new FileType[]{FileType.APK_FILE}));
            for (FileType type : new FileType[]{FileType.TEMP_FILE, FileType.LOG_FILE, FileType.EMPTY_FOLDER,
                    FileType.THUMBNAIL}) {
                tasks.add(new JunkScanner(context, this, type));
            }
        }
        if (has(FileType.APP_MEM)) {
            tasks.add(new MemoryScanTask(context, this));
        }
        if (has(FileType.APP_CACHE) || has(FileType.APP_TRASH_FILE)) {
            tasks.add(new RuleTask(context, this));
        }
    }

    /** What the scan found, grouped for the screens. */
    public CategoryList getResult() {
        return CategoryList.create(getCacheStore());
    }

    /** Deletes, on a worker thread, every checked record that may be removed, telling the listener of each. */
    public void startScanning(CleanProgressListener2 listener, int selectedCount) {
        new Thread(() -> {
            listener.onScanStart();
            long bytes = 0;
            int index = 0;
            for (List<BaseRecord> records : getCacheStore().getCategories().values()) {
                for (BaseRecord record : records) {
                    if (!record.enabled || !record.removable || record.cleared) {
                        continue;
                    }
                    record.clear();
                    bytes += record.size;
                    listener.onScanItemProgress(index++, record.size, record.type);
                    listener.onScanTick(bytes);
                }
            }
        }, "clean").start();
    }

    /**
     * App caches (APP_CACHE: the app is installed) and leftovers of removed apps (APP_TRASH_FILE) from the
     * quick-clean rules (QuickCleanDataStartup.cacheList: package and folder below a root). Apps on the junk
     * whitelist are skipped.
     */
    static class RuleTask extends BaseTask {

        RuleTask(Context context, AdScanConfig settings) {
            super(context, settings);
        }

        @Override
        public void onProgress(int progress) {
            long cacheSize = 0;
            long trashSize = 0;
            List<CacheEntity> rules = QuickCleanDataStartup.cacheList;
            PackageManager pm = context.getPackageManager();
            int count = rules.size();
            for (int i = 0; i < count && !running; i++) {
                CacheEntity rule = rules.get(i);
                int share = BaseTask.computeShare(progress, i, count);
                String pkg = rule.getAppPkg();
                if (pkg == null || rule.getRelativePath() == null
                        || WhiteListManager.getInstance(context).isWhitelisted(pkg)) {
                    settings.reportItem(share, null);
                    continue;
                }
                boolean installed;
                try {
                    pm.getPackageInfo(pkg, 0);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }
                FileType type = installed ? FileType.APP_CACHE : FileType.APP_TRASH_FILE;
                for (String root : settings.getRootPaths()) {
                    File dir = new File(root, rule.getRelativePath());
                    if (!dir.exists()) {
                        continue;
                    }
                    long[] measured = FileUtils.measureDirectory(dir, Integer.MAX_VALUE);
                    BaseRecord record = new BaseRecord();
                    record.type = type;
                    record.name = rule.getName();
                    record.path = dir.getAbsolutePath();
                    record.appCachePath = record.path;
                    record.directory = dir.isDirectory();
                    record.count = (int) measured[0];
                    record.size = dir.isDirectory() ? measured[1] : dir.length();
                    if (installed) {
                        cacheSize += record.size;
                    } else {
                        trashSize += record.size;
                    }
                    cache.put(type, record);
                }
                settings.reportItem(share, new File(rule.getRelativePath()).getPath());
            }
            settings.reportFinished(FileType.APP_CACHE, cacheSize);
            settings.reportFinished(FileType.APP_TRASH_FILE, trashSize);
        }
    }
}
