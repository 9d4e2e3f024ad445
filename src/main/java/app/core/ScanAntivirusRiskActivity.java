package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCAntivirusResultActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The antivirus risk list: risky apps (uninstall asked) and APK files (deleted) the user keeps checked. */
public class ScanAntivirusRiskActivity extends BaseActivity {
    private final List<RiskEntry> risks = new ArrayList<>();
    private String source;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_file_list);
        source = getIntent().getStringExtra(StringDecoder.decode(""));
        List<RiskEntry> apps = (List<RiskEntry>) getIntent().getSerializableExtra(StringDecoder.decode(""));
        List<RiskEntry> files = (List<RiskEntry>) getIntent().getSerializableExtra(StringDecoder.decode(""));
        if (apps != null) {
            risks.addAll(apps);
        }
        if (files != null && files != apps) {
            risks.addAll(files);
        }
        ((TextView) findViewById(R.id.media_list_title)).setText(getString(R.string.antivirus_risk_title, risks.size()));
        Button resolve = findViewById(R.id.media_list_delete);
        resolve.setText(R.string.antivirus_resolve);
        resolve.setOnClickListener(v -> resolve());
        ((ListView) findViewById(R.id.media_list)).setAdapter(new CheckRowAdapter<RiskEntry>(risks) {
            @Override
            protected CharSequence name(RiskEntry entry) {
                return entry.name;
            }

            @Override
            protected CharSequence detail(RiskEntry entry) {
                return getString(isFile(entry) ? R.string.antivirus_kind_file : R.string.antivirus_kind_app);
            }

            @Override
            protected boolean isChecked(RiskEntry entry) {
                return entry.selected;
            }

            @Override
            protected void onChecked(RiskEntry entry, boolean checked) {
                entry.selected = checked;
            }
        });
    }

    private static boolean isFile(RiskEntry entry) {
        return entry.name.startsWith(File.separator);
    }

    /** Deletes the checked APK files and asks the system to uninstall the checked apps, then shows the result. */
    private void resolve() {
        for (RiskEntry entry : risks) {
            if (!entry.selected) {
                continue;
            }
            if (isFile(entry)) {
                new File(entry.name).delete();
            } else {
                startActivity(new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", entry.name, null)));
            }
        }
        AppPrefs.getInstance().putInt(ScanAntivirusActivity.KEY_RISK_COUNT, 0);
        Intent intent = new Intent(this, DDCAntivirusResultActivity.class);
        intent.putExtra(StringDecoder.decode(""), source);
        intent.putExtra(StringDecoder.decode(""), true);
        startActivity(intent);
        finish();
    }
}
