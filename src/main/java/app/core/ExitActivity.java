package app.core;

import android.os.Bundle;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;

/** The page shown on the way out of the app, with the ad slot that the main screen preloaded for it; it closes itself. */
public class ExitActivity extends BaseActivity4 {

    private static final long SHOW_MILLIS = 3000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_exit);
        // the slot under the scene the main screen preloaded it with
        AdManager3.getInstance().showAdSimple(this, (AutoRefreshAdView) findViewById(R.id.shell_exit_ad),
                getIntent().getStringExtra(MainActivity.EXTRA_EXIT_TITLE), StringDecoder.decode(""));
        TaskExecutor.postDelayed(this::finish, SHOW_MILLIS);
    }
}
