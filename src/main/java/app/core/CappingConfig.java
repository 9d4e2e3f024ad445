package app.core;

/** A frequency cap of {@link FrequencyController}: its id and the key its show records are kept under. */
public class CappingConfig {
    public final String id;
    public final String recordsKey;

    public CappingConfig(String id, String recordsKey) {
        this.id = id;
        this.recordsKey = recordsKey;
    }
}
