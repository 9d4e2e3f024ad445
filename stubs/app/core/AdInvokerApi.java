// Stand-in for the internals of the Xiaomi MiMo ad SDK (its real-time ad request), which no registry serves:
// called members only. AdInvoker is that SDK's entry point; no ad server is reached.
package app.core;

/** Requests an ad for a request. */
public interface AdInvokerApi {
    void requestAd(AdRequest2 request);
}
