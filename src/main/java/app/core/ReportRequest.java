package app.core;

import android.content.Context;

import java.util.Date;

/**
 * One statistics report on its way to the store: stage (0 counted, 1 direct), value type
 * ({@link AppConstants4.ValueTypes}), mode (1 adds up, 3 plain, others encoded), key, flag, value and the day tag
 * it is counted under.
 */
public class ReportRequest {
    private final int stage;
    private final int valueType;
    private final int mode;
    private final String key;
    private int flag;
    private final Object value;
    private final String valueText;
    private final Date tag;
    private int attempts;

    public ReportRequest(ReportEndpoints endpoints, Object value) {
        this(endpoints.stage, endpoints.valueType, endpoints.mode, endpoints.key, endpoints.flag, value, endpoints);
    }

    public ReportRequest(int stage, int valueType, int mode, String key, int flag, Object value,
                         ReportEndpoints endpoints) {
        this.stage = stage;
        this.valueType = valueType;
        this.mode = mode;
        this.key = key;
        this.flag = flag;
        this.value = value;
        this.valueText = value == null ? null : String.valueOf(value);
        this.tag = new Date();
    }

    /** The key a module's reports are stored under: the package, then the module. */
    public static String buildSource(Context context, String moduleName) {
        return context.getPackageName() + ":" + moduleName;
    }

    public int getStage() {
        return stage;
    }

    public int getValueType() {
        return valueType;
    }

    public int getMode() {
        return mode;
    }

    public String getKey() {
        return key;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public Object getValue() {
        return value;
    }

    public String getValueText() {
        return valueText;
    }

    public Date getTag() {
        return tag;
    }

    public int getAttempts() {
        return attempts;
    }

    public void setAttempts(int attempts) {
        this.attempts = attempts;
    }

    @Override
    public String toString() {
        return key + '[' + stage + ',' + mode + ',' + valueType + ',' + flag + "]=" + valueText;
    }
}
