package app.core;

import java.util.Random;

/** Weighted choice among ad sources (splash ad, exit-dialog ad). */
public class SplashPolicy {

    private static final Random RANDOM = new Random();

    /**
     * The configured weights ("50,30,20") when they are usable (one per source, none negative, some positive),
     * else the current ones.
     */
    public static int[] computeWeights(String configured, int[] current) {
        if (configured == null || current == null) {
            return current;
        }
        String[] parts = configured.split(",");
        if (parts.length != current.length) {
            return current;
        }
        int[] weights = new int[parts.length];
        int sum = 0;
        for (int i = 0; i < parts.length; i++) {
            try {
                weights[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                return current;
            }
            if (weights[i] < 0) {
                return current;
            }
            sum += weights[i];
        }
        return sum > 0 ? weights : current;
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
