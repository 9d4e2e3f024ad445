package app.core;

import java.util.Random;

/** Weighted choice among ad sources (splash ad, exit-dialog ad). */
public class SplashPolicy {

    private static final Random RANDOM = new Random();

    /** The configured weights when they are usable (same count, some positive), else the current ones. */
    public static int[] computeWeights(int[] configured, int[] current) {
        if (configured == null || current == null || configured.length != current.length) {
            return current;
        }
        int sum = 0;
        for (int w : configured) {
            if (w < 0) {
                return current;
            }
            sum += w;
        }
        return sum > 0 ? configured : current;
    }

    /** An index drawn with probability proportional to its weight. */
    public static int pickIndex(int[] weights) {
        int sum = 0;
        for (int w : weights) {
            sum += w;
        }
        if (sum <= 0) {
            return 0;
        }
        int r = RANDOM.nextInt(sum);
        for (int i = 0; i < weights.length; i++) {
            r -= weights[i];
            if (r < 0) {
                return i;
            }
        }
        return weights.length - 1;
    }
}
