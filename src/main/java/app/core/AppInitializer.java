package app.core;

import android.app.Application;

/** A piece of the app's start that the application runs when it is enabled. */
public interface AppInitializer {

    void init(Application context);

    boolean isEnabled();
}
