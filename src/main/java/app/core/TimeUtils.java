package app.core;

import java.util.Calendar;

public class TimeUtils {

    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;

    public static boolean isSameDay(long a, long b) {
        Calendar ca = Calendar.getInstance();
        ca.setTimeInMillis(a);
        Calendar cb = Calendar.getInstance();
        cb.setTimeInMillis(b);
        return ca.get(Calendar.YEAR) == cb.get(Calendar.YEAR)
                && ca.get(Calendar.DAY_OF_YEAR) == cb.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isNotToday(long time) {
        return !isSameDay(time, System.currentTimeMillis());
    }

    /** True when the time lies at least {@code days} calendar days back. */
    public static boolean isDaysBefore(long time, int days) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        day.add(Calendar.DAY_OF_YEAR, days);
        Calendar today = Calendar.getInstance();
        return day.get(Calendar.YEAR) < today.get(Calendar.YEAR)
                || (day.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) <= today.get(Calendar.DAY_OF_YEAR));
    }

    /** True when a day has passed since the time. */
    public static boolean isExpired(long time) {
        return System.currentTimeMillis() - time > DAY_MILLIS;
    }

    /** True when now lies between two "HH:mm" times of the day; false when they can't be read. */
    public static boolean isWithin(String start, String end) {
        int from = minutes(start);
        int to = minutes(end);
        if (from < 0 || to < 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int m = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        return from <= to ? m >= from && m <= to : m >= from || m <= to;
    }

    private static int minutes(String hhmm) {
        String[] parts = hhmm == null ? new String[0] : hhmm.split(":");
        if (parts.length != 2) {
            return -1;
        }
        try {
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** "m:ss" (or "h:mm:ss") of a duration in seconds. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format("%d:%02d:%02d", h, m, s) : String.format("%d:%02d", m, s);
    }
}
