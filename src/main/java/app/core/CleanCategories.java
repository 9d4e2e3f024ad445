package app.core;

import android.content.Context;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.HashMap;
import java.util.Map;

/** The junk categories a quick-clean rule can fall in, by the title the list shows for them. */
public class CleanCategories {
    public static final String CACHE = "cache";
    public static final String RESIDUAL = "residual";
    public static final String TEMP = "temp";
    public static final String TRASH = "trash";
    public static final String APK = "apk";

    public static Map<String, String> titleKeyMap() {
        Context context = BoostApplication.getInstance();
        Map<String, String> map = new HashMap<>();
        map.put(context.getString(R.string.junk_group_cache), CACHE);
        map.put(context.getString(R.string.junk_group_residual), RESIDUAL);
        map.put(context.getString(R.string.junk_group_temp), TEMP);
        map.put(context.getString(R.string.junk_group_trash), TRASH);
        map.put(context.getString(R.string.junk_group_apk), APK);
        return map;
    }
}
