package app.core;

/** Why an {@link ApiRequest} gave no usable response (SUCCESS when it did). */
public enum ResultCode {
    SUCCESS,
    EXCEPTION,
    NULL_RESPONSE,
    INVALID_RESPONSE,
    SERVER,
    NO_CONTENT
}
