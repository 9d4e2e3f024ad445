package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;

import com.app.booster.R;
import com.shoveller.wxclean.bean.TimeListBean;
import com.shoveller.wxclean.ui.activity.DDCWXFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.disposables.CompositeDisposable;

@RunWith(RobolectricTestRunner.class)
public class WxCleanEngineTest {

    static File file(String path, int size, long time) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(time);
        return file;
    }

    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void weChatDownloadsAreGroupedByDaySummedAndTheFileListDeletesTheCheckedDays() throws Exception {
        long day = 24 * 3600 * 1000L;
        File a = file(StoragePaths.OTHER_DIR + "/a.doc", 300, 10 * day);
        File b = file(StoragePaths.OTHER_DIR + "/sub/b.doc", 200, 10 * day + 60_000);
        File c = file(StoragePaths.OTHER_DIR + "/c.doc", 100, 12 * day);
        CompositeDisposable disposables = new CompositeDisposable();
        ArrayList<File> dirs = new ArrayList<>();
        dirs.add(new File(StoragePaths.OTHER_DIR));

        long[] found = {-1};
        FileCleanUtils.scanAndGroup(disposables, dirs, 2, (size, groups) -> {
            found[0] = size;
            ScanDataSource.getInstance().saveOtherList(groups);
        });
        await(() -> found[0] >= 0);
        assertEquals(600, found[0]);
        ArrayList<TimeListBean> other = ScanDataSource.getInstance().getOtherList();
        assertEquals(2, other.size());
        assertEquals(100, other.get(0).getSize());
        assertEquals(500, other.get(1).getSize());

        long[] selected = {-1};
        FileCleanUtils.computeTotalSize(disposables, 3, other, true,
                (type, checked, size) -> selected[0] = checked ? size : 0);
        await(() -> selected[0] >= 0);
        assertEquals(600, selected[0]);

        // the "other" row of the WeChat clean opens its file list with extra 1; the day of c.doc is unchecked there
        other.get(0).checked = false;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DDCWXFileActivity.class).putExtra("", 1);
        Activity list = Robolectric.buildActivity(DDCWXFileActivity.class, intent).setup().get();
        list.findViewById(R.id.media_list_delete).performClick();
        await(() -> other.size() == 1);
        assertFalse(a.exists());
        assertFalse(b.exists());
        assertTrue(c.exists());
    }

    @Test
    public void shortVideosAreFoundPerAppAndTheCheckedOnesDeleted() throws Exception {
        File dir = new File(StoragePaths.ACCOUNT_ROOT_DIR).getParentFile().getParentFile();
        File v1 = file(dir + "/AppOne/video/1.mp4", 700, 0);
        File v2 = file(dir + "/AppOne/cache/2.MP4", 300, 0);
        file(dir + "/AppOne/cache/notes.txt", 50, 0);
        File v3 = file(dir + "/AppTwo/3.mov", 400, 0);
        StringPairTable.entries.clear();
        StringPairTable.entries.add(new Pair<>("AppOne", dir + "/AppOne"));
        StringPairTable.entries.add(new Pair<>("AppTwo", dir + "/AppTwo"));
        StringPairTable.entries.add(new Pair<>("AppThree", dir + "/AppThree"));

        CleanController controller = CleanController.getInstance();
        long[] total = {-1};
        List<List<VideoGroup>> loaded = new ArrayList<>();
        controller.setEventTable(new StringPairTable());
        controller.setCallback(new ScanCallback() {
            @Override public void onVideoListLoaded(List<VideoGroup> groups, long totalSize) {
                loaded.add(groups);
                total[0] = totalSize;
            }
        });
        controller.resetScan();
        await(() -> total[0] >= 0);
        assertEquals(1400, total[0]);
        List<VideoGroup> groups = controller.getVideoGroups();
        assertEquals(2, groups.size());
        assertEquals("AppOne", groups.get(0).getName());
        assertEquals(1000, groups.get(0).getSize(false));

        List<PairListItem> checked = new ArrayList<>();
        for (VideoGroup group : groups) {
            for (PairListItem item : group.getItems()) {
                item.setChecked(!item.getFile().equals(v1));
                if (item.isChecked()) {
                    checked.add(item);
                }
            }
        }
        CleanTask task = new CleanTask();
        task.setItems(checked);
        boolean[] finished = {false};
        controller.setScanCallback(() -> finished[0] = true);
        controller.startCleaning(task);
        controller.startScanning();
        await(() -> finished[0]);
        assertEquals(1, groups.get(0).getItems().size());
        assertTrue(groups.get(1).getItems().isEmpty());
        assertTrue(v1.exists());
        assertFalse(v2.exists());
        assertFalse(v3.exists());
    }
}
