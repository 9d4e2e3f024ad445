package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.booster.app.BoostApplication;

/**
 * The app-lock security question and its answer, used to recover a forgotten password.
 */
public class BoostSettings {
    private static final String PREFS = "lock_security_question";
    private static final String KEY_QUESTION = "question";
    private static final String KEY_ANSWER = "answer";

    private static SharedPreferences prefs() {
        return BoostApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The saved question and answer, or null while none is set. */
    public static String[] loadPending() {
        String question = prefs().getString(KEY_QUESTION, null);
        String answer = prefs().getString(KEY_ANSWER, null);
        return question == null || answer == null ? null : new String[]{question, answer};
    }

    public static void savePending(String question, String answer) {
        prefs().edit().putString(KEY_QUESTION, question).putString(KEY_ANSWER, answer).apply();
    }
}
