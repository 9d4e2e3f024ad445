package app.core;

/** Counts the ad shows that reached their view and those whose view was gone. */
public class AdInstanceController {
    private static final AdInstanceController instance = new AdInstanceController();
    private int shownCount;
    private int missingCount;

    public static AdInstanceController getInstance() {
        return instance;
    }

    public synchronized void markShown() {
        shownCount++;
    }

    public synchronized void markMissing() {
        missingCount++;
    }

    public synchronized void reset() {
        shownCount = 0;
        missingCount = 0;
    }
}
