package app.core;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the screens that end on a result page. */
public class BaseActivity6 extends AppCompatActivity {

    /** Called when the screen switches to its result page. */
    protected void onResultShown() {
    }
}
