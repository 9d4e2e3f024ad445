package app.core;

import android.app.Activity;
import android.content.Intent;

/** Brings the main screen back to the front when a feature page asks to go home. */
public class HomeKeyHandler {

    private static final HomeKeyHandler INSTANCE = new HomeKeyHandler();

    public static HomeKeyHandler getInstance() {
        return INSTANCE;
    }

    public void handleHomeKey(Activity main) {
        Intent intent = new Intent(main, main.getClass()).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        main.startActivity(intent);
    }
}
