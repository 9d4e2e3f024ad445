package app.core;

import java.util.ArrayList;
import java.util.List;

/** The request strategy of an ad slot: bid floor, timeout, priority, the 7 bid strategy values and the creatives. */
public abstract class AdSlotConfig {
    public String slotKey;
    public String slotId;
    public long bidFloor;
    public long timeout;
    public int priority;
    public final List<Integer> bidStrategy = new ArrayList<>();
    public TaskList creatives;

    /** A slot that caches its ads: cache and click expiry and the cache size. */
    public static class AdSlotConfigDetailed extends AdSlotConfig {
        public int cacheExpired;
        public int clickExpired;
        public int cacheLimit;
    }

    /** A slot that loads on demand, with its own timeout. */
    public static class AdSlotConfigBasic extends AdSlotConfig {
        public int basicTimeout;
    }
}
