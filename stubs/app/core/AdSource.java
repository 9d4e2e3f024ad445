// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

import android.view.ViewGroup;

/** A source of ads for one placement. */
public interface AdSource {
    boolean hasAvailableAd();

    void loadAd(AdLoadCallback callback, boolean requirePlayable);

    void render(ViewGroup container);

    void handleClick(ClickCallback callback);
}
