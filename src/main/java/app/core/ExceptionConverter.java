package app.core;

import java.io.IOException;

import retrofit2.HttpException;

/** Turns a failure of the HTTP stack into an {@link ApiException} that callers can show or count. */
public final class ExceptionConverter {
    /** No response: the network failed or timed out. */
    public static final int NETWORK_ERROR = -1;
    /** The response could not be read. */
    public static final int PARSE_ERROR = -2;

    private ExceptionConverter() {
    }

    public static Throwable convert(Throwable throwable) {
        if (throwable instanceof ApiException) {
            return throwable;
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            return new ApiException(e.code(), e.message());
        }
        if (throwable instanceof IOException) {
            return new ApiException(NETWORK_ERROR, throwable.getMessage());
        }
        return new ApiException(PARSE_ERROR, throwable.getMessage());
    }
}
