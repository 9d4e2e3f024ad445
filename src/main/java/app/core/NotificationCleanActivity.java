package app.core;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

/** The end of a notification clean: how many notifications were cleaned. */
public class NotificationCleanActivity extends AppCompatActivity {
    public static final String EXTRA_CLEANED = "cleaned";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationCleanBinding binding = NotificationCleanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int cleaned = getIntent().getIntExtra(EXTRA_CLEANED, 0);
        TextView result = new TextView(this);
        result.setId(R.id.notification_count);
        result.setText(getString(R.string.notifications_cleaned, cleaned));
        result.setTextColor(getResources().getColor(android.R.color.white));
        result.setTextSize(22);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        result.setGravity(Gravity.CENTER);
        binding.getRoot().addView(result, params);
        binding.getRoot().setOnClickListener(v -> finish());
    }
}
