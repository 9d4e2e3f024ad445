package app.core;

import android.os.Bundle;

import com.app.booster.R;

/** The page shown on the way out of the app; it closes itself. */
public class ExitActivity extends BaseActivity4 {

    private static final long SHOW_MILLIS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_exit);
        TaskExecutor.postDelayed(this::finish, SHOW_MILLIS);
    }
}
