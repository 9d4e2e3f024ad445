package app.core;

import android.util.Pair;

/** Size texts for the screens; the formatting itself is {@link SizeFormatter}'s. */
public class SizeFormatter2 {

    public static String formatSize(long bytes) {
        return SizeFormatter.formatSize(bytes);
    }

    public static String format(long bytes) {
        return SizeFormatter.formatSizeShort(bytes);
    }

    public static String b(long bytes) {
        return SizeFormatter.formatSizeShort(bytes);
    }

    /** The number and its unit, apart. */
    public static Pair<String, String> splitSize(long bytes) {
        String[] parts = SizeFormatter.splitSizeParts(bytes);
        return new Pair<>(parts[0], parts[1]);
    }
}
