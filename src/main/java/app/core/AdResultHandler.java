package app.core;

/** Takes over once the ad of a flow request has loaded: opens the flow's page. */
public interface AdResultHandler {
    void handle(AdRequest3 request);
}
