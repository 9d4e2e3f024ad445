package app.core;

/** Where a fixed report goes: its stage, value type, mode, key and flag (see {@link ReportRequest}). */
public class ReportEndpoints {
    public final int stage;
    public final int valueType;
    public final int mode;
    public final String key;
    public final int flag;

    public ReportEndpoints(int stage, int valueType, int mode, String key, int flag) {
        this.stage = stage;
        this.valueType = valueType;
        this.mode = mode;
        this.key = key;
        this.flag = flag;
    }
}
