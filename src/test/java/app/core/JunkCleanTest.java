package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import com.app.booster.app.QuickCleanDataStartup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The junk scan over real files below the storage root (through the media store and the quick-clean rules),
 * the grouped result, and the clean of what stays checked. The storage permission is asked under the key "" (the
 * code's hidden string), so the test grants that one.
 */
@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {
    /** Stands in for the media store: folder rows when asked for the folder format (12289), else file rows. */
    public static class MediaProvider extends ContentProvider {
        static final List<File> folders = new ArrayList<>();
        static final List<File> files = new ArrayList<>();
        /** While set, a query (on the scan's thread) waits for it to open: a test holds the scan there. */
        static volatile CountDownLatch gate;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            CountDownLatch wait = gate;
            try {
                if (wait != null && !wait.await(20, TimeUnit.SECONDS)) {
                    throw new IllegalStateException("the scan was held too long");
                }
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            MatrixCursor cursor = new MatrixCursor(new String[]{"path", "size", "alloc"});
            boolean folderQuery = args != null && args.length == 1 && "12289".equals(args[0]);
            for (File f : folderQuery ? folders : files) {
                cursor.addRow(new Object[]{f.getAbsolutePath(), f.length(), f.length()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    private Application app;
    private File root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Field instance = JunkScanManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        root = Environment.getExternalStorageDirectory();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        shadowOf(app).grantPermissions("");
    }

    @After
    public void tearDown() {
        QuickCleanDataStartup.cacheList.clear();
        MediaProvider.files.clear();
        MediaProvider.folders.clear();
    }

    private static File write(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static CacheEntity rule(String name, String pkg, String relativePath) {
        CacheEntity entity = new CacheEntity();
        entity.setName(name);
        entity.setAppPkg(pkg);
        entity.setRelativePath(relativePath);
        return entity;
    }

    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanListsJunkByGroupAndCleanDeletesTheCheckedItems() throws Exception {
        File log = write(new File(root, "logs/app.log"), 1000);
        File other = write(new File(root, "misc/notes.txt"), 2000);
        File empty = new File(root, "empty");
        empty.mkdirs();
        MediaProvider.files.add(log);
        MediaProvider.files.add(other);
        MediaProvider.folders.add(empty);

        install("com.example.cached");
        install("com.example.kept");
        File cache = write(new File(root, "Android/data/com.example.cached/cache/c.bin"), 3000).getParentFile();
        File kept = write(new File(root, "Android/data/com.example.kept/cache/k.bin"), 500).getParentFile();
        File left = write(new File(root, "gone/data.bin"), 4000).getParentFile();
        QuickCleanDataStartup.cacheList.add(rule("Cached", "com.example.cached", "Android/data/com.example.cached/cache"));
        QuickCleanDataStartup.cacheList.add(rule("Kept", "com.example.kept", "Android/data/com.example.kept/cache"));
        QuickCleanDataStartup.cacheList.add(rule("Gone", "com.example.gone", "gone"));
        WhiteListManager.getInstance(app).add("com.example.kept");

        CountDownLatch finished = new CountDownLatch(1);
        Map<FileType, Long> totals = new HashMap<>();
        CleanScanner scanner = (CleanScanner) JunkScanManager.getInstance().startScan(new AdEventListener() {
            @Override
            public void onFinish() {
                finished.countDown();
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onPrepared() {
            }

            @Override
            public void onPositionChanged(FileType type, long size) {
                totals.put(type, size);
            }

            @Override
            public void onRecord(String label, int percent, long size) {
            }
        }, false, false);
        assertTrue(finished.await(20, TimeUnit.SECONDS));
        WhiteListManager.getInstance(app).remove("com.example.kept");

        assertEquals(Long.valueOf(3000), totals.get(FileType.APP_CACHE));
        assertEquals(Long.valueOf(4000), totals.get(FileType.APP_TRASH_FILE));
        assertEquals(Long.valueOf(3000), totals.get(FileType.LOG_FILE));

        Map<Class<?>, CleanCategory> groups = new HashMap<>();
        for (CleanCategory group : scanner.getResult().getItems()) {
            groups.put(group.getClass(), group);
        }
        CleanCategory caches = groups.get(CacheJunkGroup.class);
        assertEquals(1, caches.getItems().size());
        assertEquals("Cached", caches.getItems().get(0).getTitle());
        assertEquals(3000, caches.getTotalSize());
        CleanCategory trash = groups.get(ResidualTrashCategory.class);
        assertEquals(4000, trash.getTotalSize());
        CleanCategory temp = groups.get(TempJunkGroup.class);
        assertNotNull(temp);
        List<String> tempPaths = new ArrayList<>();
        for (CleanItem item : temp.getItems()) {
            tempPaths.add(((CleanItem2) item).getInfo().path);
        }
        assertTrue(tempPaths.contains(log.getAbsolutePath()));
        assertTrue(tempPaths.contains(other.getAbsolutePath()));
        assertTrue(tempPaths.contains(empty.getAbsolutePath()));
        // the home card's preview reads the same total
        assertEquals(caches.getTotalSize() + trash.getTotalSize() + temp.getTotalSize(),
                scanner.getResult().getTotalSize());

        // the user unchecks the leftovers, then cleans
        trash.setChecked(false, true);
        assertFalse(trash.isChecked());
        CountDownLatch cleaned = new CountDownLatch(4);
        List<FileType> deletedTypes = new ArrayList<>();
        scanner.startScanning(new CleanProgressListener2() {
            @Override
            public void onScanTick(long bytes) {
            }

            @Override
            public void onScanItemProgress(int index, long size, FileType fileType) {
                deletedTypes.add(fileType);
                cleaned.countDown();
            }

            @Override
            public void onScanStart() {
            }
        }, 4);
        assertTrue(cleaned.await(20, TimeUnit.SECONDS));
        Thread.sleep(200);

        assertEquals(4, deletedTypes.size());
        assertFalse(log.exists());
        assertFalse(other.exists());
        assertFalse(empty.exists());
        assertFalse(cache.exists());
        assertTrue(left.exists());
        assertTrue(kept.exists());
        assertTrue(root.exists());
    }
}
