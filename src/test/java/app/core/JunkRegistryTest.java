package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/** The package registry indexes installed packages by uid and tells system uids from the user's. */
@RunWith(RobolectricTestRunner.class)
public class JunkRegistryTest {

    private void install(Application app, String pkg, int uid, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.uid = uid;
        info.applicationInfo.enabled = true;
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void indexesPackagesByUidAndKnowsSystemUids() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field instance = JunkRegistry.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        install(app, "com.example.one", 10123, false);
        install(app, "com.example.shared", 10123, false);
        install(app, "com.example.sys", 10124, true);

        JunkRegistry registry = JunkRegistry.getInstance(app);
        assertEquals(10123, registry.getUidOf("com.example.one"));
        assertEquals(-1, registry.getUidOf("com.example.missing"));
        List<String> shared = Arrays.asList(registry.getPackageNamesByUid(10123));
        assertTrue(shared.contains("com.example.one") && shared.contains("com.example.shared"));
        assertNull(registry.getPackageNamesByUid(10999));
        assertTrue(registry.isSystemUid(1000));
        assertTrue(registry.isSystemUid(10124));
        assertFalse(registry.isSystemUid(10123));
        assertEquals(10124, registry.getPackage("com.example.sys").getUid());
        assertTrue(registry.getPackage("com.example.sys").isSystemPackage());
    }
}
