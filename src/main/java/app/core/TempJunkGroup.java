package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.List;
import java.util.Map;

/** Junk list group: temporary and log files, empty folders, thumbnails. */
public class TempJunkGroup extends CleanCategory {

    public TempJunkGroup() {
        super(null);
    }

    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        addRecords(map, FileType.TEMP_FILE, FileType.LOG_FILE, FileType.EMPTY_FOLDER, FileType.THUMBNAIL);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.junk_group_temp);
    }
}
