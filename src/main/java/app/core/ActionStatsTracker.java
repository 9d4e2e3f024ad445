package app.core;

import java.util.Arrays;
import java.util.List;

public class ActionStatsTracker {
    private static ActionStatsTracker instance;
    
    private static EventReporter reporter;
    
    public interface EventReporter {
        void report(String eventId, String category);
    }

    private static final String sessionCountKey = StringDecoder.decode("");
    private static final String downloadCountKey = StringDecoder.decode("");
    private static final String installCountKey = StringDecoder.decode("");
    private static final String eventPrefix = StringDecoder.decode("");
    private static final String eventSeparator = StringDecoder.decode("");
    private static final String videoTag = StringDecoder.decode("");
    private static final String imageTag = StringDecoder.decode("");
    public static final String clickKey = StringDecoder.decode("");
    public static final String exposeKey = StringDecoder.decode("");
    private static final String tierThreeKey = StringDecoder.decode("");
    private static final String tierTwoKey = StringDecoder.decode("");
    private static final String tierOneKey = StringDecoder.decode("");
    private static final String downloadStepPrefix = StringDecoder.decode("");
    private static final String downloadStepValue = StringDecoder.decode("");
    private static final String videoPrefix = StringDecoder.decode("");
    private static final String imagePrefix = StringDecoder.decode("");


    private static final int TIER_ONE = 50;
    private static final int TIER_TWO = 100;
    private static final int TIER_THREE = 150;
    private static final int TIER_FOUR = 200;

    private static final List<String> tierOneCategories = Arrays.asList(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    );

    private static final List<String> tierTwoCategories = Arrays.asList(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode("")
    );

    private static final List<String> tierThreeCategories = Arrays.asList(
            StringDecoder.decode(""),
            StringDecoder.decode(""),
            StringDecoder.decode("")
    );

    private ActionStatsTracker() {
    }

    public static ActionStatsTracker getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new ActionStatsTracker();
                }
            }
        }
        return instance;
    }

    public static void setReporter(EventReporter reporter) {
        ActionStatsTracker.reporter = reporter;
    }


    private void countAndReport(String key) {
        // Get the stored count
        int count = PrefsStore3.getInstance().getInt(key, 0);
        count++;
        PrefsStore3.getInstance().putInt(key, count);
        
        if (count == 3 || count == 5) {
            reporter.report(key + count, StringDecoder.decode(""));
        }
    }
    
    public void reportDownloadStep(int step) {
        if (step == 1 || step == 3 || step == 5 || step == 10) {
            reporter.report(downloadStepPrefix + step, downloadStepValue);
        }
    }

    private String buildEventKey(String prefix, int value, String category, String type) {
        String valueStr = value == -1 ? "" : String.valueOf(value);
        return eventPrefix + prefix + eventSeparator + valueStr + category + type;
    }

    private void reportThresholds(double count, String category, String type, int threshold1, int threshold2, String prefix) {
        // Count every positive value
        if (count > 0) {
            String key = buildEventKey(prefix, -1, category, type);
            countAndReport(key);
        }
        
        // Report first threshold
        if (count >= threshold1) {
            String key = buildEventKey(prefix, threshold1, category, type);
            countAndReport(key);
        }
        
        // Report second threshold
        if (count >= threshold2) {
            String key = buildEventKey(prefix, threshold2, category, type);
            countAndReport(key);
        }
    }

    public void reportCategoryEvent(String category, double count, String type) {
        String thresholdKey;
        int threshold1;
        int threshold2;

        // Determine threshold based on category membership
        if (tierOneCategories.contains(category)) {
            thresholdKey = tierOneKey;
            threshold1 = TIER_ONE;
            threshold2 = TIER_TWO;
        } else if (tierTwoCategories.contains(category)) {
            thresholdKey = tierTwoKey;
            threshold1 = TIER_TWO;
            threshold2 = TIER_THREE;
        } else if (tierThreeCategories.contains(category)) {
            thresholdKey = tierThreeKey;
            threshold1 = TIER_TWO;
            threshold2 = TIER_FOUR;
        } else {
            return;
        }

        if (count <= 0) {
            return;
        }

        // Report category base events
        reportThresholds(count, type, thresholdKey, threshold1, threshold2, "");

        if (category.startsWith(videoPrefix)) {
            reportThresholds(count, type, thresholdKey, threshold1, threshold2, videoTag);
        } else if (category.startsWith(imagePrefix)) {
            reportThresholds(count, type, thresholdKey, threshold1, threshold2, imageTag);
        }
    }

    public void reportSessionCount() {
        int count = PrefsStore3.getInstance().getInt(sessionCountKey, 0);
        count++;
        PrefsStore3.getInstance().putInt(sessionCountKey, count);
        if (count == 3 || count == 5 || count == 8) {
            reporter.report(sessionCountKey + count, StringDecoder.decode(""));
        }
    }

    public void reportDownloadCount() {
        int count = PrefsStore3.getInstance().getInt(downloadCountKey, 0);
        count++;
        PrefsStore3.getInstance().putInt(downloadCountKey, count);
        if (count == 5 || count == 8) {
            reporter.report(downloadCountKey + count, StringDecoder.decode(""));
        }
    }

    public void reportInstallCount() {
        int count = PrefsStore3.getInstance().getInt(installCountKey, 0);
        count++;
        PrefsStore3.getInstance().putInt(installCountKey, count);
        if (count == 3 || count == 5 || count == 8) {
            reporter.report(installCountKey + count, StringDecoder.decode(""));
        }
    }
}
