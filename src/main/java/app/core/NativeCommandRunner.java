package app.core;

import java.util.List;

/** Runs commands on the native side. */
public interface NativeCommandRunner {

    void execute(List<String> items);

    boolean init();

    void stop(List<String> items);
}
