package app.core;

/** A folder left behind by an app, found by {@link UninstalledAppScanner}. */
public class ScanResult2 extends BaseRecord {
    public String label;
}
