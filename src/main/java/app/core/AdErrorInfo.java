package app.core;

/** Why an ad could not be shown: a code and a message. */
public class AdErrorInfo {
    /** The ad has no image to show. */
    public static final AdErrorInfo ERROR_3000 = new AdErrorInfo(3000, "no image");
    /** The ad's view could not be built. */
    public static final AdErrorInfo ERROR_3001 = new AdErrorInfo(3001, "create view failed");

    public final int code;
    public final String msg;

    public AdErrorInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
