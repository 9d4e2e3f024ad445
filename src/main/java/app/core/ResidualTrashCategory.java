package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.List;
import java.util.Map;

/** Junk list group: files that removed apps left behind. */
public class ResidualTrashCategory extends CleanCategory {

    public ResidualTrashCategory() {
        super(null);
    }

    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        addRecords(map, FileType.APP_TRASH_FILE);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.junk_group_trash);
    }
}
