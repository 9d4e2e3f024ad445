package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.List;
import java.util.Map;

/** Junk list group: caches of installed apps and running apps' memory. */
public class CacheJunkGroup extends CleanCategory {

    public CacheJunkGroup() {
        super(null);
    }

    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        addRecords(map, FileType.APP_CACHE, FileType.APP_MEM);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.junk_group_cache);
    }
}
