// Stand-in for the internals of the Xiaomi MiMo ad SDK (its real-time ad request), which no registry serves:
// called members only. AdInvoker is that SDK's entry point; no ad server is reached.
package app.core;

/** An ad request: its callback hears the result. */
public class AdRequest2 {
    public final ResultCallback3 callback;

    public AdRequest2(ResultCallback3 callback) {
        this.callback = callback;
    }
}
