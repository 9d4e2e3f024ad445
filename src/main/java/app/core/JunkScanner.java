package app.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;

import com.app.booster.app.BoostApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JunkScanner extends BaseTask {
    private final Map<FileType, Long> totalSizes = new HashMap();
    public static final long largeFileSize = 10485760L;
    private String currentPath;
    private int depth;
    private FileType rootType = null;
    private static final int scanLimit = 1000003;
    private final FileCollector fileHandler;
    private static final String[] thumbnailDirs = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String defaultName = StringDecoder.decode("");
    private FileCollector directoryHandler;
    private static final int protectedLimit = 1000003;
    private final ArrayList<FileType> enabledTypes;
    public static final String volumeName = StringDecoder.decode("");
    private static final int initialDepth = 1;
    private final String[] rootPaths;
    public static final int excludeThreshold = 1000000;
    private final String[] extensions;
    public static final String pathSelection = StringDecoder.decode("");
    public static final String[] excludedDirs = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] extraDirs = {StringDecoder.decode(""), StringDecoder.decode("")};
    private final String externalRoot;
    private static final String[] excludedFiles = {StringDecoder.decode("")};
    private static final String[] exactExcludes = {StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};

    /** Receives files visited during a scan. */
    public interface FileCallback {
        void onFile(File file);
    }

    public final class ApkFileCollector extends FileCollector {
        private ApkFileCollector() {
        }

        @Override
        public final BaseRecord match(File file) {
            String absolutePath = file.getAbsolutePath();
            if (!absolutePath.endsWith(StringDecoder.decode(""))) {
                return null;
            }
            for (String dir : JunkScanner.excludedDirs) {
                if (absolutePath.startsWith(new File(JunkScanner.this.currentPath, dir).getAbsolutePath())) {
                    return null;
                }
            }
            return JunkScanner.this.createApkItem(file, absolutePath);
        }
    }

    public final class EmptyFolderCollector extends FileCollector {
        private EmptyFolderCollector() {
        }

        @Override
        public final BaseRecord match(File file) {
            // only folders directly below a root path are reported
            if (JunkScanner.this.depth != 1) {
                return null;
            }
            String absolutePath = file.getAbsolutePath();
            String[] list = file.list();
            if (list != null && list.length != 0) {
                return null;
            }
            for (String dir : JunkScanner.exactExcludes) {
                if (absolutePath.equals(new File(JunkScanner.this.currentPath, dir).getAbsolutePath())) {
                    return null;
                }
            }
            return JunkScanner.this.createEmptyFolderItem(absolutePath, file.length());
        }
    }

    public abstract class FileCollector {
        private List<FileCollector> children;
        private FileCollector parent;

        public abstract BaseRecord match(File file);

        private FileCollector() {
        }

        /**
         * Collects the parent's matches, then this collector's match or, failing that,
         * the first match among the children.
         */
        public final List<BaseRecord> collect(File file) {
            List<BaseRecord> list;
            if (this.parent != null) {
                list = this.parent.collect(file);
            } else {
                list = null;
            }
            BaseRecord ownMatch = match(file);
            if (ownMatch != null) {
                if (list == null) {
                    list = new ArrayList(1);
                }
                list.add(ownMatch);
            } else if (this.children != null) {
                for (FileCollector child : this.children) {
                    BaseRecord match = child.match(file);
                    if (match != null) {
                        if (list == null) {
                            list = new ArrayList(1);
                        }
                        list.add(match);
                        break;
                    }
                }
            }
            return list;
        }

        public final void setParent(FileCollector fileCollector) {
            this.parent = fileCollector;
        }

        public final void addChild(FileCollector fileCollector) {
            if (this.children == null) {
                this.children = new ArrayList();
            }
            this.children.add(fileCollector);
        }
    }

    public final class LargeFileCollector extends FileCollector {
        private LargeFileCollector() {
        }

        @Override
        public final BaseRecord match(File file) {
            long length = file.length();
            if (length < JunkScanner.largeFileSize) {
                return null;
            }
            return JunkScanner.this.createLargeItem(file, file.getAbsolutePath(), length, -1L);
        }
    }

    public final class LogFileCollector extends FileCollector {
        private LogFileCollector() {
        }

        @Override
        public final BaseRecord match(File file) {
            String absolutePath = file.getAbsolutePath();
            if (absolutePath.endsWith(StringDecoder.decode("")) || absolutePath.endsWith(StringDecoder.decode(""))) {
                return JunkScanner.this.createLogItem(absolutePath, file.length());
            }
            return null;
        }
    }

    public final class TempFileCollector extends FileCollector {
        private TempFileCollector() {
        }

        @Override
        public final BaseRecord match(File file) {
            for (String dir : JunkScanner.excludedFiles) {
                if (file.getAbsolutePath().startsWith(new File(JunkScanner.this.currentPath, dir).getAbsolutePath())) {
                    return null;
                }
            }
            String name = file.getName();
            if (name.endsWith(StringDecoder.decode("")) || StringDecoder.decode("").equals(name)) {
                return JunkScanner.this.createTempItem(file.getAbsolutePath(), file.length());
            }
            return null;
        }
    }

    public JunkScanner(Context context, AdScanConfig adScanConfig, FileType fileType) {
        super(context, adScanConfig);
        FileCollector fileCollector = null;
        this.extensions = new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")};
        this.enabledTypes = new ArrayList();
        this.rootPaths = adScanConfig.getRootPaths();
        if (this.rootPaths == null || this.rootPaths.length == 0) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        List arrayList = new ArrayList();
        this.totalSizes.put(fileType, Long.valueOf(0));
        this.enabledTypes.add(fileType);
        if (fileType == FileType.EMPTY_FOLDER) {
            this.directoryHandler = new EmptyFolderCollector();
        } else if (fileType == FileType.THUMBNAIL) {
            this.rootType = fileType;
            this.enabledTypes.remove(fileType);
        } else if (fileType == FileType.APK_FILE) {
            arrayList.add(new ApkFileCollector());
        } else if (fileType == FileType.TEMP_FILE) {
            arrayList.add(new TempFileCollector());
        } else if (fileType == FileType.LOG_FILE) {
            arrayList.add(new LogFileCollector());
        } else if (fileType == FileType.LARGE_FILE) {
            fileCollector = new LargeFileCollector();
        }
        FileCollector chainHead;
        if (arrayList.isEmpty()) {
            chainHead = null;
        } else {
            chainHead = (FileCollector) arrayList.get(0);
            for (int index = 1; index < arrayList.size(); index++) {
                chainHead.addChild((FileCollector) arrayList.get(index));
            }
        }
        if (fileCollector != null) {
            if (chainHead != null) {
                chainHead.setParent(fileCollector);
                fileCollector = chainHead;
            }
        } else {
            fileCollector = chainHead;
        }
        this.fileHandler = fileCollector;
        if (StringDecoder.decode("").equals(Environment.getExternalStorageState())) {
            this.externalRoot = (Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode("")).toLowerCase();
        } else {
            this.externalRoot = null;
        }
    }

    @Override
    public void onProgress(int progress) {
        this.paused = true;
        startScan(progress);
        this.paused = false;
    }

    private boolean scanMediaStore(int progress) {
        if (this.running) {
            return true;
        }
        int size = this.enabledTypes.size();
        for (int index = 0; index < size; index++) {
            int computeShare = BaseTask.computeShare(progress, index, size);
            FileType fileType = this.enabledTypes.get(index);
            if (fileType == FileType.EMPTY_FOLDER) {
                collectEmptyFolders(computeShare);
            } else if (fileType == FileType.APK_FILE) {
                collectApkFiles(computeShare);
            } else if (fileType == FileType.TEMP_FILE) {
                collectTempFiles(computeShare);
            } else if (fileType == FileType.LOG_FILE) {
                collectLogFiles(computeShare);
            } else if (fileType == FileType.LARGE_FILE) {
                collectLargeFiles(computeShare);
            } else {
                this.settings.reportItem(computeShare, null);
            }
            this.settings.reportFinished(fileType, this.totalSizes.get(fileType).longValue());
        }
        return true;
    }

    @SuppressLint({"NewApi"})
    private void collectEmptyFolders(int progress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri(volumeName), new String[]{StringDecoder.decode("")}, StringDecoder.decode(""), new String[]{Integer.toString(12289)}, null);
            if (cursor == null) {
                return;
            }
            int count = cursor.getCount();
            if (count == 0) {
                this.settings.reportItem(progress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext() && !this.running) {
                String path = cursor.getString(0);
                File file = new File(path);
                if (file.exists()) {
                    String[] list = file.list();
                    if (list == null || list.length == 0) {
                        // skip folders that exactly match a protected folder of any root
                        boolean excluded = false;
                        for (String root : this.rootPaths) {
                            for (String dir : exactExcludes) {
                                if (path.equals(new File(root, dir).getAbsolutePath())) {
                                    excluded = true;
                                    break;
                                }
                            }
                            if (excluded) {
                                break;
                            }
                        }
                        if (!excluded) {
                            createEmptyFolderItem(path, file.length());
                        }
                    }
                }
                this.settings.reportItem(BaseTask.computeShare(progress, index, count), path);
                index++;
            }
        } catch (Exception e) {
            // a failed query ends this part of the scan
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void collectApkFiles(int progress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri(volumeName), new String[]{StringDecoder.decode("")}, pathSelection, new String[]{StringDecoder.decode("")}, null);
            if (cursor == null) {
                return;
            }
            int count = cursor.getCount();
            if (count == 0) {
                this.settings.reportItem(progress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext() && !this.running) {
                String path = cursor.getString(0);
                int computeShare = BaseTask.computeShare(progress, index, count);
                this.settings.reportItem(computeShare, path);
                index++;
                File file = new File(path);
                if (file.exists()) {
                    // skip files below an excluded folder of any root
                    boolean excluded = false;
                    for (String root : this.rootPaths) {
                        for (String dir : excludedDirs) {
                            if (path.startsWith(new File(root, dir).getAbsolutePath())) {
                                excluded = true;
                                break;
                            }
                        }
                        if (excluded) {
                            break;
                        }
                    }
                    if (!excluded) {
                        createApkItem(file, path);
                    }
                }
            }
        } catch (Exception e) {
            // a failed query ends this part of the scan
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void collectLargeFiles(int progress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri(volumeName), new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), null, null);
            if (cursor == null) {
                return;
            }
            int count = cursor.getCount();
            if (count == 0) {
                this.settings.reportItem(progress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext() && !this.running) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                long allocatedSize = cursor.getLong(2);
                File file = new File(path);
                if (new File(path).exists()) {
                    createLargeItem(file, path, size, allocatedSize);
                }
                this.settings.reportItem(BaseTask.computeShare(progress, index, count), path);
                index++;
            }
        } catch (Exception e) {
            // a failed query ends this part of the scan
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void collectLogFiles(int progress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri(volumeName), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, pathSelection, new String[]{StringDecoder.decode("")}, null);
            if (cursor == null) {
                return;
            }
            int count = cursor.getCount();
            if (count == 0) {
                this.settings.reportItem(progress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext() && !this.running) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                if (new File(path).exists()) {
                    createLogItem(path, size);
                }
                this.settings.reportItem(BaseTask.computeShare(progress, index, count), path);
                index++;
            }
        } catch (Exception e) {
            // a failed query ends this part of the scan
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void collectTempFiles(int progress) {
        Cursor cursor = null;
        try {
            cursor = BoostApplication.getInstance().getContentResolver().query(MediaStore.Files.getContentUri(volumeName), new String[]{StringDecoder.decode(""), StringDecoder.decode("")}, StringDecoder.decode(""), null, null);
            if (cursor == null) {
                return;
            }
            int count = cursor.getCount();
            if (count == 0) {
                this.settings.reportItem(progress, null);
                return;
            }
            int index = 0;
            while (cursor.moveToNext() && !this.running) {
                String path = cursor.getString(0);
                long size = cursor.getLong(1);
                File file = new File(path);
                if (file.exists() && file.isFile()) {
                    // skip files below an excluded folder of any root
                    boolean excluded = false;
                    for (String root : this.rootPaths) {
                        for (String dir : excludedFiles) {
                            if (path.startsWith(new File(root, dir).getAbsolutePath())) {
                                excluded = true;
                                break;
                            }
                        }
                        if (excluded) {
                            break;
                        }
                    }
                    if (!excluded) {
                        createTempItem(path, size);
                    }
                }
                this.settings.reportItem(BaseTask.computeShare(progress, index, count), path);
                index++;
            }
        } catch (Exception e) {
            // a failed query ends this part of the scan
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private void scanRootPaths(int progress) {
        if (this.running) {
            return;
        }
        if (!FileUtils.hasAccessiblePaths(this.rootPaths)) {
            this.settings.reportItem(progress, null);
            for (FileType fileType : this.enabledTypes) {
                this.settings.reportFinished(fileType, this.totalSizes.get(fileType).longValue());
            }
        } else if (this.fileHandler == null && this.directoryHandler == null) {
            reportPath(null, progress);
            for (FileType fileType : this.enabledTypes) {
                this.settings.reportFinished(fileType, 0L);
            }
        } else {
            int length = this.rootPaths.length;
            if (length == 0) {
                this.settings.reportItem(progress, null);
            }
            int[] distributeCounts = BaseTask.distributeCounts(null, this.rootPaths, progress);
            int rootShare = 0;
            for (int rootIndex = 0; rootIndex < length; rootIndex++) {
                this.currentPath = this.rootPaths[rootIndex];
                File file = new File(this.currentPath);
                if (distributeCounts != null) {
                    rootShare = distributeCounts[rootIndex];
                }
                String[] list = file.list();
                if (list == null || list.length == 0) {
                    this.settings.reportItem(rootShare, null);
                    if (rootIndex == length - 1) {
                        for (FileType fileType : this.enabledTypes) {
                            this.settings.reportFinished(fileType, this.totalSizes.get(fileType).longValue());
                        }
                    }
                } else {
                    int childIndex = 0;
                    for (String name : list) {
                        if (this.running) {
                            return;
                        }
                        int share = BaseTask.computeShare(rootShare, childIndex, list.length);
                        childIndex++;
                        walk(new File(this.currentPath, name), 1, share, this.currentPath);
                    }
                    if (rootIndex == length - 1) {
                        for (FileType fileType : this.enabledTypes) {
                            this.settings.reportFinished(fileType, this.totalSizes.get(fileType).longValue());
                        }
                    }
                }
            }
        }
    }

    @SuppressLint({"NewApi"})
    private void collectThumbnails() {
        ArrayList arrayList = new ArrayList();
        for (String root : this.rootPaths) {
            for (String dir : thumbnailDirs) {
                File file = new File(root, dir);
                if (file.exists() && file.isDirectory()) {
                    addThumbnailItem(file);
                    arrayList.add(file.getAbsolutePath());
                }
            }
        }
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File file2 = new File(externalStoragePublicDirectory, StringDecoder.decode(""));
        if (file2.exists() && file2.isDirectory() && !arrayList.contains(file2.getAbsolutePath())) {
            addThumbnailItem(file2);
        }
        this.settings.reportFinished(FileType.THUMBNAIL, this.totalSizes.get(FileType.THUMBNAIL).longValue());
    }

    private void walk(File file, int level, int progress, String root) {
        if (this.running) {
            return;
        }
        this.depth = level;
        if (file.isDirectory()) {
            if (this.directoryHandler != null) {
                this.directoryHandler.collect(file);
            }
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                int length = listFiles.length;
                for (int index = 0; index < length; index++) {
                    walk(listFiles[index], level + 1, BaseTask.computeShare(progress, index, length), root);
                }
                return;
            }
        } else {
            if (this.fileHandler != null) {
                this.fileHandler.collect(file);
            }
        }
        reportPath(file, progress);
    }

    private void reportPath(File file, int progress) {
        String path = file == null ? "" : file.getAbsolutePath();
        this.settings.reportItem(progress, path);
    }

    private boolean hasKnownExtension(String path) {
        if (path == null) {
            return false;
        }
        String extension = FileExtensions.getExtension(path);
        if (extension == null || extension.length() > 6 || extension.length() < 3) {
            return false;
        }
        extension = extension.toLowerCase();
        for (String known : this.extensions) {
            if (known.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    private BaseRecord createTempItem(String path, long size) {
        BaseRecord baseRecord = new BaseRecord();
        baseRecord.type = FileType.TEMP_FILE;
        baseRecord.path = path;
        baseRecord.size = size;
        baseRecord.count = 1;
        this.totalSizes.put(baseRecord.type, Long.valueOf(this.totalSizes.get(baseRecord.type).longValue() + baseRecord.size));
        if (!this.running) {
            this.cache.put(baseRecord.type, baseRecord);
        }
        return baseRecord;
    }

    private BaseRecord createLogItem(String path, long size) {
        BaseRecord baseRecord = new BaseRecord();
        baseRecord.type = FileType.LOG_FILE;
        baseRecord.path = path;
        baseRecord.count = 1;
        baseRecord.size = size;
        this.totalSizes.put(baseRecord.type, Long.valueOf(this.totalSizes.get(baseRecord.type).longValue() + baseRecord.size));
        if (!this.running) {
            this.cache.put(baseRecord.type, baseRecord);
        }
        return baseRecord;
    }

    private BaseRecord createLargeItem(File file, String path, long size, long allocatedSize) {
        DetailedScanItem detailedScanItem = new DetailedScanItem();
        detailedScanItem.allocatedSize = allocatedSize;
        detailedScanItem.type = FileType.LARGE_FILE;
        detailedScanItem.fileName = file.getName();
        detailedScanItem.lastModified = file.lastModified();
        detailedScanItem.mimeType = MimeTypes.getMimeType(detailedScanItem.fileName);
        detailedScanItem.path = path;
        detailedScanItem.count = 1;
        detailedScanItem.size = size;
        detailedScanItem.selectable = false;
        detailedScanItem.removable = false;
        this.totalSizes.put(detailedScanItem.type, Long.valueOf(this.totalSizes.get(detailedScanItem.type).longValue() + detailedScanItem.size));
        if (!this.running) {
            this.cache.put(detailedScanItem.type, detailedScanItem);
        }
        return detailedScanItem;
    }

    private BaseRecord createEmptyFolderItem(String path, long size) {
        BaseRecord baseRecord = new BaseRecord();
        baseRecord.type = FileType.EMPTY_FOLDER;
        baseRecord.path = path;
        baseRecord.directory = true;
        baseRecord.size = size;
        baseRecord.count = 1;
        this.totalSizes.put(baseRecord.type, Long.valueOf(this.totalSizes.get(baseRecord.type).longValue() + baseRecord.size));
        if (!this.running) {
            this.cache.put(baseRecord.type, baseRecord);
        }
        return baseRecord;
    }

    private BaseRecord createApkItem(File file, String path) {
        BaseRecord fileItem;
        CachedFile cachedFile = ApkInfoCache.getInstance().get(path);
        if (cachedFile != null) {
            fileItem = cachedFile.toFileItem();
        } else {
            fileItem = null;
        }
        if (fileItem == null) {
            return null;
        }
        this.totalSizes.put(FileType.APK_FILE, Long.valueOf(this.totalSizes.get(FileType.APK_FILE).longValue() + fileItem.size));
        if (!this.running) {
            this.cache.put(FileType.APK_FILE, fileItem);
        }
        return fileItem;
    }

    private void addThumbnailItem(File file) {
        BaseRecord baseRecord = new BaseRecord();
        baseRecord.type = FileType.THUMBNAIL;
        baseRecord.path = file.getAbsolutePath();
        baseRecord.directory = true;
        baseRecord.selectable = false;
        baseRecord.removable = false;
        long[] measureDirectory = FileUtils.measureDirectory(file, 20);
        baseRecord.count = (int) measureDirectory[0];
        baseRecord.size = measureDirectory[1];
        this.totalSizes.put(baseRecord.type, Long.valueOf(this.totalSizes.get(baseRecord.type).longValue() + baseRecord.size));
        if (!this.running) {
            this.cache.put(baseRecord.type, baseRecord);
        }
    }

    private boolean isWithinLimits(int value, String path, String root) {
        if (value < excludeThreshold) {
            return true;
        }
        if (this.externalRoot != null && value < scanLimit && path.toLowerCase().startsWith(this.externalRoot)) {
            return true;
        }
        if (value < scanLimit) {
            return path.toLowerCase().startsWith(new File(root, StringDecoder.decode("")).getAbsolutePath());
        }
        return false;
    }

    private void startScan(int progress) {
        if (this.rootType != null) {
            collectThumbnails();
        }
        if (!scanMediaStore(progress)) {
            scanRootPaths(progress);
        }
    }
}
