package app.core;

public interface ResultCodes {
    int STATE_READY = 1;
    int ERROR_TIMEOUT = -300;
    int ERROR_NO_AD = -300;
    int ERROR_UNKNOWN = -299;
}
