package app.core;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCAntivirusResultActivity;
import com.app.booster.ui.activity.DDCScanAntivirusRiskActivity;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The antivirus scan. With no virus database in the app, the plainest rule stands: an installed app that is
 * not a system app and came from no known installer (sideloaded) is a risk, and so is every APK file lying in
 * shared storage. The time, the count and the lists are kept for Home's card, then the risk list or the
 * all-safe result opens.
 */
public class ScanAntivirusActivity extends BaseActivity {
    public static final String KEY_LAST_SCAN = "antivirus_last_scan";
    public static final String KEY_RISK_COUNT = "antivirus_risk_count";
    public static final String KEY_RISKS = "antivirus_risks";
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private TextView statusText;
    private String source;
    private volatile boolean stopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_antivirus);
        progressBar = findViewById(R.id.antivirus_progress);
        statusText = findViewById(R.id.antivirus_status);
        source = getIntent().getStringExtra(StringDecoder.decode(""));
        new Thread(this::scan).start();
    }

    private void scan() {
        PackageManager pm = getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        ArrayList<RiskEntry> apps = new ArrayList<>();
        for (int i = 0; i < packages.size() && !stopped; i++) {
            PackageInfo info = packages.get(i);
            ApplicationInfo app = info.applicationInfo;
            boolean system = app != null && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
            if (!system && !info.packageName.equals(getPackageName()) && pm.getInstallerPackageName(info.packageName) == null) {
                RiskEntry entry = new RiskEntry(info.packageName);
                entry.selected = true;
                apps.add(entry);
            }
            int progress = (i + 1) * 50 / packages.size();
            handler.post(() -> showProgress(progress, info.packageName));
        }
        ArrayList<RiskEntry> files = new ArrayList<>();
        findApks(Environment.getExternalStorageDirectory(), files);
        if (!stopped) {
            handler.post(() -> finishScan(apps, files));
        }
    }

    private void findApks(File dir, List<RiskEntry> out) {
        File[] children = dir.listFiles();
        if (children == null || stopped) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                findApks(child, out);
            } else if (child.getName().toLowerCase(Locale.ROOT).endsWith(".apk")) {
                RiskEntry entry = new RiskEntry(child.getAbsolutePath());
                entry.selected = true;
                entry.isApk = true;
                out.add(entry);
            }
        }
    }

    private void showProgress(int progress, String item) {
        progressBar.setProgress(progress);
        statusText.setText(item);
    }

    private void finishScan(ArrayList<RiskEntry> apps, ArrayList<RiskEntry> files) {
        progressBar.setProgress(100);
        JSONArray appNames = new JSONArray();
        for (RiskEntry entry : apps) {
            appNames.put(entry.name);
        }
        JSONArray fileNames = new JSONArray();
        for (RiskEntry entry : files) {
            fileNames.put(entry.name);
        }
        try {
            JSONObject risks = new JSONObject();
            risks.put("apps", appNames.toString());
            risks.put("files", fileNames.toString());
            AppPrefs.getInstance().putString(KEY_RISKS, risks.toString());
        } catch (org.json.JSONException e) {
        }
        AppPrefs.getInstance().putLong(KEY_LAST_SCAN, System.currentTimeMillis());
        AppPrefs.getInstance().putInt(KEY_RISK_COUNT, apps.size() + files.size());

        Intent intent;
        if (apps.isEmpty() && files.isEmpty()) {
            intent = new Intent(this, DDCAntivirusResultActivity.class);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), false);
        } else {
            intent = new Intent(this, DDCScanAntivirusRiskActivity.class);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), apps);
            intent.putExtra(StringDecoder.decode(""), files);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }
}
