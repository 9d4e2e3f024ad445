// Stand-in for the internals of the self-served ad source that AdLoader2 belongs to (part of an outside ad SDK,
// which no registry serves): called members only; no ad server is reached.
package app.core;

/** Hears how a load and a render of an {@link AdSource} went. */
public interface AdLoadCallback {
    void onAdLoaded(AdConfig config);

    void onAdRendered(AdConfig config);

    void onAdError(String message);
}
