package app.core;

/** One ad unit whose shows are counted by {@link FrequencyController}. */
public class AdUnit {
    public final String id;

    public AdUnit(String id) {
        this.id = id;
    }
}
