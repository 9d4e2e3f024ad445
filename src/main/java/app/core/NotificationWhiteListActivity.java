package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/** The cleaner's master switch and the apps whose notifications it leaves alone. */
public class NotificationWhiteListActivity extends AppCompatActivity {
    private final List<ApplicationInfo> apps = new ArrayList<>();
    private Set<String> excluded;
    private NotificationWhiteListBinding binding;
    private AppAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationWhiteListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backButton.setOnClickListener(v -> finish());
        AppPreferences prefs = AppPreferences.getInstance();
        excluded = prefs.getExcludedNotificationPackages();
        binding.notificationSwitch.setChecked(prefs.isNotificationCleanEnabled());
        binding.notificationSwitch.setOnCheckedChangeListener(
                (button, checked) -> AppPreferences.getInstance().setNotificationCleanEnabled(checked));
        adapter = new AppAdapter();
        binding.whiteList.setAdapter(adapter);
        binding.whiteList.setOnItemClickListener((parent, view, position, id) -> toggle(apps.get(position).packageName));
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<ApplicationInfo> loaded = loadApps();
            main.post(() -> showApps(loaded));
        }).start();
    }

    /** The apps that can post notifications a user sees: the launchable ones, but this one. */
    private List<ApplicationInfo> loadApps() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> list = new ArrayList<>();
        for (ApplicationInfo ai : pm.getInstalledApplications(0)) {
            if (!ai.packageName.equals(getPackageName()) && AppFilter.accept(ai.packageName)) {
                list.add(ai);
            }
        }
        Collections.sort(list, (a, b) -> PackageLabelUtils.getLabel(pm, a).compareToIgnoreCase(PackageLabelUtils.getLabel(pm, b)));
        return list;
    }

    private void showApps(List<ApplicationInfo> loaded) {
        if (isFinishing()) return;
        apps.clear();
        apps.addAll(loaded);
        binding.progressBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void toggle(String pkg) {
        if (!excluded.remove(pkg)) {
            excluded.add(pkg);
        }
        AppPreferences.getInstance().setExcludedNotificationPackages(excluded);
        adapter.notifyDataSetChanged();
    }

    private class AppAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public ApplicationInfo getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_white_list_item, parent, false);
            ApplicationInfo ai = getItem(position);
            PackageManager pm = getPackageManager();
            ((ImageView) view.findViewById(R.id.app_icon)).setImageDrawable(ai.loadIcon(pm));
            ((TextView) view.findViewById(R.id.app_name)).setText(PackageLabelUtils.getLabel(pm, ai));
            ((SwitchCompat) view.findViewById(R.id.cb_switch)).setChecked(excluded.contains(ai.packageName));
            return view;
        }
    }
}
