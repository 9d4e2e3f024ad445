package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCDetailSimilarImageActivity;
import com.app.booster.ui.activity.DDCImageRecoveryActivity;
import com.app.booster.ui.activity.DDCPictureBackupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PictureBackupTest {

    static File file(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    static void idleFor(int ms) throws Exception {
        for (int i = 0; i < ms / 10; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every suffix the walk skips is a hidden string (""), so every file is skipped and the grid ends empty. */
    @Test
    public void theWalkOfSharedStorageEndsOnTheEmptyPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("");
        File root = Environment.getExternalStorageDirectory();
        file(new File(root, "DCIM/Camera/2024"), "a.png", 100);
        PictureBackupActivity activity = Robolectric.buildActivity(DDCPictureBackupActivity.class).setup().get();
        idleFor(500);
        assertFalse(PictureBackupActivity.scanning.get());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(app.getString(R.string.title_image_backup_empty),
                ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        assertEquals(root + File.separator + app.getString(R.string.app_name), PictureBackupActivity.backupDir);
    }

    @Test
    public void theDetailPagerChecksAnImageAndTellsTheList() {
        ArrayList<ImageEntry> items = new ArrayList<>();
        items.add(new ImageEntry("/sdcard/a.png", 10, 0));
        items.add(new ImageEntry("/sdcard/b.png", 20, 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDCDetailSimilarImageActivity.class);
        intent.putExtra("", items);
        BroadcastUtils activity = Robolectric.buildActivity(DDCDetailSimilarImageActivity.class, intent).setup().get();
        assertEquals("12", activity.positionText.getText().toString());
        TextView select = activity.findViewById(R.id.select);
        select.performClick();
        assertEquals(activity.getString(R.string.picture_selected, "1"), select.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.select_recycler).getVisibility());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        ImageEntry entry = (ImageEntry) sent.getSerializableExtra("");
        assertEquals(0, entry.index);
        assertTrue(entry.isChecked());
    }

    @Test
    public void recoveryCopiesTheCheckedImagesIntoTheBackupFolder() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics");
        File a = file(dir, "a.png", 300);
        File b = file(dir, "b.png", 200);
        PictureBackupActivity.backupDir = new File(dir, "backup").getPath();
        PictureBackupActivity.imageItems.clear();
        PictureBackupActivity.imageItems.add(new ImageItem3("a.png", a.getPath(), 300, 0, false, 1, 1));
        PictureBackupActivity.imageItems.add(new ImageItem3("b.png", b.getPath(), 200, 0, true, 1, 1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDCImageRecoveryActivity.class);
        intent.putExtra("", 100);
        Robolectric.buildActivity(DDCImageRecoveryActivity.class, intent).setup();
        idleFor(300);
        assertEquals(200, new File(PictureBackupActivity.backupDir, "b.png").length());
        assertFalse(new File(PictureBackupActivity.backupDir, "a.png").exists());
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        ImageEntry entry = (ImageEntry) sent.getSerializableExtra("");
        assertEquals(1, entry.index);
        assertFalse(entry.isChecked());
    }
}
