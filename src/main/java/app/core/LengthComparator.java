package app.core;

import com.app.booster.service.NotificationMonitor;

import java.util.Comparator;

/** Orders texts by their length, shortest first. */
public final class LengthComparator {
    public static final Comparator<String> INSTANCE = NotificationMonitor::compareByLength;
}
