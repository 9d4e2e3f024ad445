package app.core;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrashAdCategory extends CleanCategory {
    private static final String encodedTable = StringDecoder.decode("");
    private static HashMap<String, String> adCategories;
    private JunkRegistry registry;

    public TrashAdCategory() {
        super(null);
        registry = JunkRegistry.getInstance(context);
    }

    public TrashAdCategory(CleanCategory parent) {
        super(parent);
    }

    public static class AdFileGroup extends CleanGroup {
        private String groupName;

        public AdFileGroup(String groupName, CleanCategory category, ArrayList<BaseRecord> list) {
            super(category);
            this.groupName = groupName;
            expandable = true;
            selected = true;
            for (BaseRecord item : list) {
                addItem(new CleanItem2(item, this) {
                    @Override
                    public Drawable getIcon() {
                        return ContextCompat.getDrawable(AdFileGroup.this.context, R.drawable.icon_trash_clean_ad_item);
                    }

                    @Override
                    public String getTitle() {
                        return item.appCachePath;
                    }
                });
            }
            refresh();
            Collections.sort(children);
        }

        @Override
        public Drawable getIcon() {
            return context.getDrawable(R.drawable.icon_ad_trash_dir);
        }

        @Override
        public String getTitle() {
            return groupName;
        }

        @Override
        public void groupFiles(Map<FileType, List<BaseRecord>> map) {

        }
    }


    @Override
    public void groupFiles(Map<FileType, List<BaseRecord>> map) {
        List<BaseRecord> items = map.get(FileType.AD_FILE);
        if (items != null) {
            if (!items.isEmpty()) {
                Map<String, ArrayList<BaseRecord>> groups = new HashMap<>();
                for (BaseRecord item : items) {
                    String item1 = StringDecoder.decode("");
                    String path = item.path;
                    String groupPath = path.replaceAll(StringDecoder.decode(""), "");
                    if (adCategories.containsKey(groupPath)) {
                        item1 = adCategories.get(groupPath);
                    }
                    ArrayList<BaseRecord> list;
                    if (!groups.containsKey(item1)) {
                        list = new ArrayList<>();
                        groups.put(item1, list);
                    } else {
                        list = groups.get(item1);
                    }
                    list.add(item);
                }

                for (String key : groups.keySet()) {
                    this.addItem(new AdFileGroup(key, this, groups.get(key)));
                }

                refresh();
                Collections.sort(children);
            }
        }
    }

    @Override
    public Drawable getIcon() {
        return ContextCompat.getDrawable(context, R.drawable.icon_trash_clean_ad_item);
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.ad_trash_item);
    }


    static {
        adCategories = new Gson().fromJson(StringDecoder.decode(""), new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    public class AdFileItem extends CleanItem2 {
        public AdFileItem(BaseRecord record) {
            super(record, TrashAdCategory.this);
        }

        @Override
        public Drawable getIcon() {
            return ContextCompat.getDrawable(TrashAdCategory.this.context, R.drawable.icon_trash_clean_ad_item);
        }

        @Override
        public String getTitle() {
            return info.appCachePath;
        }
    }
}
