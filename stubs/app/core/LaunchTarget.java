package app.core;

/**
 * Stand-in for the lock-screen SDK's quick-action targets (no registry serves the SDK).
 */
public enum LaunchTarget {
    MEM_BOOST, CPU_COOL, BATTERY_SAVER
}
