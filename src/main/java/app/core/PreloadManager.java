package app.core;

/** Loads the ads ahead of their pages. */
public class PreloadManager {

    public static void preload() {
        AdManager.getInstance(AppContextHolder.getContext()).getLoader().prepare();
    }
}
