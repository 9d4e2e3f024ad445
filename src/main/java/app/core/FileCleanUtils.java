package app.core;

import android.util.Pair;

import com.shoveller.wxclean.bean.TimeListBean;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/** The WeChat clean's file work: walk folders into day groups, sum and delete the checked groups, off the main thread. */
public class FileCleanUtils {

    public static String formatSize(long size) {
        return SizeFormatter.formatSize(size);
    }

    public static String formatNumber(float value) {
        return new DecimalFormat("0.0").format(value);
    }

    /** The size as a number and its unit, e.g. (1.5, "MB"). */
    public static Pair<Float, String> splitSizeUnit(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        float value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return Pair.create(value, units[unit]);
    }

    public static void scanAndGroup(CompositeDisposable disposables, ArrayList<File> dirs, int type, GroupCallback callback) {
        disposables.add(Single.fromCallable(() -> {
                    List<File> files = new ArrayList<>();
                    for (File dir : dirs) {
                        collect(dir, files);
                    }
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Map<String, TimeListBean> byDay = new LinkedHashMap<>();
                    java.util.Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
                    long size = 0;
                    for (File file : files) {
                        String day = format.format(new Date(file.lastModified()));
                        TimeListBean bean = byDay.get(day);
                        if (bean == null) {
                            bean = new TimeListBean(day);
                            byDay.put(day, bean);
                        }
                        bean.files.add(file);
                        size += file.length();
                    }
                    return Pair.create(size, new ArrayList<>(byDay.values()));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onGroupResult(result.first, result.second)));
    }

    private static void collect(File file, List<File> out) {
        File[] children = file.listFiles();
        if (children == null) {
            if (file.isFile()) {
                out.add(file);
            }
            return;
        }
        for (File child : children) {
            collect(child, out);
        }
    }

    public static void computeTotalSize(CompositeDisposable disposables, int type, ArrayList<TimeListBean> list,
                                        boolean checked, CleanProgressListener listener) {
        disposables.add(Single.just(list)
                .observeOn(Schedulers.io())
                .map(beans -> {
                    long size = 0;
                    synchronized (FileCleanUtils.class) {
                        for (TimeListBean bean : beans) {
                            bean.checked = checked;
                            size += bean.getSize();
                        }
                    }
                    return size;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> listener.onProgress(type, checked, size)));
    }

    public static void deleteSelectedAsync(CompositeDisposable disposables, ArrayList<TimeListBean> list, ScanCallback callback) {
        disposables.add(Single.fromCallable(() -> deleteChecked(list))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onScanResult));
    }

    /** Deletes the files of the checked groups (dropping them from the list) and returns the bytes freed. */
    static synchronized long deleteChecked(List<TimeListBean> list) {
        long freed = 0;
        for (int i = list.size() - 1; i >= 0; i--) {
            TimeListBean bean = list.get(i);
            if (!bean.checked) {
                continue;
            }
            for (File file : bean.files) {
                long length = file.length();
                if (file.delete()) {
                    freed += length;
                }
            }
            list.remove(i);
        }
        return freed;
    }
}
