package app.core;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * 大文件扫描器
 */
public class LargeFileScanner extends BaseTask {

    /** 10MB */
    public static final long MIN_LARGE_FILE_SIZE = 10 * 1024 * 1024;
    public static final String VOLUME_NAME = StringDecoder.decode("");

    private Context context3;

    public LargeFileScanner(Context aContext, AdScanConfig aOptions) {
        super(aContext, aOptions);
        context3 = aContext;
    }

    // 添加一个大文件
    private void addLargeFile(File aFile, String aPath, long aSize, long aTimestamp) {
        long checkTime = aTimestamp;
        DetailedScanItem cachedFile = new DetailedScanItem();
        cachedFile.timestamp = checkTime;
        cachedFile.type = FileType.LARGE_FILE;
        cachedFile.name = aFile.getName();
        cachedFile.lastModified = aFile.lastModified();
        cachedFile.mimeType = MimeTypes.getMimeType(cachedFile.name);

        cachedFile.path = aPath;
        cachedFile.count = 1;
        cachedFile.size = aSize;

        cachedFile.checked = false;
        cachedFile.expanded = false;

        if (running) {
            return;
        }
        cache.put(FileType.LARGE_FILE, cachedFile);
    }

    // 扫描所有的大文件
    @TargetApi(11)
    private void scanLargeFiles(int aCount) {

        long totalSize = 0;
        Cursor cursor = null;
        try {
            ContentResolver resolver = context3.getContentResolver();
            cursor = resolver.query(
                    MediaStore.Files.getContentUri(VOLUME_NAME), new String[]{
                            StringDecoder.decode(""), StringDecoder.decode(""),
                            StringDecoder.decode("")}, StringDecoder.decode(""),
                    null, null);
            if (cursor == null) {
                settings.reportItem(aCount, null);
                settings.reportFinished(FileType.LARGE_FILE, 0);
                return;
            }

            if (cursor.getCount() == 0) {
                settings.reportItem(aCount, null);
                settings.reportFinished(FileType.LARGE_FILE, 0);
                return;
            }

            while (cursor.moveToNext()) {
                if (running) {
                    settings.reportItem(aCount, null);
                    settings.reportFinished(FileType.LARGE_FILE, totalSize);
                    return;
                }
                String path = cursor.getString(0);
                if (TextUtils.isEmpty(path)) {
                    continue;
                }

                String normalizedPath = PathUtils.normalize(path);
                if (TextUtils.isEmpty(normalizedPath) || normalizedPath.startsWith(StringDecoder.decode("")) || normalizedPath.startsWith(StringDecoder.decode(""))) {
                    continue;
                }
                long sz = cursor.getLong(1);
                long timestamp = cursor.getLong(2);

                File file = new File(path);
                if (!new File(path).exists()) {
                    continue;
                }
                totalSize += sz;
                addLargeFile(file, path, sz, timestamp);
            }

            Collections.sort(cache.getList(FileType.LARGE_FILE), new LargeFileSizeComparator());
            settings.reportItem(aCount, null);
            settings.reportFinished(FileType.LARGE_FILE, totalSize);

        } catch (Exception e) {
            settings.reportItem(aCount, null);
            settings.reportFinished(FileType.LARGE_FILE, totalSize);
        } catch (Throwable e) {
            settings.reportItem(aCount, null);
            settings.reportFinished(FileType.LARGE_FILE, totalSize);
            throw e;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onProgress(int percentage) {
        if (!paused) {
            paused = true;
            scanLargeFiles(percentage);
            paused = false;
        }
    }

    /** 大文件大小比较器，较大的文件优先级高 */
    class LargeFileSizeComparator implements Comparator<BaseRecord> {
        @Override
        public int compare(BaseRecord r1, BaseRecord r2) {
            if (r1.size < r2.size) {
                return 1;
            }

            if (r1.size > r2.size) {
                return -1;
            }
            return 0;
        }
    }
}
