package app.core;

import android.util.Log;

import androidx.fragment.app.Fragment;

/** A fragment that logs when its page is ready and when it is left, with the time spent. */
public abstract class PageTrackingFragment extends Fragment {

    private long readyTime;

    public abstract String getPageName();

    public void logViewReady() {
        readyTime = System.currentTimeMillis();
        Log.d(getPageName(), "page ready");
    }

    public void logPageHidden() {
        if (readyTime > 0) {
            Log.d(getPageName(), "page left after " + (System.currentTimeMillis() - readyTime) + " ms");
        }
    }
}
