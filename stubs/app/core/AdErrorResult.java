// Stand-in for the internals of the Xiaomi MiMo ad SDK (its real-time ad request), which no registry serves:
// called members only. AdInvoker is that SDK's entry point; no ad server is reached.
package app.core;

/** A failed ad request, with its reason. */
public class AdErrorResult extends AdResult {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
