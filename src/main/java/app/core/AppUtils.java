package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

/** The statistics upload's clock: when the stored records are due, and the time units they are stored in. */
public final class AppUtils {
    /** The zone the server counts days in. */
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone(StringDecoder.decode(""));
    /** Stored records are uploaded at most once in this time. */
    private static final long UPLOAD_INTERVAL_MS = 24 * 60 * 60 * 1000L;
    /** After a refused upload, none is tried again for this time. */
    private static final long RETRY_DELAY_MS = 60 * 60 * 1000L;
    private static final String PREFS_NAME = "stats_upload";
    private static final String KEY_LAST_UPLOAD = "last_upload";
    private static final String KEY_LAST_FAILURE = "last_failure";

    private AppUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** True when the last upload is older than the upload interval (or there was none). */
    public static boolean isExpired(Context context) {
        long last = prefs(context).getLong(KEY_LAST_UPLOAD, 0L);
        return Math.abs(System.currentTimeMillis() - last) >= UPLOAD_INTERVAL_MS;
    }

    /** True while a refused upload is recent enough that none is tried yet. */
    public static boolean isRecentlyChecked(Context context) {
        long failed = prefs(context).getLong(KEY_LAST_FAILURE, 0L);
        return failed > 0 && System.currentTimeMillis() - failed < RETRY_DELAY_MS;
    }

    /** An upload went through: the next one is due after the interval. */
    public static void refreshTimestamp(Context context) {
        AppConfig.commitQuietly(prefs(context).edit().putLong(KEY_LAST_UPLOAD, System.currentTimeMillis()));
    }

    /** The server refused an upload: wait before the next try. */
    public static void resetState(Context context) {
        AppConfig.commitQuietly(prefs(context).edit().putLong(KEY_LAST_FAILURE, System.currentTimeMillis()));
    }

    public static long toSeconds(long millis) {
        return millis / 1000L;
    }

    /** The day number (days since 1970-01-01 in {@link #TIME_ZONE}) of a time. */
    public static long toEpochDay(long millis) {
        return (millis + TIME_ZONE.getOffset(millis)) / (24 * 60 * 60 * 1000L);
    }

    public static String emptyString() {
        return "";
    }

    public static byte[] gzipToBytes(String text) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(bos)) {
            gzip.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bos.toByteArray();
    }
}
