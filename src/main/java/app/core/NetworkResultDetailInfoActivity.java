package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.app.booster.R;

/** The network result's detail list: one key/value row per measured value the result page hands on (its EXTRA_* names). */
public class NetworkResultDetailInfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_result_detail);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        Intent intent = getIntent();
        LinearLayout rows = findViewById(R.id.detail_rows);
        addRow(rows, R.string.detail_download, orBlank(intent.getStringExtra(StringDecoder.decode("")))
                + " " + orBlank(intent.getStringExtra(StringDecoder.decode(""))));
        addRow(rows, R.string.detail_upload, orBlank(intent.getStringExtra(StringDecoder.decode("")))
                + " " + orBlank(intent.getStringExtra(StringDecoder.decode(""))));
        addRow(rows, R.string.detail_latency, intent.getLongExtra(StringDecoder.decode(""), 0) + " ms");
        addRow(rows, R.string.detail_jitter, intent.getLongExtra(StringDecoder.decode(""), 0) + " ms");
        addRow(rows, R.string.detail_score, String.valueOf(intent.getIntExtra(StringDecoder.decode(""), 0)));
        addRow(rows, R.string.detail_network, intent.getStringExtra(StringDecoder.decode("")));
        addRow(rows, R.string.detail_wifi, intent.getStringExtra(StringDecoder.decode("")));
        setResult(RESULT_OK);
    }

    private void addRow(LinearLayout rows, int key, String value) {
        NetworkResultDetailBinding row = NetworkResultDetailBinding.inflate(LayoutInflater.from(this), rows, true);
        row.tvKey.setText(key);
        row.tvValue.setText(value);
    }

    /** A missing value shows as on the result page (NetworkResultActivity): its empty-value text. */
    private static String orBlank(String value) {
        return TextUtils.isEmpty(value) ? StringDecoder.decode("") : value;
    }
}
