package app.core;

/** The ad frequency limits that {@link FrequencyController} applies. */
public final class Limits {
    /** Least time between two shows of one ad unit. */
    public static final int unitCooldownSeconds = 30;
    /** Most shows of one ad unit a day. */
    public static final int unitDailyLimit = 10;
    /** Least time between two counted shows of one capping config. */
    public static final int minIntervalSeconds = 30;
    /** Most counted shows of one capping config a day. */
    public static final int dailyLimit = 20;
    /** Most shows a day under one global key. */
    public static final int globalLimit = 30;
    /** Most ad events a day before the global allowance refuses. */
    public static final int sessionLimit = 10;
    /** Least time between two ad events for the global allowance. */
    public static final int cooldownMinutes = 1;
    /** Chance in percent that the global allowance lets an ad through. */
    public static final int sampleChance = 100;

    private Limits() {
    }
}
