package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.List;
import java.util.Map;

/** Junk list group: APK files on storage. */
public class ApkJunkGroup extends CleanCategory {

    public ApkJunkGroup() {
        super(null);
    }

    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        List<BaseRecord> records = map.get(FileType.APK_FILE);
        if (records != null) {
            for (BaseRecord record : records) {
                addItem(new CleanItem2(record, this) {
                    @Override
                    public String getTitle() {
                        return ((ApkCacheFile) info).packageName;
                    }
                });
            }
            java.util.Collections.sort(children);
        }
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.junk_group_apk);
    }
}
