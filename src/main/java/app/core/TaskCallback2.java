package app.core;

public interface TaskCallback2 {
    void onStart();

    void onComplete(String result);

    void onError(int errorCode, String errorMessage);
}
