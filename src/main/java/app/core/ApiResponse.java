package app.core;

/** The status part of a server response. */
public class ApiResponse {
    public int code;
    public String message;

    public boolean isOk() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }

    public boolean hasContent() {
        return true;
    }
}
