package app.core;

/**
 * The options that SlotCache attaches to the item it creates for a request.
 */
public interface RequestOptions {
}
