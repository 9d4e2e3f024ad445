package app.core;

/** The intervals (ms) between an ad slot's requests; the parser keeps these defaults for values that are not positive. */
public class AdTimingConfig {
    public long firstInterval = 5 * 1000L;
    public long secondInterval = 30 * 1000L;
    public long thirdInterval = 60 * 1000L;
    public long fourthInterval = 5 * 60 * 1000L;
}
