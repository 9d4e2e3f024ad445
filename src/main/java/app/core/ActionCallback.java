package app.core;

public interface ActionCallback {
    void onLoaded();

    void onFailed();

    void onClosed();
}
