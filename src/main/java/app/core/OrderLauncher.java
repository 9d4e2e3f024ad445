package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The log tag of the outer-scene ad flows (the flow pages and their ad requests), and the scenes whose
 * failed request keeps the one-minute pause of {@link AdShowHandler} instead of lifting it.
 */
public final class OrderLauncher {
    public static final String TAG = OrderLauncher.class.getSimpleName();

    private static final Set<String> SPECIAL_TYPES = new HashSet<>(Arrays.asList(
            StringDecoder.decode(""), StringDecoder.decode("")));

    private OrderLauncher() {
    }

    public static boolean isSpecialType(String sceneName) {
        return SPECIAL_TYPES.contains(sceneName);
    }
}
