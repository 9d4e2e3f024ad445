package app.core;

/** An EventBus event: a clean has finished. */
public class BooleanFlag {
}
