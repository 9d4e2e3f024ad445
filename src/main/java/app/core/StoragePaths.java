package app.core;

import android.os.Environment;

/** WeChat's folders in shared storage that the WeChat clean scans. */
public class StoragePaths {
    private static final String ROOT = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String ACCOUNT_ROOT_DIR = ROOT + "/tencent/MicroMsg";
    public static final String PRIMARY_EMOJI_DIR = ACCOUNT_ROOT_DIR + "/xlog";
    public static final String SECONDARY_EMOJI_DIR = ACCOUNT_ROOT_DIR + "/crash";
    public static final String TERTIARY_EMOJI_DIR = ACCOUNT_ROOT_DIR + "/CheckResUpdate";
    public static final String OTHER_DIR = ACCOUNT_ROOT_DIR + "/Download";
    public static final String ACCOUNT_DATA_DIR = ROOT + "/Android/data/com.tencent.mm/MicroMsg";
}
