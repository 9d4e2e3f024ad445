package app.core;

import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Random;

public class StorageUtils2 {
    public static Random random = new Random(SystemClock.uptimeMillis());
    private StorageUtils2() {
    }

    //用名称的哈希生成缓存文件路径
    public static String createCacheFile(String cacheName, String hashKey) {
        DownloadItem item = AppContext2.getItem(hashKey);
        boolean isDeep = false;
        if (item != null && item.location != null) {
            isDeep = item.location.isDeep();
        }
        File cacheDir = StorageManager2.getFileOpt(isDeep, null);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        String fileMd5 = HashUtil.getStringHash(cacheName);
        File file = new File(cacheDir, fileMd5);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file.getAbsolutePath();
    }


    public static boolean isSafePath(String path, File externalStorageDir) {
        path = path.replaceFirst(StringDecoder.decode(""), StringDecoder.decode(""));
        return path.startsWith(Environment.getDownloadCacheDirectory().toString())
                || path.startsWith(externalStorageDir.toString())
                || path.startsWith(Environment.getExternalStorageDirectory().toString());
    }


    public static String getPath(String asset, String subPath) {
        return resolveFile(asset, subPath).getAbsolutePath();
    }

    public static File resolveFile(String asset, String subPath) {
        File file = new File(AppContext2.getFilePath(asset, subPath));
        if (BuildConfig.brandMatches) {
            Logger3.info(StringDecoder.decode("") + file.getAbsolutePath());
        }
        return file;
    }


    public static String joinPaths(String basePath, String relativePath) {
        if (TextUtils.isEmpty(basePath) || TextUtils.isEmpty(relativePath)) {
            return null;
        }
        return basePath + relativePath;
    }

}
