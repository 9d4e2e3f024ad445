package app.core;

import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

import java.lang.reflect.Field;

/** AdPolicy's keys are hidden and share one slot (a time, a flag, the device token) that outlives a test. */
public final class AdPolicySlot {

    private AdPolicySlot() {
    }

    /**
     * Empties the slot, as on a fresh install, and has AdPolicy read it from this test's application as a fresh start
     * does (its preferences are opened once, by the first test that loads it): the app's other stores that open the
     * file "" meet it there.
     */
    public static void empty() throws Exception {
        SharedPreferences slot = BoostApplication.getInstance().getSharedPreferences("", 0);
        slot.edit().clear().commit();
        Field prefs = AdPolicy.class.getDeclaredField("defaultPrefs");
        prefs.setAccessible(true);
        prefs.set(null, slot);
    }
}
