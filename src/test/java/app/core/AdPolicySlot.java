package app.core;

import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** AdPolicy's keys are hidden and share one slot (a time, a flag, the device token) that outlives a test. */
public final class AdPolicySlot {

    private AdPolicySlot() {
    }

    /**
     * Gives AdPolicy and PrefsStore2, which keep the preferences of the test that used them first, this test's file
     * "": one slot for both, as in one process.
     */
    public static void shareThisTestsFile() throws Exception {
        SharedPreferences file = RuntimeEnvironment.getApplication().getSharedPreferences("", 0);
        for (Field prefs : new Field[]{AdPolicy.class.getDeclaredField("defaultPrefs"),
                PrefsStore2.class.getDeclaredField("prefs")}) {
            prefs.setAccessible(true);
            prefs.set(null, file);
        }
    }

    /** Empties the slot, as on a fresh install, and shares it as {@link #shareThisTestsFile} does. */
    public static void empty() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        shareThisTestsFile();
    }
}
