package app.core;

import java.util.List;

/**
 * Two callers use this name: the WeChat clean hears how many bytes a delete freed, the short-video clean
 * hears the per-app video list; each overrides its own method.
 */
public interface ScanCallback {
    default void onScanResult(long freedBytes) {
    }

    default void onVideoListLoaded(List<VideoGroup> videoGroups, long totalSize) {
    }
}
