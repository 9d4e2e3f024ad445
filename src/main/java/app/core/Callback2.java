package app.core;

public interface Callback2 {
    public void onDone();
}
