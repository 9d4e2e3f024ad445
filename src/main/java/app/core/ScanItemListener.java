package app.core;

/** Hears SecurityScanner's checks: onItemsRemoved when check i starts, onItemDeselected when it ends. */
public interface ScanItemListener {
    void onItemsAdded(int position);

    void onItemsRemoved(int position);

    void onItemSelected(int position, CheckResult result);

    void onItemDeselected(int position, CheckResult result);
}
