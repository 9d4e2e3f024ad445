package app.core;

/**
 * The base of the SDK's checked exceptions.
 */
public class SdkBaseException extends Exception {

    private static final long serialVersionUID = 1L;

    public SdkBaseException() {
        super();
    }

    public SdkBaseException(String message) {
        super(message);
    }

    public SdkBaseException(String message, Throwable cause) {
        super(message, cause);
    }

    public SdkBaseException(Throwable cause) {
        super(cause);
    }
}
