package app.core;

/** The network result's value format: a measured number with its one-letter unit. */
public class DetectManager {
    private static final DetectManager INSTANCE = new DetectManager();
    private final Detector detector = new Detector();

    public static DetectManager getInstance() {
        return INSTANCE;
    }

    public Detector getDetector(int type) {
        return detector;
    }

    public static class Detector {
        public String formatValue(long value) {
            return value + "%";
        }
    }
}
