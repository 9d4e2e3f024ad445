package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The junk-clean whitelist: the user's apps with a check box each; checked apps are left alone by the clean. */
public class WhiteListActivity extends AppCompatActivity {
    private final List<ApplicationInfo> apps = new ArrayList<>();
    private WhiteListManager whiteList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list);
        whiteList = WhiteListManager.getInstance(this);
        ((TextView) findViewById(R.id.title_text)).setText(R.string.white_list_title);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        PackageManager pm = getPackageManager();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                apps.add(info);
            }
        }
        Collections.sort(apps, (a, b) -> String.valueOf(a.loadLabel(pm)).compareToIgnoreCase(String.valueOf(b.loadLabel(pm))));
        ((ListView) findViewById(R.id.white_list)).setAdapter(new AppAdapter());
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
            IgnoredAppItemBinding binding = convertView == null
                    ? IgnoredAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : IgnoredAppItemBinding.bind(convertView);
            ApplicationInfo info = getItem(position);
            PackageManager pm = getPackageManager();
            binding.appIcon.setImageDrawable(info.loadIcon(pm));
            binding.appName.setText(info.loadLabel(pm));
            binding.checkBox.setOnCheckedChangeListener(null);
            binding.checkBox.setChecked(whiteList.isWhitelisted(info.packageName));
            binding.checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    whiteList.add(info.packageName);
                } else {
                    whiteList.remove(info.packageName);
                }
            });
            binding.getRoot().setOnClickListener(v -> binding.checkBox.toggle());
            return binding.getRoot();
        }
    }
}
