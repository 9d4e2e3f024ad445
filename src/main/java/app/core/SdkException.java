package app.core;

public class SdkException extends SdkBaseException {
    private static final long serialVersionUID = -7034897190745766942L;
    
    public SdkException() {
    }
    
    public SdkException(String message) {
        super(message);
    }
    
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
    
    public SdkException(Throwable cause) {
        super(cause);
    }
}
