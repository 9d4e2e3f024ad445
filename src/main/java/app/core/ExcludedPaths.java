package app.core;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The packages suggested for locking on the locked-apps list.
 */
public class ExcludedPaths {

    public static Set<String> getExcludedPaths() {
        return new HashSet<>(Arrays.asList(
                BoostApplication.getInstance().getResources().getStringArray(R.array.lock_suggested_packages)));
    }
}
