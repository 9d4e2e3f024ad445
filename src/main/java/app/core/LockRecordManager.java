package app.core;

import android.text.TextUtils;

import com.xyz.dom.reinstall.db.AppDatabase;

import java.util.List;

public class LockRecordManager {
    private static final String TAG = "Qa0";
    private static final long TEN_MINUTES_MS = 10 * 60 * 1000;
    private static final long ONE_DAY_MS = 86400000L;

    public static PageEntry findActiveRecord() {
        PageEntry record = null;
        String today = PackageUtils.formatNow();
        record = AppDatabase.getInstance().getDao().getByDate(today);
        if (null == record) {
            List<PageEntry> records = AppDatabase.getInstance().getDao().getAll();
            if (records != null && records.size() > 0) {
                for (PageEntry e : records) {
                    if (e.getDisplayFlag() == 0) {
                        e.setShowCount(0);
                        e.setLastTime(System.currentTimeMillis());
                    } else {
                        if (!today.equals(e.getDate())) {
                            e.setState(0);
                        }
                    }
                    e.setDate(today);
                }
                AppDatabase.getInstance().getDao().updateAll(records);
            }
            record = AppDatabase.getInstance().getDao().getByDate(today);
        }

        if (record == null) {
            record = AppDatabase.getInstance().getDao().getCandidateByDate(today);
            if (record == null) {
                int maxDiffDays = AppSettings.configs.get(StringDecoder.decode("")).getIntValue();
                List<PageEntry> records = AppDatabase.getInstance().getDao().getAll();
                if (records != null && records.size() > 0 && records.get(0).getShowCount() < maxDiffDays) {
                    for (PageEntry e : records) {
                        e.setState(0);
                    }
                    AppDatabase.getInstance().getDao().updateAll(records);
                }
                return null;
            }
        }

        final long now = System.currentTimeMillis();

        if (record.getDisplayFlag() == 0) {
            record.setState(1);
            AppDatabase.getInstance().getDao().update(record);
            if (record.getStartTime() > now) {
                return null;
            } else {
                if (record.getEndTime() < now) {
                    return null;
                } else {
                    if (record.getShowCount() >= record.getLimit()) {
                        return null;
                    } else {
                        return record;
                    }
                }
            }
        } else {
            record.setState(2);
            AppDatabase.getInstance().getDao().update(record);
            final long diff = now - record.getLastTime();
            if (diff > TEN_MINUTES_MS && diff < ONE_DAY_MS) {
                if (record.getShowCount() >= record.getLimit()) {
                    return null;
                } else {
                    return record;
                }
            } else {
                return null;
            }
        }
    }

    public static void saveRecord(PageEntry r) {
        if (null == r) return;
        PageEntry temp = AppDatabase.getInstance().getDao().getByPackageName(r.getPackageName());
        if (null == temp) {
            AppDatabase.getInstance().getDao().insert(r);
        } else {
            if (r.getVersion() > temp.getVersion()) {
                r.setShowCount(temp.getShowCount());
                r.setLimit(temp.getLimit());
                AppDatabase.getInstance().getDao().update(r);
            }
        }
    }

    public static void resetAllStatus(int status) {
        List<PageEntry> records = AppDatabase.getInstance().getDao().findByFlag(0);
        if (records != null && records.size() > 0) {
            for (PageEntry e : records) {
                e.setLimit(status);
                e.setLastTime(System.currentTimeMillis());
            }
            AppDatabase.getInstance().getDao().updateAll(records);
        }
    }

    public static boolean markDisplayed(String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        PageEntry item = AppDatabase.getInstance().getDao().getByPackageName(packageName);

        if (null == item) {
            return false;
        }
        if (item.getDisplayFlag() == 1) {
            return false;
        }

        item.setDisplayFlag(1);
        item.setLastTime(System.currentTimeMillis());

        AppDatabase.getInstance().getDao().update(item);

        return true;
    }
}
