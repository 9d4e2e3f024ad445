package app.core;

/** A time of day on one weekday (0 = Sunday) in which ads may show. */
public class TimeWindow {
    public final int weekday;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;

    public TimeWindow(int weekday, int startHour, int startMinute, int endHour, int endMinute) {
        this.weekday = weekday;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
    }
}
