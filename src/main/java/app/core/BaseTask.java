package app.core;

import android.content.Context;

import com.app.booster.utils.AppTaskUtils;

import java.io.File;

public abstract class BaseTask {

    public static final String TAG = StringDecoder.decode("");
    public Context context;
    public AdScanConfig settings;
    public AdCacheStore cache;
    public volatile boolean running = false;
    public boolean paused = false;

    public BaseTask(Context _context, AdScanConfig _settings) {
        context = _context;
        settings = _settings;
        cache = settings.getCacheStore();
    }

    public static int computeShare(int total, int milestone, int max) {
        if (total <= 0 || max <= 0 || milestone >= max) {
            return 0;
        }

        if (milestone < max - 1) {
            return (milestone + 1) * total / max - milestone * total / max;
        } else {
            int lastShare = total - (max - 1) * total / max;
            return lastShare;
        }
    }

    public static int[] distributeCounts(String dir, String[] names, int total) {
        if (names == null || names.length < 1 || total == 0) {
            return null;
        }
        int[] ret = new int[names.length];
        if (names.length == 1) {
            ret[0] = total;
            return ret;
        }
        int all = 0;
        for (int i = 0; i < names.length; i++) {
            File f = (dir == null ? new File(names[i]) : new File(dir, names[i]));
            if (f.exists()) {
                if (f.isDirectory()) {
                    String[] fileNames = f.list();
                    if (fileNames != null && fileNames.length > 0) {
                        ret[i] = fileNames.length;
                        all += ret[i];
                        continue;
                    } else {
                        ret[i] = 1;
                    }
                } else {
                    ret[i] = 1;
                }
                all++;
            } else {
                ret[i] = 0;
            }
        }

        int comuted = 0;
        for (int i = 0; i < names.length - 1; i++) {
            ret[i] = all == 0 ? 0 : ret[i] * total / all;
            comuted += ret[i];
        }
        ret[names.length - 1] = total - comuted;

        return ret;
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isIgnored(String packageName, int subCount) {
        AppTaskUtils info = AppTaskUtils.getInstance(context);

        if (info.isTypeMapEmpty()) {
            info.refreshTypes();
        }

        if (!AppTaskUtils.isKillable(packageName, subCount)) {
            return true;
        }

        if (WhiteListManager.getInstance(context).isWhitelisted(packageName)) {
            return true;
        }

        int type = info.getType(packageName);
        if (type == 1) {
            return true;
        }

        return false;
    }

    public void resume() {
        running = true;
        paused = false;
    }

    public abstract void onProgress(int progress);

    public static int[] splitRange(int from, int to, int index, int max) {
        if (from >= to) {
            return new int[]{from, to};
        }

        int length = to - from;
        return new int[]{from + index * length / max, from + (index + 1) * length / max};
    }
}
