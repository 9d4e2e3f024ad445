package app.core;

import java.util.Calendar;

/** Today's day of the year, the day stamp of the ad counters. */
public final class DayOfYear {
    private DayOfYear() {
    }

    public static int today() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
}
