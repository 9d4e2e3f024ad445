package app.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.app.booster.R;
import com.app.booster.service.NotificationMonitor;
import com.app.booster.ui.activity.DDCNotificationCleanActivity;
import com.app.booster.ui.activity.DDCNotificationPermissionActivity;
import com.app.booster.ui.activity.DDCNotificationWhiteListActivity;
import com.app.booster.utils.AppTaskUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The notifications the cleaner took away, grouped per app, to select and clean. */
public class NotificationManagerActivity extends AppCompatActivity {
    private final List<String> packages = new ArrayList<>();
    private final Map<String, List<NotificationRecords>> groups = new LinkedHashMap<>();
    private final Set<NotificationRecords> selected = new HashSet<>();
    private NotificationAdapter adapter;
    private TextView countText;
    private boolean guideShown;

    private final BroadcastReceiver postedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            reload();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_manager);
        countText = findViewById(R.id.notification_count);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        findViewById(R.id.notification_settings_btn).setOnClickListener(
                v -> startActivity(new Intent(this, DDCNotificationWhiteListActivity.class)));
        findViewById(R.id.notification_clean_btn).setOnClickListener(v -> cleanSelected());
        ExpandableListView list = findViewById(R.id.notification_list);
        adapter = new NotificationAdapter();
        list.setAdapter(adapter);
        list.setOnChildClickListener((parent, view, group, child, id) -> {
            toggle(adapter.getChild(group, child));
            return true;
        });
        ContextCompat.registerReceiver(this, postedReceiver,
                new IntentFilter(NotificationMonitor.ACTION_NOTIFICATION_POSTED), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!AppTaskUtils.hasNotificationAccess(this) && !guideShown) {
            guideShown = true;
            startActivity(new Intent(this, DDCNotificationPermissionActivity.class));
        }
        reload();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(postedReceiver);
        super.onDestroy();
    }

    private void reload() {
        Set<String> deselected = new HashSet<>();
        for (List<NotificationRecords> old : groups.values()) {
            for (NotificationRecords record : old) {
                if (!selected.contains(record)) deselected.add(record.packageName + "|" + record.time);
            }
        }
        packages.clear();
        groups.clear();
        selected.clear();
        for (NotificationRecords record : AppTaskUtils.getNotifications(this)) {
            List<NotificationRecords> group = groups.get(record.packageName);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(record.packageName, group);
                packages.add(record.packageName);
            }
            group.add(record);
            if (!deselected.contains(record.packageName + "|" + record.time)) selected.add(record);
        }
        countText.setText(getString(R.string.notification_count, selected.size()));
        adapter.notifyDataSetChanged();
    }

    private void toggle(NotificationRecords record) {
        if (!selected.remove(record)) {
            selected.add(record);
        }
        adapter.notifyDataSetChanged();
    }

    /** Null when only some of the app's notifications are selected. */
    private Boolean groupState(String pkg) {
        int count = 0;
        for (NotificationRecords record : groups.get(pkg)) {
            if (selected.contains(record)) count++;
        }
        return count == 0 ? Boolean.FALSE : count == groups.get(pkg).size() ? Boolean.TRUE : null;
    }

    private void cleanSelected() {
        NotificationRepository repository = NotificationRepository.getInstance(this);
        for (NotificationRecords record : selected) {
            repository.delete(record.packageName, record.time);
        }
        Intent intent = new Intent(this, DDCNotificationCleanActivity.class);
        intent.putExtra(NotificationCleanActivity.EXTRA_CLEANED, selected.size());
        startActivity(intent);
        reload();
    }

    private void open(NotificationRecords record) {
        NotificationRecords saved = NotificationRecords.find(record.packageName, record.time);
        try {
            if (saved != null && saved.contentIntent != null) {
                saved.contentIntent.send();
                return;
            }
        } catch (PendingIntent.CanceledException e) {
            // fall back to the app itself
        }
        Intent launch = IntentFactory.getLaunchIntent(this, record.packageName);
        if (launch != null) startActivity(launch);
    }

    private class NotificationAdapter extends BaseExpandableListAdapter {
        @Override
        public int getGroupCount() {
            return packages.size();
        }

        @Override
        public int getChildrenCount(int group) {
            return groups.get(packages.get(group)).size();
        }

        @Override
        public String getGroup(int group) {
            return packages.get(group);
        }

        @Override
        public NotificationRecords getChild(int group, int child) {
            return groups.get(packages.get(group)).get(child);
        }

        @Override
        public long getGroupId(int group) {
            return group;
        }

        @Override
        public long getChildId(int group, int child) {
            return child;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int group, int child) {
            return true;
        }

        @Override
        public View getGroupView(int group, boolean expanded, View convertView, ViewGroup parent) {
            NotificationItemBinding2 item = NotificationItemBinding2.inflate(getLayoutInflater(), parent, false);
            String pkg = getGroup(group);
            PackageManager pm = getPackageManager();
            try {
                ApplicationInfo ai = pm.getApplicationInfo(pkg, 0);
                item.appIcon.setImageDrawable(ai.loadIcon(pm));
                item.appName.setText(PackageLabelUtils.getLabel(pm, ai));
            } catch (PackageManager.NameNotFoundException e) {
                item.appName.setText(pkg);
            }
            List<NotificationRecords> records = groups.get(pkg);
            int count = 0;
            for (NotificationRecords record : records) {
                if (selected.contains(record)) count++;
            }
            item.tvSelectNum.setText(count + "/" + records.size());
            item.expandIndicator.setRotation(expanded ? 180 : 0);
            item.cbSwitch.setState(groupState(pkg));
            item.cbSwitch.setOnClickListener(v -> {
                boolean selectAll = !Boolean.TRUE.equals(groupState(pkg));
                for (NotificationRecords record : records) {
                    if (selectAll) selected.add(record); else selected.remove(record);
                }
                notifyDataSetChanged();
            });
            return item.getRoot();
        }

        @Override
        public View getChildView(int group, int child, boolean last, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_child_item, parent, false);
            NotificationRecords record = getChild(group, child);
            TextView title = view.findViewById(R.id.notification_title);
            title.setText(record.title);
            title.setOnClickListener(v -> open(record));
            ((TextView) view.findViewById(R.id.notification_text)).setText(record.text);
            ((CheckBox) view.findViewById(R.id.notification_check)).setChecked(selected.contains(record));
            return view;
        }
    }
}
