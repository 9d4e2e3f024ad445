package app.core;

/** The account and placement ids with which the scene flows request their ads. */
public class AdRequestParams {
    public String placementId = StringDecoder.decode("");
    public String adSlotId = StringDecoder.decode("");
    public String defaultAccount = StringDecoder.decode("");
    public int defaultOption;
    public String primaryAccount = StringDecoder.decode("");
    public String fallbackAccount = StringDecoder.decode("");
}
