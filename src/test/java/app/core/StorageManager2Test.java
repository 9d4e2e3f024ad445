package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StorageManager2Test {

    @Test
    public void initMovesTheLegacyFileIntoTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the two storage permissions the code checks have hidden ("") names
        shadowOf(app).grantPermissions("");
        FileUtils3.init(app);
        // the storage root is fixed when the class loads (maybe in an earlier test's folders)
        Field external = StorageManager2.class.getDeclaredField("externalRoot");
        external.setAccessible(true);
        File root = new File((File) external.get(null), ProcessUtils.getPackageHash());
        File legacy = new File(root, ProcessUtils.getPackageKey());
        root.mkdirs();
        Files.write(legacy.toPath(), "old".getBytes());

        StorageManager2.initStorage();
        shadowOf(ThreadUtils.getWorkerLooper()).idle();

        File moved = FileUtils3.resolveCacheFile("", null, false, false);
        assertEquals("old", new String(Files.readAllBytes(moved.toPath())));
        assertFalse(legacy.exists());
        assertFalse(root.exists());
    }
}
