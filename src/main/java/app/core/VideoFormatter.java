package app.core;

import java.util.Locale;

/** The video feed's labels: praise counts, and whether a video is too long to be a wallpaper. */
public class VideoFormatter {
    /** Longest video, in seconds, offered as a wallpaper. */
    private static final long MAX_WALLPAPER_SECONDS = 60;

    /** A count as is below ten thousand, else in ten thousands with one decimal ("1.2w"). */
    public static String formatCount(long count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1fw", count / 10000f);
    }

    public static boolean isTooLong(long durationSeconds) {
        return durationSeconds > MAX_WALLPAPER_SECONDS;
    }
}
