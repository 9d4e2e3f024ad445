package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.AbstractCursor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCSimilarImagefilterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SimilarImageActivityTest {
    static final List<File> FILES = new ArrayList<>();

    /** MediaStore stand-in: every column name the scanner asks for is "", so one column answers path, width and size. */
    public static class Media extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return new AbstractCursor() {
                @Override public int getCount() { return FILES.size(); }
                @Override public String[] getColumnNames() { return new String[]{""}; }
                @Override public String getString(int c) { return FILES.get(getPosition()).getPath(); }
                @Override public short getShort(int c) { return 0; }
                @Override public int getInt(int c) { return 64; }
                @Override public long getLong(int c) { return FILES.get(getPosition()).length(); }
                @Override public float getFloat(int c) { return 0; }
                @Override public double getDouble(int c) { return 0; }
                @Override public boolean isNull(int c) { return false; }
            };
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    static File png(File dir, String name, boolean dark, int noise, long time) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                int v = dark ? 255 - x * 4 : x * 4;
                v = Math.max(0, Math.min(255, v + ((x * 7 + y * 13) % (noise + 1))));
                bitmap.setPixel(x, y, Color.rgb(v, v, y * 4));
            }
        }
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(time);
        return file;
    }

    @Test
    public void similarPhotosAreGroupedTheLargestKeptAndTheRestDeleted() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
        long t = 1_700_000_000_000L;
        // one group of three in time order, the largest first: the best is the largest of the group, not of its last pair
        File noisiest = png(dir, "z.png", false, 15, t - 20_000);
        File plain = png(dir, "a.png", false, 0, t);
        File noisy = png(dir, "b.png", false, 3, t + 20_000);
        File other = png(dir, "c.png", true, 0, t + 40_000);
        File later = png(dir, "d.png", false, 0, t + 3_600_000);
        assertTrue(noisiest.length() > Math.max(plain.length(), noisy.length()));
        FILES.clear();
        FILES.add(other);
        FILES.add(noisy);
        FILES.add(later);
        FILES.add(plain);
        FILES.add(noisiest);
        Robolectric.setupContentProvider(Media.class, "media");

        ActivityController<DDCSimilarImagefilterActivity> controller = Robolectric.buildActivity(DDCSimilarImagefilterActivity.class).setup();
        SimilarImageActivity activity = controller.get();
        TextView status = activity.findViewById(R.id.similar_status);
        String found = activity.getString(R.string.similar_found, 3);
        for (int i = 0; i < 300 && !found.contentEquals(status.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(found, status.getText().toString());
        RecyclerView grid = activity.findViewById(R.id.similar_grid);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        assertEquals(3, grid.getAdapter().getItemCount());
        ImageItemBinding kept = ImageItemBinding.bind(grid.getChildAt(0));
        assertEquals(View.VISIBLE, kept.bestIcon.getVisibility());
        assertFalse(kept.checkBox.isChecked());
        assertTrue(ImageItemBinding.bind(grid.getChildAt(1)).checkBox.isChecked());
        assertTrue(ImageItemBinding.bind(grid.getChildAt(2)).checkBox.isChecked());

        activity.findViewById(R.id.similar_delete).performClick();
        assertFalse(plain.exists());
        assertFalse(noisy.exists());
        assertTrue(noisiest.exists());
        assertTrue(other.exists());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.similar_found, 1), status.getText().toString());

        // leaving the screen detaches its list (RecyclerView's pooling container needs core-ktx)
        controller.pause().stop().destroy();
    }
}
