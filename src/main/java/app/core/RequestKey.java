package app.core;

/**
 * The key of a request whose listener model SlotCache keeps.
 */
public interface RequestKey {

    int getId();
}
