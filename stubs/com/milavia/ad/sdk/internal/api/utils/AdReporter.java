// Stand-in for the outside mediation ad SDK com.milavia.ad.sdk (no registry serves it): called members only.
package com.milavia.ad.sdk.internal.api.utils;

/** Records a channel ad's shows and clicks (here: to the log). */
public class AdReporter<A> {
    protected final String pid;
    protected final String type;

    public AdReporter(String pid, String type) {
        this.pid = pid;
        this.type = type;
    }

    public void onShow(A ad) {
        LogPrinter.d("report show %s %s", type, pid);
    }

    public void onClick(A ad) {
        LogPrinter.d("report click %s %s", type, pid);
    }
}
