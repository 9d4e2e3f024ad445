package app.core;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/**
 * Decides which clicks on an ad count: one per ad, never on the ad mark (which is the label, not the ad), and none
 * once the ad's view is released.
 */
public class FeedbackManager<T> {
    private final FeedbackStore<T> store;
    private final Set<T> clicked = new HashSet<>();
    private boolean destroyed;

    public FeedbackManager(Context context, FeedbackStore<T> store) {
        this.store = store;
    }

    public boolean shouldHandleClick(T ad, ViewType type) {
        return !destroyed && ad != null && type != ViewType.TYPE_ADMARK && !clicked.contains(ad);
    }

    public void recordClick(T ad, ViewType type) {
        clicked.add(ad);
    }

    public void destroy() {
        destroyed = true;
        clicked.clear();
    }
}
