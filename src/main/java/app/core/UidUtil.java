package app.core;

import android.content.Context;

/** The uid the rule database's rows are matched against: the app's own. */
public class UidUtil {

    public static int getUid(Context context) {
        return context.getApplicationInfo().uid;
    }
}
