package app.core;

/** What {@link SecurityReporter.PayloadSender#send} returns: 0 sent, -1 not sent (nothing to send with), below that refused. */
public final class ResponseCodes {
    public static final int SUCCESS = 0;
    public static final int NOT_SENT = -1;

    private ResponseCodes() {
    }

    public static boolean isSuccess(int code) {
        return code == SUCCESS;
    }

    public static boolean isError(int code) {
        return code < NOT_SENT;
    }
}
