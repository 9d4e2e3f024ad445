package app.core;

import java.util.Random;

public class MemoryUtils {
    private static final Random random = new Random();

    /** A size between min and max bytes, as text. */
    public static String randomSizeText(long max, long min) {
        return SizeFormatter.formatSize(min + (long) (random.nextDouble() * (max - min)));
    }
}
