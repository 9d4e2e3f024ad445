package app.core;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

/**
 * The guide shown over a system settings page: which switch to turn on (1 notification access, 2 auto start,
 * 4 usage access). A tap closes it; it closes itself after a while.
 */
public class GuideDialogActivity extends AppCompatActivity {

    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_AUTO_START = 2;
    public static final int TYPE_USAGE_ACCESS = 4;

    private static final long SHOW_MILLIS = 5000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shell_guide_dialog);
        int type = getIntent().getIntExtra(StringDecoder.decode(""), 0);
        TextView message = findViewById(R.id.shell_guide_message);
        message.setText(getString(messageOf(type), getString(R.string.app_name)));
        findViewById(R.id.shell_guide_root).setOnClickListener(v -> finish());
        TaskExecutor.postDelayed(this::finish, SHOW_MILLIS);
    }

    private static int messageOf(int type) {
        switch (type) {
            case TYPE_NOTIFICATION:
                return R.string.shell_guide_notification;
            case TYPE_AUTO_START:
                return R.string.shell_guide_auto_start;
            case TYPE_USAGE_ACCESS:
                return R.string.shell_guide_usage_access;
            default:
                return R.string.shell_guide_permission;
        }
    }
}
