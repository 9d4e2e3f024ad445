package app.core;

/**
 * A set of numbered stopwatches: each measures its last interval and adds it to its lap time.
 */
public final class Stopwatch {

    private final long[] startTimes;
    private final long[] lapTimes;

    public Stopwatch(int count) {
        startTimes = new long[count];
        lapTimes = new long[count];
    }

    public void start(int index) {
        startTimes[index] = System.currentTimeMillis();
    }

    public long stop(int index) {
        long elapsed = System.currentTimeMillis() - startTimes[index];
        lapTimes[index] += elapsed;
        return elapsed;
    }

    public long lapTime(int index) {
        return lapTimes[index];
    }
}
