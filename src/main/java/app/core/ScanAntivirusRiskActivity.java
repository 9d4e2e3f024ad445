package app.core;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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
        ((ListView) findViewById(R.id.media_list)).setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return risks.size();
            }

            @Override
            public Object getItem(int position) {
                return risks.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_short_video_group, parent, false);
                RiskEntry entry = risks.get(position);
                ((TextView) view.findViewById(R.id.video_group_name)).setText(entry.name);
                ((TextView) view.findViewById(R.id.video_group_size)).setText(isFile(entry) ? R.string.antivirus_kind_file : R.string.antivirus_kind_app);
                CheckBox check = view.findViewById(R.id.video_group_check);
                check.setOnCheckedChangeListener(null);
                check.setChecked(entry.selected);
                check.setOnCheckedChangeListener((button, checked) -> entry.selected = checked);
                return view;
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
