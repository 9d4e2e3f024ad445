package app.core;

public interface StateHolder {
    int STATE_ACTIVE = 2;
    int STATE_FINISHED = 9;
    int STATE_INIT = 0;

    boolean isInProgress();
    int getState();
    void setState(int state);
}
