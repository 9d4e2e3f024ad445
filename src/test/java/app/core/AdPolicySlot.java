package app.core;

import android.content.SharedPreferences;

import java.lang.reflect.Field;

/** AdPolicy's keys are hidden and share one slot (a time, a flag, the device token) that outlives a test. */
public final class AdPolicySlot {

    private AdPolicySlot() {
    }

    /** Empties the slot, as on a fresh install. */
    public static void empty() throws Exception {
        Field prefs = AdPolicy.class.getDeclaredField("defaultPrefs");
        prefs.setAccessible(true);
        ((SharedPreferences) prefs.get(null)).edit().clear().commit();
    }
}
