// Stand-in for the internals of the Xiaomi MiMo ad SDK (its real-time ad request), which no registry serves:
// called members only. AdInvoker is that SDK's entry point; no ad server is reached.
package app.core;

/** Sends the real-time request: with no ad server to reach, the request fails on the main thread. */
public class AdRequester {
    public void execute(AdRequest2 request) {
        AdErrorResult error = new AdErrorResult();
        error.setMessage("no ad server");
        AppContext.getMainHandler().post(() -> request.callback.onResult(error));
    }
}
