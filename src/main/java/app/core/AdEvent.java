package app.core;

/** What happened to a shown ad, with the value its reports carry. */
public enum AdEvent {
    VIEW(1),
    CLICK(2),
    CLOSE(3);

    private final int value;

    AdEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
