package app.core;

/** A unit of network work: run it, and mark it finished. */
public interface Callback {

    void execute();

    void onComplete();
}
