// Stand-in for the outside short-video SDK com.milavia.mango.video (no registry serves it): called members only; no video server is reached.
package com.milavia.mango.video.sdk;

/** The host app's event reporter for the feed's user actions. */
public interface IReporter {
    void reportEvent(String event);
}
