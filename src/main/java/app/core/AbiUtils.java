package app.core;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.List;

/** The CPU ABIs the device supports, most preferred first. */
public final class AbiUtils {

    private AbiUtils() {
    }

    public static List<String> getAbis(Context context) {
        return Arrays.asList(Build.SUPPORTED_ABIS);
    }
}
