package app.core;

import android.graphics.drawable.Drawable;

import com.app.booster.R;

import java.util.List;
import java.util.Map;

/** Junk list group: folders of apps no longer installed. */
public class ResidualJunkGroup extends CleanCategory {

    public ResidualJunkGroup() {
        super(null);
    }

    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        addRecords(map, FileType.UNINSTALLED_APP);
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.junk_group_residual);
    }
}
