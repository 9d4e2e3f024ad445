package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.xyz.dom.reinstall.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LockRecordManagerTest {

    private static PageEntry entry(int version, int limit) {
        long now = System.currentTimeMillis();
        PageEntry e = new PageEntry();
        e.setPackageName("com.example.game");
        e.setVersion(version);
        e.setLimit(limit);
        e.setStartTime(now - 1000);
        e.setEndTime(now + 3600000);
        return e;
    }

    @Test
    public void picksTheRecordInItsWindowUntilItIsShown() {
        LockRecordManager.saveRecord(entry(1, 3));
        PageEntry active = LockRecordManager.findActiveRecord();
        assertEquals("com.example.game", active.getPackageName());
        assertEquals(1, active.getState());

        // a newer version keeps the counts already reached
        LockRecordManager.saveRecord(entry(2, 9));
        assertEquals(3, AppDatabase.getInstance().getDao().getByPackageName("com.example.game").getLimit());

        assertTrue(LockRecordManager.markDisplayed("com.example.game"));
        assertFalse(LockRecordManager.markDisplayed("com.example.game"));
        // shown less than ten minutes ago
        assertNull(LockRecordManager.findActiveRecord());
    }
}
